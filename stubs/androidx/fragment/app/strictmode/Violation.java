// Stand-in for AndroidX Fragment's StrictMode Violation.
package androidx.fragment.app.strictmode;

public abstract class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}

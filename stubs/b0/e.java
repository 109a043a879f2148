// Stand-in for an unknown library's minified task: f marks it finished, c() completes it once.
package b0;

public class e {
    public boolean f;
    public boolean completed;

    public void c() {
        if (f) {
            completed = true;
        }
    }
}

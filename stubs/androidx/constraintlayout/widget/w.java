// Stand-in for an R8-merged class; here ExoPlayer's LoadErrorInfo: a the error count, b the exception.
package androidx.constraintlayout.widget;

public class w {
    public final int a;
    public final Object b;

    public w(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}

// Stand-in for an R8-merged class; ExoPlayer's LoadErrorInfo (a the error count, b the
// exception), and an outlined Glide image load (C).
package androidx.constraintlayout.widget;

public class w {
    public final int a;
    public final Object b;

    /** An R8-outlined image load: the file at path into the view, through Glide. */
    public static void C(android.app.Activity activity, String path, android.widget.ImageView view) {
        if (view != null) {
            com.bumptech.glide.Glide.with(activity).load(path).into(view);
        }
    }

    public w(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}

// Stand-in for ExoPlayer's Cue: a is its text; r is the empty cue.
package x8;

public class b_2 {
    public static final b_2 r = new b_2("");
    public final CharSequence a;

    public b_2(CharSequence text) {
        this.a = text;
    }
}

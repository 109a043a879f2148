// Stand-in for ExoPlayer's Cue under this name: a subtitle's text and its line; buildUpon copies it.
package cues;

public class Cue {
    /** The line when the cue sets none. */
    public static final float DIMEN_UNSET = -3.4028235E38f;

    public final CharSequence text;
    public final float line;
    public final int lineType;

    public Cue(CharSequence text, float line, int lineType) {
        this.text = text;
        this.line = line;
        this.lineType = lineType;
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.text = text;
        builder.line = line;
        builder.lineType = lineType;
        return builder;
    }

    public static final class Builder {
        public CharSequence text;
        public float line = DIMEN_UNSET;
        public int lineType = Integer.MIN_VALUE;

        public Cue build() {
            return new Cue(text, line, lineType);
        }
    }
}

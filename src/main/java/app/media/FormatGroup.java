package app.media;

import com.google.android.exoplayer2.n0_2;

/**
 * A group of the same content's formats (a track group) of one track type.
 */
public final class FormatGroup {
    public final int type;
    public final n0_2[] formats;
    public final int length;

    public FormatGroup(int type, n0_2... formats) {
        this.type = type;
        this.formats = formats;
        this.length = formats.length;
    }
}

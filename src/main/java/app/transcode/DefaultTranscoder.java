package app.transcode;

/**
 * The transcoder of a decode path that hands its resource on unchanged; kind 0 is that unit role.
 */
public final class DefaultTranscoder {
    public final int kind;

    public DefaultTranscoder(int kind) {
        this.kind = kind;
    }
}

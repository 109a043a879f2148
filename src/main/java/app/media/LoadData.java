package app.media;

/**
 * What a load brought: the format, why it was selected and its track type.
 */
public final class LoadData {
    public final Object format;
    public final int selectionReason;
    public final int trackType;

    public LoadData(Object format, int selectionReason, int trackType) {
        this.format = format;
        this.selectionReason = selectionReason;
        this.trackType = trackType;
    }
}

/*
 * Immutable value for one video track: its position, the parameters, two support values and a fit
 * flag, all supplied by the creator rather than computed here.
 */
package app.selection;

import app.media.FormatGroup;

/**
 * A video track to select from: its format's support and whether it fits the viewport's limit.
 */
public final class SizedTrackInfo {
    public final int rendererIndex;
    public final FormatGroup group;
    public final int trackIndex;
    /**
     * SelectionParams has mutable public fields, so later changes to them show through this
     * reference.
     */
    public final SelectionParams params;
    public final int formatSupport;
    public final int mixedMimeTypeSupport;
    public final boolean isWithinMaxConstraints;

    public SizedTrackInfo(int rendererIndex, FormatGroup group, int trackIndex, SelectionParams params, int formatSupport, int mixedMimeTypeSupport, boolean isWithinMaxConstraints) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.formatSupport = formatSupport;
        this.mixedMimeTypeSupport = mixedMimeTypeSupport;
        this.isWithinMaxConstraints = isWithinMaxConstraints;
    }
}

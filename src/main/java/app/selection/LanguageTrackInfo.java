/*
 * Immutable value holding one audio or text track's position, the selection parameters, its format
 * support and the preferred language, all fixed at construction.
 */
package app.selection;

import app.media.FormatGroup;

/**
 * An audio or text track to select from, with the language that selection prefers.
 */
public final class LanguageTrackInfo {
    public final int rendererIndex;
    public final FormatGroup group;
    /**
     * Index within group; together with rendererIndex it locates the track.
     */
    public final int trackIndex;
    public final SelectionParams params;
    public final int formatSupport;
    public final String selectedLanguage;

    public LanguageTrackInfo(int rendererIndex, FormatGroup group, int trackIndex, SelectionParams params, int formatSupport, String selectedLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.formatSupport = formatSupport;
        this.selectedLanguage = selectedLanguage;
    }
}

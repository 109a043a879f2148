package app.selection;

import com.google.common.collect.ImmutableList;

import app.media.FormatGroup;

/**
 * Makes the selectable track infos of a group of formats.
 */
public interface TrackInfoFactory {
    ImmutableList create(int rendererIndex, FormatGroup group, int[] supports);
}

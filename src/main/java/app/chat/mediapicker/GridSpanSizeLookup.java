/*
 * Returns one of 6, 3 or 2 for each position in a list of itemCount items, so that consecutive
 * items form groups adding up to 6: one value of 6, two of 3, or three of 2. The values match the
 * widths MediaPreviewAdapter.computeImageSizes picks for the same count and position: 6 where it
 * gives a full-width cell, 3 for a half and 2 for a third. ImageRemoveListener builds a new
 * instance with the new count after each removal, so the two stay in step.
 */
package app.chat.mediapicker;

import androidx.recyclerview.widget.a0_2;

public final class GridSpanSizeLookup extends a0_2 {
    public final int action;
    /**
     * Number of items the values are computed for; it is fixed at construction, so a changed count
     * needs a new instance.
     */
    public final int itemCount;

    public GridSpanSizeLookup(int itemCount,int action) {
        this.action=action;
        this.itemCount=itemCount;
    }

    /**
     * All four action branches run identical rules, so action never changes the result; only
     * itemCount (the item count) and position matter.
     */
    @Override
    public final int c(int position) {
        switch(action) {
        case 0: {
            int count = this.itemCount;
            // Counts up to 6 use fixed patterns; for example, 5 gives 3, 3, 2, 2, 2 and 2 gives 3,
            // 3.
            if (count <= 6) {
                switch (count) {
                    case 1:
                        break;
                    case 2:
                        return 3;
                    case 3:
                        if (position != 0) {
                            return 3;
                        }
                        break;
                    case 4:
                        if (position != 0) {
                            return 2;
                        }
                        break;
                    case 5:
                        return position < 2 ? 3 : 2;
                    // Reached for a count of 6 and also for 0, giving 2 for every position.
                    default:
                        return 2;
                }
            } else {
                // The first group holds count % 3 items, or 3 when that is 0, so the rest come in
                // threes: 7 gives 6 then six 2s, 8 gives 3, 3 then six 2s, and 9 gives nine 2s.
                int remainder = count % 3;
                int firstRow = remainder == 0 ? 3 : remainder;
                // Positions past the first group get 2; inside it, a group of one gets 6, a group
                // of two gets 3 and a group of three gets 2.
                return position >= firstRow ? 2 : firstRow != 1 ? firstRow != 2 ? 2 : 3 : 6;
            }
            break;
        }
        case 1: {
            int count = this.itemCount;
            if (count <= 6) {
                switch (count) {
                    case 1:
                        break;
                    case 2:
                        return 3;
                    case 3:
                        if (position != 0) {
                            return 3;
                        }
                        break;
                    case 4:
                        if (position != 0) {
                            return 2;
                        }
                        break;
                    case 5:
                        return position < 2 ? 3 : 2;
                    default:
                        return 2;
                }
            } else {
                int remainder = count % 3;
                int firstRow = remainder == 0 ? 3 : remainder;
                return position >= firstRow ? 2 : firstRow != 1 ? firstRow != 2 ? 2 : 3 : 6;
            }
            break;
        }
        case 2: {
            int count = this.itemCount;
            if (count <= 6) {
                switch (count) {
                    case 1:
                        break;
                    case 2:
                        return 3;
                    case 3:
                        if (position != 0) {
                            return 3;
                        }
                        break;
                    case 4:
                        if (position != 0) {
                            return 2;
                        }
                        break;
                    case 5:
                        return position < 2 ? 3 : 2;
                    default:
                        return 2;
                }
            } else {
                int remainder = count % 3;
                int firstRow = remainder == 0 ? 3 : remainder;
                return position >= firstRow ? 2 : firstRow != 1 ? firstRow != 2 ? 2 : 3 : 6;
            }
            break;
        }
        default: {
            int count = this.itemCount;
            if (count <= 6) {
                switch (count) {
                    case 1:
                        break;
                    case 2:
                        return 3;
                    case 3:
                        if (position != 0) {
                            return 3;
                        }
                        break;
                    case 4:
                        if (position != 0) {
                            return 2;
                        }
                        break;
                    case 5:
                        return position < 2 ? 3 : 2;
                    default:
                        return 2;
                }
            } else {
                int remainder = count % 3;
                int firstRow = remainder == 0 ? 3 : remainder;
                return position >= firstRow ? 2 : firstRow != 1 ? firstRow != 2 ? 2 : 3 : 6;
            }
        break;
        }
        }
        // Only the breaks above reach here, that is a count of 1 and position 0 for counts 3 and
        // 4, so those cells get the whole 6.
        return 6;
    }

}

/*
 * One Comparator whose kind picks the ordering, covering conversations, camera sizes, media,
 * messages, selection criteria, records, layout metrics, UUIDs, byte arrays and counted items.
 * Each case casts both arguments to its own type, so a comparator built for one kind must only see
 * that type. Cases 11 and 15 build further MultiComparator instances (kinds 14 and 15) to pick
 * list maxima and to order inside a chain, so those kinds are used internally as well as by
 * callers.
 */
package app.chat;

import android.util.Size;

import androidx.camera.core.impl.c_2;

import com.chat.uikit.enity.ChatConversationMsg;
import com.google.android.exoplayer2.n0_2;
import com.google.common.collect.d1_2;
import com.google.common.collect.f1_2;
import com.google.common.collect.Ordering;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.SortUtils;
import com.lorvevan.wukongim.db.MsgDbManager;
import com.lorvevan.wukongim.entity.WKMsg;

import app.layout.LayoutMetric;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.uuid.Uuid;

public final class MultiComparator implements Comparator {
    /**
     * Values 0 to 24 select a case; any other value falls to the default, which orders CountedItem
     * by count, highest first.
     */
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        int dropDown;
        int compareLong;
        switch (kind) {
            case 0:
                // Right minus left puts later timestamps first; e.g. left 100 and right 250 give
                // 150, so left sorts after right.
                return (int) (((ChatConversationMsg) right).uiConversationMsg.lastMsgTimestamp - ((ChatConversationMsg) left).uiConversationMsg.lastMsgTimestamp);
            case 1:
                Size size = (Size) left;
                Size size2 = (Size) right;
                // Areas are computed in long so large widths times heights cannot overflow int,
                // and signum folds the long difference into -1, 0 or 1.
                return Long.signum((((long) size.getWidth()) * ((long) size.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
            case 2:
                return ((c_2) left).a.compareTo(((c_2) right).a);
            case 3:
                return SortUtils.b((LocalMedia) left, (LocalMedia) right);
            case 4:
                return SortUtils.a((LocalMediaFolder) left, (LocalMediaFolder) right);
            case 5:
                return MsgDbManager.c((WKMsg) left, (WKMsg) right);
            case 6:
                return Integer.compare(((app.items.SortItem) left).target.order, ((app.items.SortItem) right).target.order);
            case 7:
                return Long.compare(((subtitles.TimedItem) left).startTime, ((subtitles.TimedItem) right).startTime);
            case 8:
                // Right minus left, so larger h values come first.
                return ((n0_2) right).h - ((n0_2) left).h;
            case 9:
                // -1 sorts before every other value
                int leftValue = ((Integer) left).intValue();
                int rightValue = ((Integer) right).intValue();
                if (leftValue == -1) {
                    if (rightValue == -1) {
                        return 0;
                    }
                    return -1;
                }
                if (rightValue == -1) {
                    return 1;
                }
                // Neither value is -1 here, so the plain difference orders ascending; e.g. 3 and 7
                // give -4.
                return leftValue - rightValue;
            case 10:
                // All values rank as equal
                Integer firstValue = (Integer) left;
                Integer secondValue = (Integer) right;
                Ordering order = app.selection.Orderings.BASE_ORDER;
                return 0;
            case 11:
                List list = (List) left;
                List list2 = (List) right;
                // Collections.max throws NoSuchElementException on an empty list, so both lists
                // must hold at least one SortCriteria. The chain starts from compareCriteria on
                // each list's maximum under kind 14, then takes the two list sizes.
                f1_2 selectionChain = d1_2.h(app.selection.SortCriteria.compareCriteria((app.selection.SortCriteria) Collections.max(list, new MultiComparator(14)), (app.selection.SortCriteria) Collections.max(list2, new MultiComparator(14)))).a(list.size(), list2.size());
                // The chain then compares each list's maximum under kind 15 using a kind 15
                // comparator, and g() yields the final int.
                return selectionChain.d(new MultiComparator(15), (app.selection.SortCriteria) Collections.max(list, new MultiComparator(15)), (app.selection.SortCriteria) Collections.max(list2, new MultiComparator(15))).g();
            case 12:
                // Uses the natural ordering of Rank to pick each list's maximum, so both lists
                // must be non-empty.
                return ((app.selection.Rank) Collections.max((List) left)).compareRank((app.selection.Rank) Collections.max((List) right));
            case 13:
                // Only the first element of each list is compared; an empty list throws
                // IndexOutOfBoundsException.
                return ((app.selection.OrderedItem) ((List) left).get(0)).compareItem((app.selection.OrderedItem) ((List) right).get(0));
            case 14:
                return app.selection.SortCriteria.compareCriteria((app.selection.SortCriteria) left, (app.selection.SortCriteria) right);
            case 15:
                app.selection.SortCriteria sortCriteria = (app.selection.SortCriteria) left;
                app.selection.SortCriteria sortCriteria2 = (app.selection.SortCriteria) right;
                boolean ascending = sortCriteria.preferAscending;
                Ordering baseOrder = app.selection.Orderings.BASE_ORDER;
                // Only the left criteria's flags choose the direction: BASE_ORDER when it both
                // prefers and allows ascending, otherwise its reverse.
                Ordering valueOrder = (ascending && sortCriteria.ascendingAllowed) ? baseOrder : baseOrder.reverse();
                d1_2 chain = f1_2.a;
                int i = sortCriteria.primaryValue;
                // Three steps, each consulted only on a tie: primary values under an ordering
                // picked by the left criteria's reversePrimary setting, then secondary values
                // under valueOrder, then primary values again under valueOrder.
                return chain.d(sortCriteria.settings.reversePrimary ? baseOrder.reverse() : app.selection.Orderings.ALTERNATE_ORDER, i, sortCriteria2.primaryValue).d(valueOrder, sortCriteria.secondaryValue, sortCriteria2.secondaryValue).d(valueOrder, i, sortCriteria2.primaryValue).g();
            case 16:
                return app.versions.VersionTable.VersionInfo.compareInfo((app.versions.VersionTable.VersionInfo) left, (app.versions.VersionTable.VersionInfo) right);
            case 17:
                app.records.SortableRecord sortableRecord = (app.records.SortableRecord) left;
                app.records.SortableRecord sortableRecord2 = (app.records.SortableRecord) right;
                // Arguments are swapped so higher priority comes first; e.g. priorities 5 and 3
                // give Integer.compare(3, 5) = -1. Ties fall to key, then subKey, both ascending.
                dropDown = Integer.compare(sortableRecord2.priority, sortableRecord.priority);
                if (dropDown == 0) {
                    dropDown = sortableRecord.key.compareTo(sortableRecord2.key);
                    if (dropDown == 0) {
                        dropDown = sortableRecord.subKey.compareTo(sortableRecord2.subKey);
                    }
                }
                return dropDown;
            case 18:
                app.records.SortableRecord sortableRecord3 = (app.records.SortableRecord) left;
                app.records.SortableRecord sortableRecord4 = (app.records.SortableRecord) right;
                // Weight is descending, and because the right record is the receiver for key and
                // subKey too, every step here is descending, unlike case 17.
                dropDown = Integer.compare(sortableRecord4.weight, sortableRecord3.weight);
                if (dropDown == 0) {
                    dropDown = sortableRecord4.key.compareTo(sortableRecord3.key);
                    if (dropDown == 0) {
                        dropDown = sortableRecord4.subKey.compareTo(sortableRecord3.subKey);
                    }
                }
                return dropDown;
            case 19:
                // Ascending by order using subtraction.
                return ((LayoutMetric) left).order - ((LayoutMetric) right).order;
            case 20:
                // Float.compare gives a consistent order for NaN and for -0.0 versus 0.0, which a
                // plain subtraction would not.
                return Float.compare(((LayoutMetric) left).weight, ((LayoutMetric) right).weight);
            case 21:
                return Uuid.Companion.getLEXICAL_ORDER().compare((Uuid) left, (Uuid) right);
            case 22:
                app.ranking.NamedRank namedRank = (app.ranking.NamedRank) left;
                app.ranking.NamedRank namedRank2 = (app.ranking.NamedRank) right;
                compareLong = Integer.compare(namedRank.rank, namedRank2.rank);
                // Rank ascending; equal ranks fall back to name order.
                return compareLong == 0 ? namedRank.name.compareTo(namedRank2.name) : compareLong;
            case 23:
                return app.entries.EntryOrder.compareValues(((app.entries.IndexedEntry) left).source.position, ((app.entries.IndexedEntry) right).source.position);
            case 24:
                byte[] leftBytes = (byte[]) left;
                byte[] rightBytes = (byte[]) right;
                // Length decides first, so a shorter array sorts before a longer one whatever its
                // bytes; e.g. {9} before {1, 1}. Equal lengths compare byte by byte as signed
                // values, so -1 sorts before 1.
                if (leftBytes.length == rightBytes.length) {
                    for (int index = 0; index < leftBytes.length; index++) {
                        if (leftBytes[index] != rightBytes[index]) {
                            return leftBytes[index] - rightBytes[index];
                        }
                    }
                    return 0;
                }
                return leftBytes.length - rightBytes.length;
            default:
                return Integer.compare(((app.counts.CountedItem) right).count, ((app.counts.CountedItem) left).count);
        }
    }
}

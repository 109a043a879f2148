/*
 * Pins down how MultiComparator orders values for each integer kind passed to its constructor. The
 * sorted helper copies the items, sorts them with that kind and maps each to a key, so one
 * assertion states the expected order. The kinds covered are conversations, messages, subtitle
 * cues, sizes, integers, byte arrays, UUIDs, prioritised and weighted records, counts, and track
 * quality criteria, including single compare calls.
 */
package app.chat;

import static org.junit.Assert.assertEquals;

import android.util.Size;

import app.counts.CountedItem;
import app.records.SortableRecord;
import app.selection.SortCriteria;
import com.chat.uikit.enity.ChatConversationMsg;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import kotlin.uuid.Uuid;

import org.junit.Test;

import subtitles.TimedItem;

public class MultiComparatorTest {
    /**
     * Copies the varargs into a mutable ArrayList, because the list from Arrays.asList alone
     * cannot be sorted in place. It sorts with the given kind and returns the mapped keys in the
     * resulting order.
     */
    @SuppressWarnings("unchecked")
    static <T> List<Object> sorted(int kind, Function<T, Object> key, T... items) {
        List<T> list = new ArrayList<>(Arrays.asList(items));
        list.sort(new MultiComparator(kind));
        List<Object> keys = new ArrayList<>();
        for (T item : list) {
            keys.add(key.apply(item));
        }
        return keys;
    }

    static ChatConversationMsg conversation(long timestamp) {
        WKUIConversationMsg msg = new WKUIConversationMsg();
        msg.lastMsgTimestamp = timestamp;
        return new ChatConversationMsg(msg);
    }

    static WKMsg message(long orderSeq) {
        WKMsg msg = new WKMsg();
        msg.orderSeq = orderSeq;
        return msg;
    }

    static TimedItem cue(long start) {
        TimedItem item = new TimedItem();
        item.startTime = start;
        return item;
    }

    @Test
    public void appKindsOrderConversationsNewestFirstAndMessagesAndCuesByTime() {
        // Kind 0 sorts conversations by last message time, newest first: 10, 30, 20 becomes 30,
        // 20, 10. Kind 5 sorts messages by orderSeq ascending, and kind 7 sorts cues by start time
        // ascending.
        assertEquals(List.of(30L, 20L, 10L), sorted(0, (ChatConversationMsg c) -> c.uiConversationMsg.lastMsgTimestamp,
                conversation(10), conversation(30), conversation(20)));
        assertEquals(List.of(1L, 2L, 3L), sorted(5, (WKMsg m) -> m.orderSeq, message(3), message(1), message(2)));
        assertEquals(List.of(5L, 7L), sorted(7, (TimedItem t) -> t.startTime, cue(7), cue(5)));
    }

    @Test
    public void valueKindsHandleLargeAreasUnsetValuesBytesAndUuids() {
        // Kind 1 orders sizes by area. 50000 × 50000 = 2,500,000,000 is above the int maximum of
        // 2,147,483,647, yet it must still sort after 1 × 1.
        assertEquals(List.of(new Size(1, 1), new Size(50000, 50000)),
                sorted(1, (Size s) -> s, new Size(50000, 50000), new Size(1, 1)));
        // Kind 9 puts -1 first and the rest ascending: 8, -1, 3 becomes -1, 3, 8.
        assertEquals(List.of(-1, 3, 8), sorted(9, (Integer i) -> i, 8, -1, 3));
        List<byte[]> bytes = new ArrayList<>(List.of(new byte[] {1, 0}, new byte[] {7}, new byte[] {-128, 0}));
        // Kind 24 on byte arrays: the one-byte array comes first, and among the two-byte arrays
        // -128 comes before 1, so the bytes compare as signed values.
        bytes.sort(new MultiComparator(24));
        assertEquals("[7] [-128, 0] [1, 0]", Arrays.toString(bytes.get(0)) + " " + Arrays.toString(bytes.get(1)) + " " + Arrays.toString(bytes.get(2)));
        // Uuid(0, 1) sorts before Uuid(1, 0), so the first constructor value decides before the
        // second.
        Uuid low = new Uuid(0, 1);
        Uuid high = new Uuid(1, 0);
        assertEquals(List.of(low, high), sorted(21, (Uuid u) -> u, high, low));
    }

    /**
     * subKey is set to "" so every record has a non-null secondary key during comparison.
     */
    static SortableRecord record(int priority, int weight, String key) {
        SortableRecord record = new SortableRecord();
        record.priority = priority;
        record.weight = weight;
        record.key = key;
        record.subKey = "";
        return record;
    }

    static CountedItem counted(int count) {
        CountedItem item = new CountedItem();
        item.count = count;
        return item;
    }

    @Test
    public void recordKindsSortByPriorityOrWeightThenKeyAndCountsDescending() {
        // Kind 17 puts higher priority first: "b" has priority 2. Ties are broken by key
        // ascending, so "a" comes before "c".
        assertEquals(List.of("b", "a", "c"), sorted(17, (SortableRecord r) -> r.key, record(1, 0, "c"), record(2, 0, "b"), record(1, 0, "a")));
        // Kind 18 puts higher weight first: "c" has weight 2. Its weight-1 tie places "b" before
        // "a".
        assertEquals(List.of("c", "b", "a"), sorted(18, (SortableRecord r) -> r.key, record(0, 1, "a"), record(0, 1, "b"), record(0, 2, "c")));
        // Kind 99 orders counts descending, 4, 9 becoming 9, 4.
        assertEquals(List.of(9, 4), sorted(99, (CountedItem c) -> c.count, counted(4), counted(9)));
    }

    /**
     * primaryValue holds the bitrate and secondaryValue the pixel count. withinConstraints sets
     * both ascending flags together, so a track is either fully inside or fully outside its
     * constraints.
     */
    static SortCriteria track(int bitrate, int pixels, boolean withinConstraints) {
        SortCriteria criteria = new SortCriteria();
        criteria.primaryValue = bitrate;
        criteria.secondaryValue = pixels;
        criteria.preferAscending = withinConstraints;
        criteria.ascendingAllowed = withinConstraints;
        return criteria;
    }

    @Test
    public void trackQualityPrefersMorePixelsWithinConstraintsAndFewerOutside() {
        // Inside constraints, pixels sort ascending (100 before 200); outside, they sort
        // descending, so the order of the two tracks flips.
        assertEquals(List.of(100, 200), sorted(15, (SortCriteria c) -> c.secondaryValue, track(1, 200, true), track(1, 100, true)));
        assertEquals(List.of(200, 100), sorted(15, (SortCriteria c) -> c.secondaryValue, track(1, 100, false), track(1, 200, false)));
        SortCriteria forced = track(500, 100, true);
        forced.settings.reversePrimary = true;
        // With reversePrimary set on the first track, a 500-bitrate track compares as greater (1)
        // than a 900-bitrate one.
        assertEquals(1, new MultiComparator(15).compare(forced, track(900, 900, true)));
        // Kind 11 compares lists of criteria: a list holding a track within constraints compares
        // as greater than one whose track is outside.
        assertEquals(1, new MultiComparator(11).compare(List.of(track(1, 1, true)), List.of(track(1, 1, false))));
    }
}

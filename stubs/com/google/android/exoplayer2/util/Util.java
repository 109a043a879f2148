// Stand-in for ExoPlayer's Util: SDK level, handlers, time units, searches over a sorted list or array,
// null-safe equality and xs:dateTime parsing (handed on to text.TextParsing).
package com.google.android.exoplayer2.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ParserException;

import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import text.TextParsing;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** A handler on this thread's looper, or the main looper's when this thread has none. */
    public static Handler createHandler(Object callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** Index of the last element below value, or of the first equal one when inclusive; -1 if none. */
    public static int binarySearchFloor(List<? extends Comparable> list, Long value, boolean inclusive) {
        int index = Collections.binarySearch((List) list, value);
        if (index < 0) {
            return -(index + 2);
        }
        while (--index >= 0 && list.get(index).compareTo(value) == 0) {
        }
        return inclusive ? index + 1 : index;
    }

    /**
     * The index of the first element at or above value (inclusive) or above it (not inclusive); the
     * array's length when there is none.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        if (inclusive) {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        } else {
            while (index < array.length && array[index] == value) {
                index++;
            }
        }
        return index;
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The xs:dateTime in milliseconds since the epoch; ParserException when it is not one. */
    public static long parseXsDateTime(String value) throws ParserException {
        try {
            return TextParsing.parseValue(value);
        } catch (DateTimeParseException e) {
            throw new ParserException();
        }
    }
}

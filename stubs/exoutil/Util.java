// Stand-in for ExoPlayer's Util under this name: binarySearchCeil.
package exoutil;

import java.util.Arrays;

public final class Util {
    private Util() {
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
}

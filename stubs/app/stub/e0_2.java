// Stand-in for ExoPlayer's Util: f is the empty byte array; the searches are over sorted arrays.
package app.stub;

public final class e0_2 {
    public static final byte[] f = new byte[0];

    /** Index of the first element after value (at or after it when inclusive); the size if none. */
    public static int b(long[] array, long value, boolean inclusive) {
        int index = 0;
        while (index < array.length && (inclusive ? array[index] < value : array[index] <= value)) {
            index++;
        }
        return index;
    }

    /** Index of the last element at or before value; -1 if none, or 0 when stayInBounds. */
    public static int f(long[] array, long value, boolean stayInBounds) {
        int index = b(array, value, false) - 1;
        return stayInBounds ? Math.max(0, index) : index;
    }
}

/*
 * Holds one static SparseArray whose only entry maps key 0 to "_all".
 */
package app.lifecycle;

import android.util.SparseArray;

public abstract class SuffixTable {
    public static final SparseArray labels = new SparseArray(1);

    static {
        labels.put(0, "_all");
    }
}

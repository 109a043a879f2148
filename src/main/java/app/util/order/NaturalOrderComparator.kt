package app.util.order

import java.util.Comparator

/**
 * Compares values in natural order for mode 0 and in reverse order for any other mode.
 */
class NaturalOrderComparator(@JvmField val mode: Int) :
    Comparator<Comparable<Any>> {
    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>,
    ): Int =
        when (mode) {
            // Every mode other than 0 sorts in descending order.
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }

    /**
     * Returns the shared opposite instance instead of wrapping this one, so reversing twice gives
     * back an equal comparator.
     */
    override fun reversed(): Comparator<Comparable<Any>> = when (mode) {
        0 -> DESCENDING
        else -> ASCENDING
    }


    companion object {
        @JvmField
        val ASCENDING = NaturalOrderComparator(0)

        @JvmField
        val DESCENDING = NaturalOrderComparator(1)
    }
}

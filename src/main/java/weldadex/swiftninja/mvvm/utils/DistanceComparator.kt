/*
 * Sorts Pairs ascending by second element read as Float; a non-Pair or non-Number throws
 * ClassCastException.
 */
package weldadex.swiftninja.mvvm.utils

import kotlin.comparisons.compareValues

class DistanceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            ((o1 as Pair<*, *>).second as Number).toFloat(),
            ((o2 as Pair<*, *>).second as Number).toFloat()
        )
    }
}

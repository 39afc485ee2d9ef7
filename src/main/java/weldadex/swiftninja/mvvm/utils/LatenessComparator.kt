/*
 * Sorts Pairs ascending by second element truncated to Int, so 2.9 and 2.1 tie.
 */
package weldadex.swiftninja.mvvm.utils

import kotlin.comparisons.compareValues

class LatenessComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            ((o1 as Pair<*, *>).second as Number).toInt(),
            ((o2 as Pair<*, *>).second as Number).toInt()
        )
    }
}

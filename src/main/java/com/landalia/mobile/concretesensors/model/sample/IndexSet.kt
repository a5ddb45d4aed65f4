package com.landalia.mobile.concretesensors.model.sample

import kotlin.ranges.IntRange

/**
 * A set of non-overlapping ranges of positive integer values, suitable for describing set of
 * sequence numbers of sensor reading collections.
 * @property ranges  Collection of positive integer ranges
 */
data class IndexSet(private val ranges: List<IntRange> = listOf()) {

    /**
     * Construct a set with only one element
     * @param integer Element value
     */
    constructor(integer: Int) : this(listOf(IntRange(integer, integer)))

    /**
     * Construct a set with one range
     * @param range Range
     */
    constructor(range: IntRange) : this(listOf(range))

    /**
     * Construct a new set as union with another set
     * @param other Other set
     * @return Union of this set and [other]
     */
    operator fun plus(other: IndexSet): IndexSet {
        val all = ranges.toMutableList()
        for (range in other.ranges) {
            // A range that lies wholly inside an existing range adds nothing and is dropped, so no
            // element is counted twice.
            if (all.any { it.contains(range.first) && it.contains(range.last) })
                continue
            all.removeAll { range.first <= it.first && it.last <= range.last }

            // This extends a range that ends at or after range.first - 1. For example 1-5 plus 6-9
            // gives 1-9, and 1-5 plus 3-9 also gives 1-9.
            val indexMergeToFirst = all.indexOfFirst { it.contains(range.first - 1) }
            if (indexMergeToFirst >= 0) {
                val later = all.firstOrNull { it.contains(range.last + 1) }
                all[indexMergeToFirst] = IntRange(all[indexMergeToFirst].first, later?.last ?: range.last)
                if (later != null) all.remove(later)
                continue
            }

            // This extends a range that starts at or before range.last + 1. For example 6-9 plus
            // 1-5 gives 1-9.
            val indexMergeToLast = all.indexOfFirst { it.contains(range.last + 1) }
            if (indexMergeToLast >= 0) {
                all[indexMergeToLast] = IntRange(range.first, all[indexMergeToLast].last)
                continue
            }

            // Disjoint ranges are appended after the existing ones, not sorted, so first and last
            // follow list order.
            all += range
        }
        return IndexSet(all)
    }

    /**
     * Gives the form read by IndexSet(String), for example "1-5,8"; single-element ranges print as
     * one number.
     */
    override fun toString() =
        ranges.joinToString(",") { if (it.last > it.first) "${it.first}-${it.last}" else it.first.toString() }

    /** True if the set contains gaps, meaning that the numbers of elements is smaller than the largest element */
    val containsGaps: Boolean get() = (count > 0) && (first != 1 || last != count)

    /** First element in the set, or null if empty */
    val first: Int? get() = ranges.firstOrNull()?.first

    /** Last element in the set, or null if empty */
    val last: Int? get() = ranges.lastOrNull()?.last

    /**
     * Get element at a position inside the set
     * @param index # of position to query
     * @return Element in the set, or null if out of range
     */
    fun index(index: Int): Int? {
        // The position is zero-based. With ranges 1-3,7-9, position 4 skips 1-3 (4 - 3 = 1) and
        // returns 7 + 1 = 8.
        var indexLeft = index
        for (range in ranges) {
            if (range.contains(range.first + indexLeft))
                return range.first + indexLeft
            else
                indexLeft -= range.last - range.first + 1
        }
        // Reached for positions past the last element and for any negative position.
        return null
    }

    /** Total number of elements in the set */
    private val count: Int get() = ranges.sumBy { it.last - it.first + 1 }
}

@file:JvmName("IndexSetKt")

package com.landalia.mobile.concretesensors.model.sample

import kotlin.ranges.IntRange

/**
 * Parse a set from its string representation, with ranges separated by commas, where ranges may be expressed as
 * pair of integers separated by a hyphen.
 * @param stringRepresentation String representation of set (for example, "1,5-40,41-55")
 * @return Parsed instance; parts that cannot be parsed are skipped, an empty string gives an empty set.
 */
fun IndexSet(stringRepresentation: String) =
    if (stringRepresentation.isEmpty())
        /**
         * An empty string gives an empty set rather than a set holding an unparseable part.
         */
        IndexSet()
    else
        IndexSet(
            stringRepresentation.split(',').mapNotNull {
                if (it.contains('-')) {
                    // With limit 2, "5-40" splits into two parts. "-3" gives an empty first part
                    // and "1-2-3" gives "2-3" as the last part; both fail toIntOrNull and are
                    // skipped.
                    val (first, last) = it.split('-', limit = 2).map { it.toIntOrNull() }
                    if (first != null && last != null) IntRange(first, last) else null
                } else {
                    val value = it.toIntOrNull()
                    // Parts with spaces or other text also fail toIntOrNull and are dropped.
                    if (value != null) IntRange(value, value) else null
                }
            }
        )

/*
 * Compresses byte data as a run of 16-bit big-endian values, storing each value's difference from
 * the previous one as a ZigZag varint, and reverses that. varintEncode reads pairs with getShort,
 * hands each delta to encodeVarint and stops before any delta that would pass maxLength.
 * varintDecode walks the stream with decodeVarint, rebuilds the values with cumsum and splits each
 * back into two bytes.
 */
package com.landalia.mobile.concretesensors.model.util

fun ByteArray.toHexString() = joinToString(separator = "") { eachByte -> "%02x".format(eachByte.toInt() and 0xFF) }

fun ByteArray.getShort(index: Int): Short {
    // The high byte keeps its sign and the low byte is masked, so 0xFF, 0x01 gives -255.
    return (this[index].toInt().shl(Byte.SIZE_BITS).plus(this[index + 1].toInt() and 0xFF)).toShort()
}

fun emptyByteArray(): ByteArray {
    return byteArrayOf()
}

/**
 * Returns the bytes consumed and the ZigZag-decoded value; an unterminated varint yields count 0.
 * Example: 0x84, 0x04 give 4 + (4 shl 7) = 516, and 516 ushr 1 = 258, so the pair is (2, 258).
 */
private fun decodeVarint(bytes: ByteArray, i: Int): Pair<Int, Int> {
    var result = 0
    for (pos in i until bytes.size) {
        val b = bytes[pos].toInt() and 0xFF
        val shift = pos - i
        result = result or ((b and 0x7F) shl (7 * shift))
        if ((b and 0x80) == 0) {
            return Pair(shift + 1, (result ushr 1) xor (-(result and 1)))
        }
    }
    return Pair(0, 0)
}

fun ByteArray.varintDecode(): ByteArray {
    val deltaArray: IntArray
    val deltas = mutableListOf<Int>()

    var i = 0
    while (i < this.size) {
        val decoded = decodeVarint(this, i)
        val count = decoded.first
        val delta = decoded.second
        // A count of 0 means the input ended inside a varint, so the whole result is dropped.
        if (count == 0) {
            return emptyByteArray()
        }
        deltas.add(delta)
        i += count
    }

    deltaArray = deltas.toIntArray()

    val values = deltaArray.cumsum()

    // Each running total becomes two bytes, high then low, so the output is twice as long as the
    // number of varints.
    return values.map { (listOf((it ushr 8).toByte()) + listOf((it and 0xff).toByte())) }.flatten()
        .toByteArray()
}

private fun IntArray.cumsum(): IntArray {
    val result = IntArray(this.size)
    var cur = 0
    for ((i, v) in this.withIndex()) {
        cur += v
        result[i] = cur
    }
    return result
}

private fun encodeVarint(i: Int): ByteArray {
    var compressedData: ByteArray = emptyByteArray()

    // For example 258 becomes 516 here, which the loop below emits as 0x84 then 0x04.
    var i = (i shl 1) xor (i shr 31)     // ZigZag encoding handles negative values
    while (i > 0x7F) {
        compressedData += ((i and 0x7F) or 0x80).toByte()
        i = i ushr 7
    }
    compressedData += (i and 0x7F).toByte()

    return compressedData
}

fun ByteArray.varintEncode(maxLength: Int): ByteArray {
    var compressedData: ByteArray = emptyByteArray()
    var previousValue: Short = 0

    var i = 0
    while (i < this.size) {
        val value = when (i < this.size - 1) {
            true -> this.getShort(i)
            else -> this[i].toShort() // Handle last odd byte
        }

        // The subtraction is done in Int, so the difference of any two shorts fits.
        val delta = value - previousValue
        previousValue = value

        val compressedDelta = encodeVarint(delta)
        // Check if adding the delta would exceed the limit before appending
        if (compressedData.size + compressedDelta.size <= maxLength) {
            compressedData += compressedDelta
        } else {
            break
        }
        i += 2
    }

    return compressedData
}

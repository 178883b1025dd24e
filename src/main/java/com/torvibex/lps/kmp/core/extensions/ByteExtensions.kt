/*
 * Converts bytes to uppercase hex text and splits or joins byte arrays; HEX_CHARS is shared with
 * hex parsing, where a character's index is its nibble value.
 */
package com.torvibex.lps.kmp.core.extensions

val HEX_CHARS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

fun ByteArray.toHexString() : String {
    val result = StringBuilder()

    forEach {
        val octet = it.toInt()
        // Masking after toInt drops sign extension, so byte -1 becomes 0xFF and gives indexes 15
        // and 15, "FF".
        val firstIndex = (octet and 0xF0).ushr(4)
        val secondIndex = octet and 0x0F
        result.append(HEX_CHARS[firstIndex])
        result.append(HEX_CHARS[secondIndex])
    }

    return result.toString()
}

fun UByteArray.toHexString() : String {
    val result = StringBuilder()

    forEach {
        val octet = it.toInt()
        val firstIndex = (octet and 0xF0).ushr(4)
        val secondIndex = octet and 0x0F
        result.append(HEX_CHARS[firstIndex])
        result.append(HEX_CHARS[secondIndex])
    }

    return result.toString()
}

fun UByte.toHexString(): String {
    // Lowercase with no padding, so 0x0A gives "a".
    return this.toInt().and(0xFF).toString(16)
}

fun Byte.toHexString(): String {
    // Signed and unpadded, so byte -1 gives "-1".
    return this.toString(16)
}

fun Byte.shl(shift: Int): Int {
    return toInt().shl(shift)
}

fun ByteArray.chunked(size: Int): List<ByteArray> {
    // The last chunk may be shorter: 5 bytes in size 2 give 2, 2, 1.
    return asSequence().windowed(size = size, step = size, partialWindows = true).map { it.toByteArray() }.toList()
}

@Suppress("UNCHECKED_CAST")
fun Collection<ByteArray>.toByteArray(): ByteArray {
    return this.fold(ByteArray(0)) { r, b -> r + b }
}

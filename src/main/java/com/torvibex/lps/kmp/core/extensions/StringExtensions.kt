/*
 * Decodes hex text into bytes, two characters per byte, after a normalizer step; the default
 * strips whitespace and uppercases so lowercase digits match HEX_CHARS.
 */
package com.torvibex.lps.kmp.core.extensions

/**
 * Parses a hex string after removing whitespace and converting it to upper case.
 */
fun String.hexStringToByteArray(): ByteArray {
    return hexStringToByteArray { input ->
        input.replace("\\s".toRegex(), "").uppercase()
    }
}

fun String.hexStringToByteArray(
        normalizer: (String) -> String
): ByteArray {
    val normalizedId = normalizer(this)
    val rawBuid = ByteArray(normalizedId.length / 2)

    var i = 0
    while (i < normalizedId.length) {
        val indexUpperBits = HEX_CHARS.indexOf(normalizedId[i])
        val indexLowerBits = HEX_CHARS.indexOf(normalizedId[i + 1])
        if (indexUpperBits == -1 || indexLowerBits == -1) {
            throw IllegalArgumentException("illegal char!")
        }

        // Shifting binds before or here, so "AF" gives 10 shl 4 or 15 = 0xAF, stored as byte -81.
        val byteValue = (indexUpperBits shl 4 or indexLowerBits).let { if (it == -1) 0xff else it }
        rawBuid[i shr 1] = byteValue.toByte()

        i += 2
    }

    return rawBuid
}

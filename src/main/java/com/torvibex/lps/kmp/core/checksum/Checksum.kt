/*
 * Computes a CRC16 bit by bit, MSB first, with polynomial 0x1021; the array overload folds the
 * byte overload over the data from the caller's seed.
 */
package com.torvibex.lps.kmp.core.checksum

import com.torvibex.lps.kmp.core.extensions.shl
import kotlin.experimental.and
import kotlin.experimental.xor

/**
 * CRC16 checksum implementation in Kotlin (polynomial 0x1021, MSB first)
 */
fun crc16(crc: Short, b: Byte): Short {
    var c: Short = crc xor b.shl(8).toShort()
    for (i in 0..7) {
        // A set top bit is shifted out, so the polynomial is XORed in.
        c = if (c and 0x8000.toShort() == 0.toShort()) {
            c.shl(1)
        } else {
            (c.shl(1) xor 0x1021.toShort())
        }
    }
    return c
}

fun crc16(crc: Short, data: ByteArray): Short {
    return data.fold(crc) { r, b -> crc16(r, b) }
}

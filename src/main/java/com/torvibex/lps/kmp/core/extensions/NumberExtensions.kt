/*
 * Shifts through Int; converting back drops bits above 16.
 */
package com.torvibex.lps.kmp.core.extensions

fun Short.shl(shift: Int): Short {
    return toInt().shl(shift).toShort()
}

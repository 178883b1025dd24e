package com.torvibex.lps.locker

/** The bytes as lower-case hex digits, two per byte. */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

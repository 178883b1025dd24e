package com.torvibex.lps.locker

/** decodeBase64 in the call form the older SDK's compiled pieces use (::decodeBase64). */
internal fun decodeBase64(value: String): ByteArray = value.decodeBase64()

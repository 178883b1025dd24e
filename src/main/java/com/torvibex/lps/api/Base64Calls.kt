package com.torvibex.lps.api

// encodeBase64 called with the bytes as argument, as LpsCommandKt calls it.
fun encodeBase64(bytes: ByteArray): String = bytes.encodeBase64()

package com.torvibex.lps.locker

import java.nio.ByteBuffer

// ByteBufferExtensions called with the buffer as first argument, as TlvCommand calls them.

internal fun skip(buffer: ByteBuffer, count: Int) = buffer.skip(count)

internal fun getBytes(buffer: ByteBuffer, count: Int): ByteArray = buffer.getBytes(count)

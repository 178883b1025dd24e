/*
 * Skips or reads count bytes, advancing the buffer's position by count.
 */
package com.torvibex.lps.locker

import java.nio.Buffer
import java.nio.ByteBuffer

internal fun ByteBuffer.skip(count: Int) {
  (this as Buffer).position(position() + count)
}

/**
 * get throws BufferUnderflowException when fewer than count bytes remain.
 */
internal fun ByteBuffer.getBytes(count: Int): ByteArray {
  val buffer = ByteArray(count)
  get(buffer)
  return buffer
}

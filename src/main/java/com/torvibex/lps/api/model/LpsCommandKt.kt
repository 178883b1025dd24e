/*
 * Wraps raw bytes, passed through encodeBase64, into an LpsCommand with responseRequired set to
 * false.
 */
@file:JvmName("LpsCommandKt")

package com.torvibex.lps.api.model

import com.torvibex.lps.api.encodeBase64

fun ByteArray.toLpsCommand() = LpsCommand(encodeBase64(this), false)

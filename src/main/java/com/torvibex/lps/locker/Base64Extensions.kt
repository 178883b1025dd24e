/*
 * Decodes Base64 text written without line breaks into raw bytes.
 */
package com.torvibex.lps.locker

import android.util.Base64

internal fun String.decodeBase64(): ByteArray = Base64.decode(this, Base64.NO_WRAP)

/*
 * Converts between strings and bytes with Android Base64 using NO_WRAP, so encoded text has no
 * line breaks.
 */
package com.torvibex.lps.api

import android.util.Base64

fun String.decodeBase64(): ByteArray {
    return Base64.decode(this, Base64.NO_WRAP)
}

fun ByteArray.encodeBase64(): String {
    return Base64.encodeToString(this, Base64.NO_WRAP)
}

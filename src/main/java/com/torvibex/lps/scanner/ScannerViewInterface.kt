/*
 * What callers can do with a scanner view: register a result callback and read or set the flash
 * state.
 */
package com.torvibex.lps.scanner

interface ScannerViewInterface {
    fun setResultListener(listener: (List<Pair<String, String>>) -> Boolean)
    fun getFlash(): Boolean
    fun setFlash(value: Boolean)
}

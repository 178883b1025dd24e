package com.torvibex.its.lps.sdk.consumer.redux

/**
 * Not implemented; always throws.
 */
inline infix fun <reified T> ScreenState.case_(block: T.() -> Unit) {
    TODO()
}

/**
 * Not implemented; always throws.
 */
inline infix fun <reified T, R> ScreenState.caseReturn(block: T.() -> R): R {
    TODO()
}

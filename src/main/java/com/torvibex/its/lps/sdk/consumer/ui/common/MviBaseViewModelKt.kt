/*
 * Runs block with this state cast to T, only if it is a T.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

inline infix fun <reified T> UiState.case(block: (T) -> Unit) {
    if (this is T) block(this)
}

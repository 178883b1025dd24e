/*
 * Marker type for screen states, with Idle as a shared state that carries no data.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

interface UiState {

    object Idle : UiState
}

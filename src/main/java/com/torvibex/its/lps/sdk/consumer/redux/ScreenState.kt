package com.torvibex.its.lps.sdk.consumer.redux

/**
 * Common type of all screen states held in the redux state.
 */
sealed interface ScreenState

/*
 * Marker type for one-off events a view model emits to its screen.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

interface UiEvent

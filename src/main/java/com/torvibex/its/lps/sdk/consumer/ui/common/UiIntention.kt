/*
 * Marker type for user intentions passed to a view model's handler.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

interface UiIntention

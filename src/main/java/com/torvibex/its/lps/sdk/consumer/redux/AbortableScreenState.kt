/*
 * Screen states whose abort-confirmation flag can be changed in place.
 */
package com.torvibex.its.lps.sdk.consumer.redux

interface AbortableScreenState {
    var showConfirmAbort: Boolean
}

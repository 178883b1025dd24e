/*
 * Two connection stages shown on screen; the view model compares them by declaration order.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_establishment

enum class ConsumerConnectionEstablishmentStatus {
    Searching, Connecting
}

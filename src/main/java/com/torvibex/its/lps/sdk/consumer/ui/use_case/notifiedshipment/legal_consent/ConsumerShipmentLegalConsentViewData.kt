/*
 * Wraps the legal consent screen state that the fragment observes and renders.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent

internal data class ConsumerShipmentLegalConsentViewData(
    val screenState: ConsumerShipmentLegalConsentScreen,
)

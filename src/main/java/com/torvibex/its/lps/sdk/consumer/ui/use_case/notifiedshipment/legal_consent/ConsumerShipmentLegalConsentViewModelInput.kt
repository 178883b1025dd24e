/*
 * Declares the user actions that the legal consent fragment forwards to its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent

internal interface ConsumerShipmentLegalConsentViewModelInput {
    fun onLegalConsentChanged(consentGiven: Boolean)
    fun onOpenCompartmentClicked()
}

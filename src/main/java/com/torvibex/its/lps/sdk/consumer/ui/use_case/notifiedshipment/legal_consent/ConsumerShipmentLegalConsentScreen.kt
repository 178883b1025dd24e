/*
 * Lists the four states of the legal consent screen; the fragment maps each one to its control
 * settings.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent

internal sealed interface ConsumerShipmentLegalConsentScreen {
    object Default : ConsumerShipmentLegalConsentScreen
    object Consented : ConsumerShipmentLegalConsentScreen
    object Waiting : ConsumerShipmentLegalConsentScreen
    object Error : ConsumerShipmentLegalConsentScreen
}

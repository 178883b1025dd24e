/*
 * Declares no members; ConsumerNotifiedShipmentViewModel implements it and exposes itself as
 * output.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment

internal interface ConsumerNotifiedShipmentViewModelOutput {

}

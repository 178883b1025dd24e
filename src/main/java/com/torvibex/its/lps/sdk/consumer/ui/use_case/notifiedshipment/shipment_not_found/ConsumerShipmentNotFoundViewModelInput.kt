/*
 * The single user event the not-found screen sends to its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found

internal interface ConsumerShipmentNotFoundViewModelInput {
    fun onOkClicked()
}

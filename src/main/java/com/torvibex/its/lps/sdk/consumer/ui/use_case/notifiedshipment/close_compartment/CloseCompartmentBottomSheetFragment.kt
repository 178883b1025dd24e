/*
 * Binds the shared close-compartment bottom sheet to the notified-shipment view model and adds no
 * behaviour of its own.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.close_compartment

import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.close_compartment.CloseCompartmentBaseBottomSheetFragment

internal class CloseCompartmentBottomSheetFragment :
    CloseCompartmentBaseBottomSheetFragment<CloseCompartmentNotifiedShipmentViewModel>(CloseCompartmentNotifiedShipmentViewModel::class)

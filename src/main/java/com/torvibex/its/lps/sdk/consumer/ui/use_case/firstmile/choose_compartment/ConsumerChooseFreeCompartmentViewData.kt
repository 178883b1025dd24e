/*
 * Screen state holding the shipment text, one item per parcel size, and a loading flag for the
 * whole screen.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment

import app.process.model.ParcelSize2

data class ConsumerChooseFreeCompartmentViewData(
    val shipmentIdentifier: String = "",
    val compartmentMap: Map<ParcelSize2, ConsumerChooseFreeCompartmentViewDataItem>,
    val loading: Boolean = false
)

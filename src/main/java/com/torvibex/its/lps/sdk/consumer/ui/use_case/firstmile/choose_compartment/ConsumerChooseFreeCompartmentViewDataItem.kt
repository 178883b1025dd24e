/*
 * State of one size tile. When the fragment renders it, loading overrides available.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment

import app.process.model.ParcelSize2

data class ConsumerChooseFreeCompartmentViewDataItem(
    val compartmentType: ParcelSize2,
    val available: Boolean = true,
    val loading: Boolean = false
)

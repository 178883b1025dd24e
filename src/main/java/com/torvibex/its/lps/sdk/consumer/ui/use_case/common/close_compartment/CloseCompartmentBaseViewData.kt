/*
 * Holds the shipment number the sheet displays, which defaults to empty.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.close_compartment

data class CloseCompartmentBaseViewData(val shipmentNumber: String = "")

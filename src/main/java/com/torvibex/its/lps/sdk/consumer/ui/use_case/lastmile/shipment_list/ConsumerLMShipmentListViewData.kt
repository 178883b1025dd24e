/*
 * Holds the data for one shipment row; only compartmentOpening is mutable, it defaults to false,
 * and it drives the row's waiting state.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list

import app.process.model.ShipmentType
import java.util.UUID

data class ConsumerLMShipmentListViewData(
    val id: UUID,
    val type: ShipmentType,
    val globalParcelId: Long,
    val number: String,
    val title: String?,
    var compartmentOpening: Boolean = false
)

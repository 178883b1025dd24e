/*
 * Adds one ShipmentListItemViewModel_ to the collector, configured by the caller's builder lambda,
 * for Epoxy DSL use.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list

import com.airbnb.epoxy.ModelCollector

internal fun ModelCollector.shipmentListItemView(
    modelInitializer: ShipmentListItemViewModelBuilder.() -> Unit
) {
    add(
        ShipmentListItemViewModel_()
            .apply(modelInitializer)
    )
}

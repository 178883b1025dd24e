/*
 * Last-mile screen state that requires each implementation to expose its shipments list.
 */
package com.torvibex.its.lps.sdk.consumer.redux

import app.process.model.Shipment

sealed interface LastMileMultipleShipmentsBasedScreen : LastMileScreenState {
    val shipments: List<Shipment>
}

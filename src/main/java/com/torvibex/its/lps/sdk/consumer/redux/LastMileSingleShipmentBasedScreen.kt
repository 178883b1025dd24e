/*
 * Marks last-mile screens that each expose exactly one shipment.
 */
package com.torvibex.its.lps.sdk.consumer.redux

import app.process.model.Shipment

sealed interface LastMileSingleShipmentBasedScreen : LastMileScreenState {
    val shipment: Shipment
}

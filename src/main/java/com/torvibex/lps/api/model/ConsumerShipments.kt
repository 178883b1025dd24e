/*
 * Wraps the consumer shipment records in one object instead of a bare list.
 */
package com.torvibex.lps.api.model

data class ConsumerShipments(val shipments: List<ConsumerShipment>)

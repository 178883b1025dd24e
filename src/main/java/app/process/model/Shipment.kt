package app.process.model

import java.util.UUID

/**
 * Shipment Model.
 *
 * @param id [UUID] used to identify Shipment.
 * @param type [ShipmentType] for this Shipment.
 * @param globalParcelId [Long] global parcel ID.
 * @param number [String] Shipment number.
 * @param title [String] Shipment title.
 */
data class Shipment(
    val id: UUID,
    val type: ShipmentType,
    val globalParcelId: Long,
    val number: String,
    val title: String?
)

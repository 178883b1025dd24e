package app.process.model

/**
 * Possible types of different shipments.
 * there are either PARCELS or LETTERS.
 */
enum class ShipmentType {
    /**
     * Only two kinds exist, so a when over ShipmentType needs no else.
     */
    PARCEL,
    LETTER
}

package feature.consumer.shipments

/**
 * Message to log loading of Shipment from API.
 */
object LoadShipmentFromApiMessage {
    /**
     * Takes no input, so every call returns the same text.
     */
    operator fun invoke() = "load Shipment from API !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
}

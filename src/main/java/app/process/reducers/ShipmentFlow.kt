/*
 * Declares the two shipment flow values, Normal and SendAnotherShipment.
 */
package app.process.reducers

enum class ShipmentFlow {
    Normal,
    SendAnotherShipment
}

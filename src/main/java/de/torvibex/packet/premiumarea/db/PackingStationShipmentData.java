/*
 * Holds one shipment entry of a packing station, with a name, a shipment ID and delivery and
 * expiry times, all as strings for Gson.
 */
package de.torvibex.packet.premiumarea.db;

public class PackingStationShipmentData {
    public String name = null;
    public String shipmentID = null;
    public String deliveryTime = null;
    public String expiryTime = null;

    public PackingStationShipmentData() {
        name = null;
        shipmentID = null;
        deliveryTime = null;
        expiryTime = null;
    }
}

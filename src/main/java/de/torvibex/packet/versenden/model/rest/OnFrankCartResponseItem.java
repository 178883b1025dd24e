/*
 * Describes one label item of a cart response: item id, cancelled flag, shipment number, QR code,
 * recipient and product type, read through getters.
 */
package de.torvibex.packet.versenden.model.rest;

public class OnFrankCartResponseItem {

    public int itemId = 0;
    public boolean cancelled = false;
    public String shipmentNumber = null;
    public String qrCode = null;
    public String recipient = null;
    public String productType = null;

    public int getItemId() {
        return itemId;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Returns the qrCode field under a shorter name.
     */
    public String getQr() {
        return qrCode;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

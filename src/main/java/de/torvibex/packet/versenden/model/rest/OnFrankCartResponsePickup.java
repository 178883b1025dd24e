/*
 * Holds a booked pickup in public fields, with no methods.
 */
package de.torvibex.packet.versenden.model.rest;

public class OnFrankCartResponsePickup {

    public String displayName;
    public int itemId;
    public int orderItemsCount;
    public String pickupDate;
    public String productCode;
}

/*
 * Describes a pickup offer: dates to choose from, contact addresses, texts, a limit on collectable
 * items, a product code, an online price with its currency and a time window. Arrays are returned
 * and stored by reference, so changing an element of the array from getValidPickupDates or
 * getPickupAdresses changes this object.
 */
package de.torvibex.packet.versenden.model.rest;

import de.torvibex.packet.versenden.util.OnFrankAddress;

public class OnFrankPickUpData {

    public String[] validPickupDates;
    /**
     * Read through getPickupAdresses, and has no setter.
     */
    public OnFrankAddress[] contacts;
    public String description;
    public String displayName;
    public String info;
    /**
     * A primitive, so it reads 0 if never set, and an unset value cannot be told apart from zero.
     */
    public int maxCollectableItems;
    public String pickupServiceProductCode;
    /**
     * A primitive double, so a missing price reads as 0.0, unlike the nullable Float prices of the
     * configuration elements.
     */
    public double priceOnline;
    /**
     * Kept apart from priceOnline, and no conversion happens here.
     */
    public String priceOnlineCurrency;
    public String timeWindow;

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getInfo() {
        return info;
    }

    public int getMaxCollectableItems() {
        return maxCollectableItems;
    }

    public OnFrankAddress[] getPickupAdresses() {
        return contacts;
    }

    public String getPickupServiceProductCode() {
        return pickupServiceProductCode;
    }

    public double getPriceOnline() {
        return priceOnline;
    }

    public String getPriceOnlineCurrency() {
        return priceOnlineCurrency;
    }

    public String getTimeWindow() {
        return timeWindow;
    }

    public String[] getValidPickupDates() {
        return validPickupDates;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMaxCollectableItems(int maxCollectableItems) {
        this.maxCollectableItems = maxCollectableItems;
    }

    public void setPickupServiceProductCode(String pickupServiceProductCode) {
        this.pickupServiceProductCode = pickupServiceProductCode;
    }

    public void setPriceOnline(double priceOnline) {
        this.priceOnline = priceOnline;
    }

    public void setPriceOnlineCurrency(String priceOnlineCurrency) {
        this.priceOnlineCurrency = priceOnlineCurrency;
    }

    public void setTimeWindow(String timeWindow) {
        this.timeWindow = timeWindow;
    }

    public void setValidPickupDates(String[] validPickupDates) {
        this.validPickupDates = validPickupDates;
    }
}

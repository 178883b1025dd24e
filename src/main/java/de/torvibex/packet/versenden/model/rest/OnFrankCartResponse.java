/*
 * Holds the result of a cart request: the label items, an optional pickup and a paid flag.
 */
package de.torvibex.packet.versenden.model.rest;

import java.util.List;

public class OnFrankCartResponse {
    public List<OnFrankCartResponseItem> labelItems;
    public OnFrankCartResponsePickup pickup;

    public boolean paid;

    /**
     * Throws if labelItems is null or empty, so call hasLabelItems first, which checks both cases.
     */
    public OnFrankCartResponseItem getFirstLabelItem() {
        return labelItems.get(0);
    }

    public List<OnFrankCartResponseItem> getLabelItems() {
        return labelItems;
    }

    public OnFrankCartResponsePickup getPickup() {
        return pickup;
    }

    public boolean hasLabelItems() {
        return labelItems != null && labelItems.size() > 0;
    }

    /**
     * The pickup field stays null when none was set.
     */
    public boolean hasPickup() {
        return pickup != null;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}

/*
 * Describes one parcel label to order: product code, sender and receiver addresses, and an
 * optional advance directive. Addresses are stored by reference, so one address object can be
 * shared by several labels.
 */
package de.torvibex.packet.versenden.model.rest;

import de.torvibex.packet.versenden.util.OnFrankAddress;

public class OnFrankParcelLabel {
    /**
     * Null means no directive, and hasAdvanceDirective tests this field only for null.
     */
    public String advanceDirective = null;
    public String productCode;
    public OnFrankAddress receiver;
    public OnFrankAddress sender;

    public String getAdvanceDirective() {
        return advanceDirective;
    }

    public String getProductCode() {
        return productCode;
    }

    public OnFrankAddress getReceiver() {
        return receiver;
    }

    public OnFrankAddress getSender() {
        return sender;
    }

    public boolean hasAdvanceDirective() {
        return advanceDirective != null;
    }

    public void setAdvanceDirective(String advanceDirective) {
        this.advanceDirective = advanceDirective;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReceiver(OnFrankAddress receiver) {
        this.receiver = receiver;
    }

    public void setSender(OnFrankAddress sender) {
        this.sender = sender;
    }
}

/*
 * Holds a cart configuration: an orderer address, a list of parcel labels, a pickup section kept
 * as a raw Gson JsonObject, a payment type, and id, payment URL and status fields. Getters and
 * setters hand over the stored references as they are, so a list or JsonObject read or set here
 * stays shared with the caller. Only orderer, labels, pickup and payment type have setters, so the
 * id, payment URL and status fields are written through the public fields.
 */
package de.torvibex.packet.versenden.model.rest;

import com.google.gson.JsonObject;

import de.torvibex.packet.versenden.util.OnFrankAddress;

import java.util.List;

public class OnFrankCartConfiguration {
    public String id;
    public OnFrankAddress orderer;
    public List<OnFrankParcelLabel> parcelLabels;
    /**
     * Typed as JsonObject. Neither this field nor its getter is checked for null.
     */
    public JsonObject parcelPickup;
    public String paymentType;
    public String paymentUrl;
    public String statusCode;
    public String statusMessage;
    public String statusPaymentInfo;

    /**
     * No field is initialised, so every field stays null until it is set.
     */
    public OnFrankCartConfiguration() {
    }

    public String getId() {
        return this.id;
    }

    public OnFrankAddress getOrderer() {
        return this.orderer;
    }

    public List<OnFrankParcelLabel> getParcelLabels() {
        return this.parcelLabels;
    }

    public JsonObject getParcelPickup() {
        return this.parcelPickup;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public String getPaymentUrl() {
        return this.paymentUrl;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public String getStatusPaymentInfo() {
        return this.statusPaymentInfo;
    }

    public void setOrderer(OnFrankAddress orderer) {
        this.orderer = orderer;
    }

    public void setParcelLabels(List<OnFrankParcelLabel> parcelLabels) {
        this.parcelLabels = parcelLabels;
    }

    public void setParcelPickup(JsonObject parcelPickup) {
        this.parcelPickup = parcelPickup;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}

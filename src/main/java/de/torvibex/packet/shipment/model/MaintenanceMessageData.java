/*
 * Gson mapping of a maintenance notice: id, validity bounds and filter kept as raw strings, plus
 * the per-language messages read by MaintenanceMessage.
 */
package de.torvibex.packet.shipment.model;

import com.google.gson.annotations.SerializedName;

public class MaintenanceMessageData {

    @SerializedName("id")
    public String id;

    @SerializedName("validFrom")
    public String validFrom;

    @SerializedName("validTo")
    public String validTo;

    @SerializedName("messageType")
    public String messageType;

    @SerializedName("filter")
    public String filter;

    @SerializedName("messages")
    public Message[] messages;

    /**
     * Non-static inner class, so each instance belongs to an enclosing MaintenanceMessageData
     * object.
     */
    public class Message {

        @SerializedName("body")
        public String body;

        @SerializedName("languageCode")
        public String languageCode;

        @SerializedName("title")
        public String title;

    }
}

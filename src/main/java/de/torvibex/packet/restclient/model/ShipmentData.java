/*
 * Gson model of one shipment with its list of tracking events. Fields with annotations bind to the
 * named JSON keys. Fields without one, such as transferToServer or completed, are matched by Gson
 * under their field names. Event defines value equality over all five of its fields, so events
 * from different responses can be compared.
 */
package de.torvibex.packet.restclient.model;

import com.google.gson.annotations.SerializedName;

import de.torvibex.packet.premiumarea.model.PickUpMessageDetail;
import de.torvibex.packet.shipment.model.LiveTrackingDetail;

import java.util.Date;

public class ShipmentData {

    public static final String FROM_ME = "fromCustomer";
    public static final String TO_ME = "toCustomer";
    public static final String SHORT_INFO = "shortInfo";
    @SerializedName("recipientName")
    public String recipientName;
    @SerializedName("shippingDirection")
    public String shippingDirection;
    @SerializedName("shortStatus")
    public String shortStatus;

    @SerializedName("nextStatus")
    public String nextStatus;

    /**
     * The JSON key uses a lowercase "frame", unlike the field name.
     */
    @SerializedName("deliveryDateAndTimeframe")
    public String deliveryDateAndTimeFrame;

    @SerializedName("deliveryProgress")
    public int deliveryProgress;

    @SerializedName("deliveryText")
    public String deliveryText;

    @SerializedName("deliveryStatus")
    public String deliveryStatus;

    @SerializedName("shipmentNumber")
    public String shipmentNumber;

    @SerializedName("shipmentDisplayName")
    public String shipmentDisplayName;

    @SerializedName("shipmentMappingType")
    public String shipmentMappingType;

    @SerializedName("inWelrario")
    public boolean inWelrario;

    /**
     * The JSON key "additionalServicesToken" fills a field with a different name.
     */
    @SerializedName("additionalServicesToken")
    public String shipmentToken;

    @SerializedName("zipRequestPossible")
    public boolean zipRequestPossible;

    @SerializedName("events")
    public Event[] events;

    @SerializedName("recipientText")
    public String recipientText;
    /**
     * These three fields have no annotation, so Gson binds them under their own names if such keys
     * are present.
     */
    public boolean transferToServer;
    public String localShipmentDisplayName;
    public Date firstSearchDateTime;
    @SerializedName("proxyRecipientName")
    public String proxyRecipientName;
    @SerializedName("archived")
    public boolean archived;
    @SerializedName("additionalServiceExpiryDate")
    public Date additionalServiceExpiryDate;
    public boolean completed;
    @SerializedName("trackingAvailable")
    public boolean trackingAvailable;

    @SerializedName("tracking")
    public LiveTrackingDetail trackingDetail;

    @SerializedName("shipperIconID")
    public String shipperIconID;

    public boolean isRetoure;
    public boolean hasAllData;
    public boolean pickupInfoAvailable;

    public PickUpMessageDetail pickupInfo;

    public String mZip;

    /**
     * A static nested class, so Gson can create it without an instance of ShipmentData.
     */
    public static class Event {

        @SerializedName("eventDateTime")
        public Date eventDateTime;

        @SerializedName("eventCountry")
        public String eventCountry;

        @SerializedName("eventLocation")
        public String eventLocation;

        @SerializedName("eventStatus")
        public String eventStatus;

        @SerializedName("eventText")
        public String eventText;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Event event = (Event) o;

            // Each field is compared null-safely: two nulls are equal, and null against a value is
            // not.
            if (eventDateTime != null ? !eventDateTime.equals(event.eventDateTime) : event.eventDateTime != null) {
                return false;
            }
            if (eventCountry != null ? !eventCountry.equals(event.eventCountry) : event.eventCountry != null) {
                return false;
            }
            if (eventLocation != null ? !eventLocation.equals(event.eventLocation) : event.eventLocation != null) {
                return false;
            }
            if (eventStatus != null ? !eventStatus.equals(event.eventStatus) : event.eventStatus != null) {
                return false;
            }
            return eventText != null ? eventText.equals(event.eventText) : event.eventText == null;

        }

        @Override
        public int hashCode() {
            // Uses the same five fields as equals with the usual factor of 31, so equal events
            // always have equal hash codes.
            int result = eventDateTime != null ? eventDateTime.hashCode() : 0;
            result = 31 * result + (eventCountry != null ? eventCountry.hashCode() : 0);
            result = 31 * result + (eventLocation != null ? eventLocation.hashCode() : 0);
            result = 31 * result + (eventStatus != null ? eventStatus.hashCode() : 0);
            result = 31 * result + (eventText != null ? eventText.hashCode() : 0);
            return result;
        }
    }
}

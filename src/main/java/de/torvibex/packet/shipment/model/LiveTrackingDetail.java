package de.torvibex.packet.shipment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Class to hold shipment live tracking details.
 */
public class LiveTrackingDetail {

    @SerializedName("map")
    public MapData mapData;

    /**
     * A non-null displayText is what makes ShipmentDetail.showTrackingDetailCell return true.
     */
    @SerializedName("displayText")
    public String displayText;

}

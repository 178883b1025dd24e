package de.torvibex.packet.shipment.model;

import com.google.android.m4b.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class TrackingPosition{
	
	/**
	 * Coordinates missing from the JSON stay 0.0.
	 */
	@SerializedName("longitude")
	public double longitude;
	@SerializedName("latitude")
	public double latitude;
	
    /**
     * Returns the location position
     * @return the position as LatLng
     */
    public LatLng getLatLng() {
        // LatLng takes latitude first, the reverse of the field order above.
        return new LatLng(latitude, longitude);
    }
	
}

/*
 * Live-tracking map settings parsed by Gson: theme, a zoom range with defaults, and the vehicle
 * and home positions.
 */
package de.torvibex.packet.shipment.model;

import com.google.gson.annotations.SerializedName;

public class MapData {
	@SerializedName("theme")
	public String theme;

	@SerializedName("zoomLevel")
	public ZoomLevel zoomLevel = new ZoomLevel();



	@SerializedName("carPos")
	public TrackingPosition carPos;



	@SerializedName("homePos")
	public TrackingPosition homePos;



}

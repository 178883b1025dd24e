package de.torvibex.packet.shipment.model;

import com.google.gson.annotations.SerializedName;

public class ZoomLevel {

	public static final int DEFAULT_MIN = 10;
	public static final int DEFAULT_MAX = 15;
	
	/**
	 * Each default stays in place when the JSON omits that key.
	 */
	@SerializedName("min")
	public int min = DEFAULT_MIN;
	
	@SerializedName("max")
	public int max = DEFAULT_MAX;
	
}

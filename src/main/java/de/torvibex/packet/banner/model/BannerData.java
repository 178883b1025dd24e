/*
 * Gson model of the banner configuration. It holds a show flag, a rotation time and an array of
 * banners, each with a target URL, an image URL and a size in height and width. Each field is
 * bound to the JSON key of the same name.
 */
package de.torvibex.packet.banner.model;

import com.google.gson.annotations.SerializedName;

public class BannerData{

	@SerializedName("showBanner")
	public boolean showBanner;

	@SerializedName("rotationTime")
	public int rotationTime;

	@SerializedName("bannerList")
	public Banner[] bannerList;

	public class Banner {

		@SerializedName("size")
		public Size size;

		@SerializedName("targetUrl")
		public String targetUrl;

		@SerializedName("bannerUrl")
		public String bannerUrl;

	}

	public class Size {

		@SerializedName("height")
		public int height;

		@SerializedName("width")
		public int width;

	}
}

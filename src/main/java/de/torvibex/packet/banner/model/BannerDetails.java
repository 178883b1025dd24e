/*
 * Wraps a BannerData and exposes its banners as a list plus its rotation time and show flag.
 * getBanners builds the list on the first call and then returns the cached list. Later changes to
 * the underlying array are not reflected.
 */
package de.torvibex.packet.banner.model;

import java.util.ArrayList;
import java.util.Collections;

public class BannerDetails{

	public ArrayList<BannerData.Banner> mBanners = null;
	public BannerData mBannerList;

	public BannerDetails(BannerData bannerList) {
		this.mBannerList = bannerList;
	}

	public ArrayList<BannerData.Banner> getBanners() {
		if (mBanners == null) {
			mBanners = new ArrayList<>();
			// A null BannerData or a null banner array yields an empty list, not null. The other
			// accessors use mBannerList directly and need it to be non-null.
			if ((mBannerList != null) && (mBannerList.bannerList != null)) {
				Collections.addAll(mBanners, mBannerList.bannerList);
			}
		}
		return mBanners;
	}

	public int getRotationTime() {
		return mBannerList.rotationTime;
	}

	public void setRotationTime(int rotationTime) {
		this.mBannerList.rotationTime = rotationTime;
	}

	public void setShowBanner(boolean showBanner) {
		this.mBannerList.showBanner = showBanner;
	}

	public boolean showBanner() {
		return mBannerList.showBanner;
	}
}

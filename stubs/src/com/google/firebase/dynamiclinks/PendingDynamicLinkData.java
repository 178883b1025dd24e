// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (firebase-dynamic-links, not served):
// the data of one received link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final String deepLink;
    private final int minVersion;
    private final long clickTimestamp;
    private final Uri redirectUrl;

    public PendingDynamicLinkData(String deepLink, int minVersion, long clickTimestamp, Uri redirectUrl) {
        this.deepLink = deepLink;
        this.minVersion = minVersion;
        this.clickTimestamp = clickTimestamp;
        this.redirectUrl = redirectUrl;
    }

    /** The deep link, or null when the link carries none. */
    public Uri getLink() {
        return deepLink != null ? Uri.parse(deepLink) : null;
    }

    public int getMinimumAppVersion() {
        return minVersion;
    }

    public long getClickTimestamp() {
        return clickTimestamp;
    }

    public Uri getRedirectUrl() {
        return redirectUrl;
    }
}

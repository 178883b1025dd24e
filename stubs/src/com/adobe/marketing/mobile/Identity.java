// Stand-in for Adobe Mobile SDK's Identity extension (com.adobe.marketing.mobile:identity, not
// served). Without the visitor id service no visitor information is known, so URLs are handed
// back as they are.
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (callback == null) {
            return;
        }
        callback.call(baseURL);
    }
}

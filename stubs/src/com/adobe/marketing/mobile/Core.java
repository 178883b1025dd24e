// Stand-in for the Adobe Mobile SDK's core (com.adobe.marketing.mobile, not served), under the
// shrunk names the inlined SDK calls use: field b is the event hub.
package com.adobe.marketing.mobile;

public final class Core {
    public final EventHub b = new EventHub();
}

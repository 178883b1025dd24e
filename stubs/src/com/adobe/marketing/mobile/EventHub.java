// Stand-in for the Adobe Mobile SDK's event hub (not served): f(event) dispatches an event to the
// MobileCore stand-in's tracking, lifecycle and configuration calls.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class EventHub {
    @SuppressWarnings("unchecked")
    public void f(Event event) {
        EventData data = event.h != null ? event.h : new EventData();
        if (event.type == EventType.l) {
            Map<String, String> context = (Map<String, String>) data.get("contextdata");
            if (data.get("state") != null) {
                MobileCore.trackState((String) data.get("state"), context);
            } else {
                MobileCore.trackAction((String) data.get("action"), context);
            }
        } else if (event.type == EventType.m) {
            if ("start".equals(data.get("action"))) {
                MobileCore.lifecycleStart((Map<String, String>) data.get("additionalcontextdata"));
            } else {
                MobileCore.lifecyclePause();
            }
        } else if (event.type == EventType.f) {
            MobileCore.configureWithAppId((String) data.get("config.appId"));
        }
    }
}

// Stand-in for the Adobe Mobile SDK's EventType (not served), under the shrunk constant names the
// inlined SDK calls use: f configuration, l analytics, m lifecycle.
package com.adobe.marketing.mobile;

public final class EventType {
    public static final EventType f = new EventType("com.adobe.eventType.configuration");
    public static final EventType l = new EventType("com.adobe.eventType.analytics");
    public static final EventType m = new EventType("com.adobe.eventType.lifecycle");

    public final String name;

    private EventType(String name) {
        this.name = name;
    }
}

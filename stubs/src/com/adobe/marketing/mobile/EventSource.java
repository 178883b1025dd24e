// Stand-in for the Adobe Mobile SDK's EventSource (not served): e is the request-content source.
package com.adobe.marketing.mobile;

public final class EventSource {
    public static final EventSource e = new EventSource("com.adobe.eventSource.requestContent");

    public final String name;

    private EventSource(String name) {
        this.name = name;
    }
}

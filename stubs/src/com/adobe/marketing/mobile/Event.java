// Stand-in for the Adobe Mobile SDK's Event (not served), under the shrunk names the inlined SDK
// calls use: h is the event data; Builder(name, type, source), d() stamps it, a() builds it.
package com.adobe.marketing.mobile;

public final class Event {
    public final String name;
    public final EventType type;
    public final EventSource source;
    public long timestamp;
    public EventData h;

    Event(String name, EventType type, EventSource source) {
        this.name = name;
        this.type = type;
        this.source = source;
    }

    public static final class Builder {
        public final Event a;

        public Builder(String name, EventType type, EventSource source) {
            this.a = new Event(name, type, source);
        }

        /** Stamps the event with the current time. */
        public Builder d() {
            a.timestamp = System.currentTimeMillis();
            return this;
        }

        /** The built event. */
        public Event a() {
            return a;
        }
    }
}

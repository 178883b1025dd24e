// Stand-in for the Adobe Mobile SDK's EventData (not served): m puts a string, n a string map.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public final class EventData {
    private final Map<String, Object> values = new HashMap<>();

    public EventData m(String key, String value) {
        values.put(key, value);
        return this;
    }

    public EventData n(String key, Map<String, String> value) {
        values.put(key, value);
        return this;
    }

    public Object get(String key) {
        return values.get(key);
    }
}

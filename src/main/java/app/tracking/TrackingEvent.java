/*
 * Base for user-action tracking events: each subclass fixes a name and data map when built, and
 * send() logs them and passes them to the tracker with false as the first argument, where
 * ScreenTracking passes true. The second constructor lets a subclass supply no map and get a fresh
 * empty one instead. The nested WebApp events are singletons built that way.
 */
package app.tracking;

import app.di.ApiConfig;
import app.log.Logger2;
import app.util.text.TextBuilderKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TrackingEvent {
    public final String name;
    public final Map<String, String> data;

    /**
     * The marker parameter is not read; subclasses pass a prepared map directly.
     */
    public TrackingEvent(String name, Map data, DefaultConstructorMarker marker) {
        this.name = name;
        this.data = data;
    }

    /**
     * Logs a line such as name=login, data={event=login, screenName=...} before calling the
     * tracker, so the entry exists even if that call fails; unlike ScreenTracking, it reads the
     * tracker from TrackingParams.
     */
    public final void send() {
        Logger2 companion = Logger2.instance;
        StringBuilder newBuilder = TextBuilderKt.newBuilder("name=");
        newBuilder.append(this.name);
        newBuilder.append(", data=");
        newBuilder.append(this.data);
        Logger2.verbose(companion, newBuilder.toString(), null, null, 6);
        ((ApiConfig) TrackingParams.tracker.getValue()).tracker.invoke(Boolean.valueOf(false), this.name, this.data);
    }

    /**
     * Bit 2 of i gives data a new empty HashMap; without that bit data is the given map. Example:
     * i = 2 gives an empty map, i = 0 gives map.
     */
    public TrackingEvent(String str, Map map, int i) {
        Map hashMap = (i & 2) != 0 ? new HashMap() : map;
        this.name = str;
        this.data = hashMap;
    }

    /**
     * Passing null with bit 2 set makes data a new empty HashMap, so send() logs data={} and never
     * hands the tracker a null map.
     */
    public static final class WebAppLocationsEvent extends TrackingEvent {
        public static final WebAppLocationsEvent INSTANCE = new WebAppLocationsEvent();

        public WebAppLocationsEvent() {
            super("WebApp-standorte", null, 2);
        }
    }

    public static final class WebAppMoreEvent extends TrackingEvent {
        public static final WebAppMoreEvent INSTANCE = new WebAppMoreEvent();

        public WebAppMoreEvent() {
            super("WebApp-mehr", null, 2);
        }
    }

    public static final class WebAppPackstationsEvent extends TrackingEvent {
        public static final WebAppPackstationsEvent INSTANCE = new WebAppPackstationsEvent();

        public WebAppPackstationsEvent() {
            super("WebApp-packstationen", null, 2);
        }
    }

    public static final class WebAppSendEvent extends TrackingEvent {
        public static final WebAppSendEvent INSTANCE = new WebAppSendEvent();

        public WebAppSendEvent() {
            super("WebApp-versenden", null, 2);
        }
    }

    public static final class WebAppTrackingEvent extends TrackingEvent {
        public static final WebAppTrackingEvent INSTANCE = new WebAppTrackingEvent();

        public WebAppTrackingEvent() {
            super("WebApp-verfolgen", null, 2);
        }
    }
}

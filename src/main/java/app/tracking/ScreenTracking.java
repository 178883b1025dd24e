/*
 * Base for screen-view tracking: each subclass fixes a name and data map at construction, and
 * send() logs both and then hands them to the tracker with true as the first argument.
 */
package app.tracking;

import app.di.ApiConfig;
import app.log.Logger2;
import app.util.text.TextBuilderKt;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenTracking {
    public final String name;
    public final Map<String, String> data;

    /**
     * The marker parameter is not read.
     */
    public ScreenTracking(String name, Map data, DefaultConstructorMarker marker) {
        this.name = name;
        this.data = data;
    }

    public final void send() {
        Logger2 companion = Logger2.instance;
        StringBuilder newBuilder = TextBuilderKt.newBuilder("name=");
        newBuilder.append(this.name);
        newBuilder.append(", data=");
        newBuilder.append(this.data);
        // Logging comes first, so the log entry is written even if the tracker call fails.
        Logger2.verbose(companion, newBuilder.toString(), null, null, 6);
        ((ApiConfig) TrackerHolder.tracker.getValue()).tracker.invoke(Boolean.valueOf(true), this.name, this.data);
    }
}

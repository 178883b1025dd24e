/*
 * Builder for EventBundle messages that starts from the shared default EventBundle instance.
 */
package app.measurement.event;

import com.google.android.gms.internal.measurement.zzix;

public final class EventBundleBuilder extends MessageBuilderBase<EventBundle, EventBundleBuilder> implements zzix {

    public EventBundleBuilder(BuilderAccess access) {
        super(EventBundle.getDefaultInstance());
    }
}

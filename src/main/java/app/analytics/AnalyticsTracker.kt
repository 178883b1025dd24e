/*
 * Forwards the app's Tracker calls to the analytics SDK as "Analytics Track" events, and only
 * while enabled is true. invoke chooses a state or an action from isState. It stores the action
 * string under the key "state" or "action", and the values map under "contextdata". It then builds
 * the event and hands it to the core read from MobileCore.a. If that core is null, the call is
 * logged and nothing is sent.
 */
package app.analytics

import com.adobe.marketing.mobile.Core
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventData
import com.adobe.marketing.mobile.EventSource
import com.adobe.marketing.mobile.EventType
import com.adobe.marketing.mobile.Log
import com.adobe.marketing.mobile.MobileCore
import de.zaldelor.dhlpaket.analytics.Tracker

class AnalyticsTracker : Tracker {
    /**
     * Starts false, so every invoke is ignored until a caller sets it to true.
     */
    override var enabled: Boolean = false

    override fun invoke(isState: Boolean, action: String, values: Map<String, String>) {
        if (enabled) {
            // Example: invoke(true, "home", mapOf("k" to "v")) puts "home" under "state", while
            // invoke(false, ...) puts it under "action"; the map always goes under "contextdata".
            if (isState) {
                val core: Core? = MobileCore.a
                if (core == null) {
                    Log.a(
                        "MobileCore", "Failed to track state %s (%s)", action,
                        "Context must be set before calling SDK methods"
                    )
                } else {
                    // Sends a state tracking event to the SDK core
                    val data = EventData()
                    data.m("state", action)
                    data.n("contextdata", values)
                    val builder = Event.Builder("Analytics Track", EventType.l, EventSource.e)
                    builder.d()
                    builder.a.h = data
                    val event = builder.a()
                    core.b.f(event)
                }
            } else {
                // MobileCore.a is read again on every call, so tracking begins once it becomes
                // non-null, with no need to recreate this tracker.
                val core: Core? = MobileCore.a
                if (core == null) {
                    Log.a(
                        "MobileCore", "Failed to track action %s (%s)", action,
                        "Context must be set before calling SDK methods"
                    )
                } else {
                    // Sends an action tracking event to the SDK core
                    val data = EventData()
                    data.m("action", action)
                    data.n("contextdata", values)
                    val builder = Event.Builder("Analytics Track", EventType.l, EventSource.e)
                    builder.d()
                    builder.a.h = data
                    val event = builder.a()
                    core.b.f(event)
                }
            }
        }
    }
}

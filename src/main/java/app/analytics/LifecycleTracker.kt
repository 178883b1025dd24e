/*
 * Turns activity resume and pause callbacks into lifecycle events for the analytics SDK core read
 * from MobileCore.a, gated by enabled. A resume sends "LifecycleResume" with action "start", and a
 * pause sends "LifecyclePause" with action "pause". Both use an event type different from the one
 * AnalyticsTracker uses. The other five lifecycle callbacks are empty. When the core is null, each
 * event is logged and dropped.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adobe.marketing.mobile.Core
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventData
import com.adobe.marketing.mobile.EventSource
import com.adobe.marketing.mobile.EventType
import com.adobe.marketing.mobile.Log
import com.adobe.marketing.mobile.MobileCore

class LifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Starts false, so activities resumed before this is set produce no start event, and the later
     * pause still gets sent once it is set.
     */
    var enabled: Boolean = false

    override fun onActivityResumed(activity: Activity) {
        if (enabled) {
            val core: Core? = MobileCore.a
            if (core == null) {
                Log.a(
                    "MobileCore", "Failed to start lifecycle session (%s)",
                    "Context must be set before calling SDK methods"
                )
            } else {
                // Sends a lifecycle start event to the SDK core
                val data = EventData()
                // A start is sent on every resume, not only the first one. Android pauses the
                // outgoing activity before it resumes the next, so switching screens sends a pause
                // and then a start.
                data.m("action", "start")
                // The resume event explicitly carries a null "additionalcontextdata" entry, while
                // the pause event carries only the action key.
                data.n("additionalcontextdata", null)
                val builder = Event.Builder("LifecycleResume", EventType.m, EventSource.e)
                builder.d()
                builder.a.h = data
                val event = builder.a()
                core.b.f(event)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (enabled) {
            val core: Core? = MobileCore.a
            if (core == null) {
                Log.a(
                    "MobileCore", "Failed to pause lifecycle session (%s)",
                    "Context must be set before calling SDK methods"
                )
            } else {
                // Sends a lifecycle pause event to the SDK core
                val data = EventData()
                data.m("action", "pause")
                val builder = Event.Builder("LifecyclePause", EventType.m, EventSource.e)
                builder.d()
                builder.a.h = data
                val event = builder.a()
                core.b.f(event)
            }
        }
    }

    /**
     * Stop, create, start, save-state and destroy send nothing; only resume and pause affect the
     * session.
     */
    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

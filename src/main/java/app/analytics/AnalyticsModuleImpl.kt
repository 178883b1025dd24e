package app.analytics

import android.app.Application
import android.webkit.WebView
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import de.zaldelor.dhlpaket.analytics.AnalyticsModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import kotlin.coroutines.suspendCoroutine

/**
 * The analytics module: starts the SDK with the launch id, sends page states and actions through
 * the [AnalyticsTracker] and activity lifecycle events through the [LifecycleTracker], both only
 * while the user has given tracking consent; web pages are loaded with the visitor information.
 */
class AnalyticsModuleImpl(
    private val trackerProvider: () -> AnalyticsTracker,
    private val lifecycleTracker: LifecycleTracker,
) : AnalyticsModule {

    /**
     * The defaults form Koin calls: mask bit 1 takes the container's AnalyticsTracker (the one
     * Tracker hands on to), bit 2 a new LifecycleTracker.
     */
    constructor(tracker: AnalyticsTracker?, lifecycleTracker: LifecycleTracker?, mask: Int) : this(
        if (mask and 1 != 0 || tracker == null) {
            { GlobalContext.get().get<AnalyticsTracker>() }
        } else {
            { tracker }
        },
        if (mask and 2 != 0 || lifecycleTracker == null) LifecycleTracker() else lifecycleTracker,
    )

    override fun configure(
        app: Application,
        hasTracking: () -> Boolean,
        getTracking: () -> Boolean,
        launchId: String
    ) {
        MobileCore.setApplication(app)
        app.registerActivityLifecycleCallbacks(lifecycleTracker)
        MobileCore.start(ConfigureCallback(launchId))
        update(hasTracking() && getTracking())
    }

    override fun update(consent: Boolean) {
        MobileCore.setPrivacyStatus(if (consent) MobilePrivacyStatus.OPT_IN else MobilePrivacyStatus.OPT_OUT)
        trackerProvider().enabled = consent
        lifecycleTracker.enabled = consent
    }

    override fun loadUrlWithAnalytics(webView: WebView, url: String, scope: CoroutineScope) {
        scope.launch {
            val urlWithVisitorInfo = suspendCoroutine<String?> { continuation ->
                Identity.appendVisitorInfoForURL(url, VisitorInfoCallback(continuation))
            }
            webView.loadUrl(urlWithVisitorInfo ?: url)
        }
    }
}

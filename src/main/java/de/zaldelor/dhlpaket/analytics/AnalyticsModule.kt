package de.zaldelor.dhlpaket.analytics

import android.app.Application
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

/**
 * Tracking interface for simple data tracking:
 * An entry point for configuring and collecting various kinds of data points.
 */
interface AnalyticsModule {
    /**
     * The tracking flags come in as functions, so they can be read again after configuration.
     */
    fun configure(
        app: Application,
        hasTracking: () -> Boolean,
        getTracking: () -> Boolean,
        launchId: String
    )

    fun update(consent: Boolean)

    fun loadUrlWithAnalytics(
        webView: WebView,
        url: String,
        scope: CoroutineScope
    )
}

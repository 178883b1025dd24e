/*
 * Reports connectivity in two ways. getStatus asks the system ConnectivityManager whether the
 * active network has capabilities, while isInternetAvailable opens a real TCP connection to a
 * configurable host with a one-second timeout. The permission set and status plumbing come from
 * ServiceStatusAwareImpl, and CoroutineScope is delegated to MainScope, which dispose cancels. A
 * lazily created logger records every status check and probe result.
 */
package com.torvibex.its.lps.sdk.consumer.internet_connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatus
import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatusAwareImpl
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.slf4j.Logger

internal class InternetConnectivityServiceImpl
constructor(context: Context) : ServiceStatusAwareImpl(context), InternetConnectivityService, CoroutineScope by MainScope() {
    companion object {
        private const val INTERNET_CHECK_TIMEOUT_MS = 1000
        /**
         * Host and port are read from system properties once, when the companion initializes, so
         * any override must be set before this class is first used. Integer.getInteger falls back
         * to 53 when the property is absent or not an integer.
         */
        private val INTERNET_CHECK_HOST_NAME: String = System.getProperty("lps.internet.check.host", "8.8.8.8")
        private val INTERNET_CHECK_PORT: Int = Integer.getInteger("lps.internet.check.port", 53)
    }

    private val logger: Logger by lazy(InternetConnectivityLoggerProvider)

    override fun getManifestPermissionsForLps(): Set<String> =
        setOf(android.Manifest.permission.INTERNET)

    override fun getStatus() =
        getConnectivityManager()?.let {
            // This yields DISABLED both when no ConnectivityManager can be obtained and when the
            // active network returns no capabilities.
            it.getNetworkCapabilities(it.activeNetwork)?.let { ServiceStatus.ENABLED } ?: ServiceStatus.DISABLED
        } ?: ServiceStatus.DISABLED

    override suspend fun isInternetAvailable(): Boolean =
        coroutineScope {
            // The blocking connect runs on Dispatchers.IO, so the wait of up to the 1000 ms
            // timeout does not stall the calling thread.
            val connected = withContext(Dispatchers.IO) { isInternetAvailableCheck() }
            logger.info("isNetworkConnected: connected=$connected}")

            connected
        }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            logger.info("onAvailable: isConnected=${getStatus()}")
        }

        override fun onLost(network: Network) {
            logger.info("onLost: isConnected=${getStatus()}")
        }
    }

    override fun dispose() {
        // This cancels only the MainScope this class delegates to. isInternetAvailable runs in the
        // caller's coroutine through coroutineScope, so it is not tied to this cancellation.
        cancel()
    }

    init {
        logger.info("init: isConnected=${getStatus()}")
    }

    private fun getConnectivityManager(): ConnectivityManager? {
        return ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    }

    // Probes reachability by opening a TCP connection to a public DNS server.
    private fun isInternetAvailableCheck() : Boolean {
        logger.info( "isInternetAvailableCheck")
        return try {
            val timeoutMs = INTERNET_CHECK_TIMEOUT_MS
            Socket().run {
                connect(InetSocketAddress(INTERNET_CHECK_HOST_NAME, INTERNET_CHECK_PORT), timeoutMs)
                close()
                true
            }
        } catch (e: Exception) {
            // Any failure, such as an unresolved host, a refused connection or a timeout, is
            // reported as false.
            false
        }
    }

    private fun startListening() {
        getConnectivityManager()?.let {
            val builder: NetworkRequest.Builder = NetworkRequest.Builder()
            it.registerNetworkCallback(builder.build(), networkCallback)
            logger.info("startListening: registered network callback")
        }

    }
}

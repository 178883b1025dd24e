/*
 * Exposes a remote eauth run as a Flow: each collection starts the refresh operation on the given
 * WebView and gets results through a callback bound to this flow's producer.
 */
package app.eauth

import android.webkit.WebView
import de.zaldelor.dhlpaket.base.repository.eauth.EAuthProxy
import de.zaldelor.dhlpaket.base.repository.eauth.RemoteEAuthDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Proxy for access to remote eauth operations
 *
 * @property remote remote eauth data source
 */
class RemoteEAuthProxy(private val remote: RemoteEAuthDataSource) : EAuthProxy {

    override fun refreshUserMasterData(coroutineScope: CoroutineScope, webView: WebView): Flow<EAuthProxy.EAuthResult> = channelFlow {
        remote.runEAuth(
            coroutineScope,
            RemoteEAuthDataSource.Operation.RefreshUserMasterData,
            webView,
            ResultEmittingCallback(coroutineScope, this)
        )
        // Suspends until the callback closes the channel, so the flow stays open after runEAuth
        // returns.
        awaitClose()
    }
}

/*
 * Refreshes user master data through a WebView in the caller's coroutine scope, emitting
 * RefreshState values, Idle or Finished, as a Flow.
 */
package de.zaldelor.dhlpaket.welrario.repository.eauth

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface EAuthProxy {
    sealed class RefreshState {
        object Idle : RefreshState()
        object Finished : RefreshState()
    }

    fun refreshUserMasterData(scope: CoroutineScope, webView: WebView): Flow<RefreshState>
}

package de.zaldelor.dhlpaket.base.repository.eauth

import android.webkit.WebView
import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * An asynchronous proxy for the EAuth library.
 */
interface EAuthProxy {
    /**
     * Error still carries a UserInfo, so callers get user data alongside the failure.
     */
    sealed class EAuthResult {
        /**
         * Stateless, so a single shared instance serves every emission.
         */
        object Loading : EAuthResult()
        data class Success(val userInfo: UserInfo) : EAuthResult()
        data class Error(
            val userInfo: UserInfo,
            val eAuthError: EAuthError
        ) : EAuthResult()
    }

    /**
     * refresh user master data from EAuth server
     *
     * @param coroutineScope scope used for coroutine launches
     * @param webView webView instance
     * @return flow which emits the result
     */
    fun refreshUserMasterData(
        coroutineScope: CoroutineScope,
        webView: WebView
    ): Flow<EAuthResult>
}

package de.zaldelor.dhlpaket.base.repository.eauth

import android.webkit.WebView
import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Results arrive through the callback rather than as a return value.
 */
interface RemoteEAuthDataSource {
    /**
     * asynchronous [Operation] with a [EAuthCallback] for the result.
     */
    suspend fun runEAuth(
        coroutineScope: CoroutineScope,
        operation: Operation,
        webView: WebView,
        callback: EAuthCallback
    )

    /**
     * Operations which are run in a webview.
     * @param label label of the operation
     * @param assetPath path to html file used for loading via webview
     */
    enum class Operation(val label: String, val assetPath: String) {
        // Renaming or moving the HTML file under this path breaks loading this operation.
        RefreshUserMasterData("Refresh", "html/refresh-usermasterdata.html")
    }

    /**
     * [UserInfo] in case of success, [error] in case of failure
     *
     * @param userInfo user info
     * @param error [EAuthError]
     */
    fun interface EAuthCallback {
        /**
         * Both arguments are nullable; per the docs, userInfo comes on success and error on
         * failure.
         */
        operator fun invoke(
            userInfo: UserInfo?,
            error: EAuthError?
        )
    }
}

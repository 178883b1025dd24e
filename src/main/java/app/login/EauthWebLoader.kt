package app.login

import app.webview.loadFromAssetWithBaseURL

/**
 * Loads the eauth user info page in the web view.
 */
class EauthWebLoader(private val useCase: LoginRefreshThunk) {

    /**
     * Loads the page in the web view.
     */
    suspend fun run() {
        // The page path is resolved against the configured base URL.
        useCase.webView.loadFromAssetWithBaseURL(
            useCase.httpConfig.baseUrl,
            "html/getuserinfo.html",
            "text/html"
        )
    }
}

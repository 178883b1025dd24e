package app.login

import app.info.util.LazyFactory

/**
 * Loads the eauth user info page in the web view.
 */
class EauthWebLoader(private val useCase: LoginRefreshThunk) {

    /**
     * Loads the page in the web view.
     */
    suspend fun run() {
        // The page path is resolved against the configured base URL.
        LazyFactory.loadWebPage(
            useCase.webView,
            useCase.httpConfig.baseUrl,
            "html/getuserinfo.html"
        )
    }
}

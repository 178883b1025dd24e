package app.logout

import app.webview.loadFromAssetWithBaseURL
import de.zaldelor.dhlpaket.more.MoreFragment

class LogoutWebViewLoader(private val fragment: MoreFragment) {
    suspend fun load() {
        // Loads the bundled logout.html asset on the app's server, whose eAuth session it ends.
        fragment.binding.logoutWebView.loadFromAssetWithBaseURL(
            fragment.httpConfig.baseUrl, "logout.html", "text/html"
        )
    }
}

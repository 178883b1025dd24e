package app.logout

import app.webview.loadFromAssetWithBaseURL
import de.zaldelor.dhlpaket.more.MoreFragment

class LogoutWebViewLoader(private val fragment: MoreFragment) {
    suspend fun load() {
        // Loads the bundled logout.html asset with a fixed base URL.
        fragment.binding.logoutWebView.loadFromAssetWithBaseURL(
            "https://www.parcel.example", "logout.html", "text/html"
        )
    }
}

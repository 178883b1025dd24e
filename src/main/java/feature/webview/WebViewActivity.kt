/*
 * Chooses an online URL, an offline asset page and a title resource from the host of the launching
 * intent's data URI. It then hands all three to WebViewFragment.
 */
package feature.webview

import androidx.fragment.app.Fragment

import com.torvibex.lps.base.FeatureBaseActivity
import com.sytara.consumer.sdk.R

class WebViewActivity : FeatureBaseActivity()  {
    override fun getFragment(): Fragment {
        // A missing data URI, or any host other than the three listed, yields an empty URL.
        val onlineUrl = when(intent.data?.host) {
            "imprint" -> "https://www.parcel-service.example/imprint.html"
            "terms" -> "https://www.parcel-service.example/terms.html"
            "data_protection" -> "https://www.parcel-service.example/data-protection.html"
            else -> ""
        }
        // "terms" has no bundled offline page, so it falls to the empty string here.
        val offlineUrl = when(intent.data?.host) {
            "imprint" -> "file:///android_asset/imprint_DE.html"
            "data_protection" -> "file:///android_asset/data_privacy_DE.html"
            else -> ""
        }
        // Unknown hosts get a title resource of 0.
        val title = when(intent.data?.host) {
            "imprint" -> R.string.webview_imprint
            "terms" -> R.string.webview_terms
            "data_protection" -> R.string.webview_data_protection
            else -> 0
        }

        return WebViewFragment.newInstance(onlineUrl, offlineUrl, title)
    }
}

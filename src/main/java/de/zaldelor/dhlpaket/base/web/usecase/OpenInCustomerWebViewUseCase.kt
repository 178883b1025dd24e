package de.zaldelor.dhlpaket.base.web.usecase

import android.net.Uri

import androidx.fragment.app.Fragment

/**
 * Opens the given [Uri] in the customer webview.
 */
interface OpenInCustomerWebViewUseCase {

    /**
     * Opens the given [Uri] in the customer webview.
     *
     * @param fragment To open the WebView.
     * @param uri To load.
     * @param offlineMessageId If no connection is available, show this message.
     */
    operator fun invoke(fragment: Fragment, uri: Uri, offlineMessageId: Int)

}

package de.zaldelor.dhlpaket.base.web.usecase

import android.net.Uri

/**
 * Opens the given [Uri] in a separate webview.
 */
interface OpenInSeparateWebViewUseCase {

    /**
     * Opens the given [Uri] in a separate webview.
     *
     * @param title Of the web view.
     * @param uri To open the web view on.
     */
    operator fun invoke(title: String, uri: Uri)

}

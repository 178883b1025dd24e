package de.zaldelor.dhlpaket.base.web.usecase

import android.net.Uri

/**
 * Opens the given [Uri] in any web browser app this device has installed.
 */
interface OpenInWebBrowserUseCase {

    /**
     * Opens a [uri] in any available web browser app available on the device.
     *
     * @param uri To open in the web browser.
     */
    operator fun invoke(uri: Uri)

    /**
     * Opens a [uri], given as a string, in any web browser app available on the device.
     *
     * @param uri To open in the web browser.
     */
    operator fun invoke(uri: String)

}

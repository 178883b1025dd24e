/*
 * Contract to start a login in a given WebView with invoke and to stop it with stop.
 */
package de.zaldelor.dhlpaket.base.usecase

import android.webkit.WebView

interface UserLoginUseCase {

	fun invoke(webView: WebView)

	fun stop(webView: WebView)
}

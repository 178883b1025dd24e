/*
 * Contract for showing a login in a WebView that hands a UserInfo and an EAuthError to a callback,
 * with finish taking the same kind of WebView.
 */
package de.zaldelor.dhlpaket.base.usecase

import android.webkit.WebView

import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.userinfo.UserInfo

interface ShowLogin {
	operator fun invoke(webView: WebView, eauthCallback: (UserInfo, EAuthError) -> Unit)
	fun finish(webView: WebView)
}

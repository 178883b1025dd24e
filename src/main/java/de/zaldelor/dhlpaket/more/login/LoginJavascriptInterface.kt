/*
 * Lets page JavaScript in a WebView call two methods. updateUserInfo parses JSON into UserInfo,
 * dispatches it to the shared store as the current user and then invokes the callback; error logs
 * a message.
 */
package de.zaldelor.dhlpaket.more.login

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import app.welrario.WelrarioAction
import app.welrario.WelrarioStore
import de.zaldelor.dhlpaket.base.JsonConverter
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import app.log.Logger2

@Keep
class LoginJavascriptInterface(
	private val json: JsonConverter,
	private val onUserInfoUpdated: (UserInfo) -> Unit = DefaultUserInfoHandler,
) {
	private object DefaultUserInfoHandler : (UserInfo) -> Unit {
		override fun invoke(p1: UserInfo) {}
	}

	@JavascriptInterface
	fun updateUserInfo(data: String) {
		// If parsing yields null, nothing is dispatched and the callback is skipped.
		val userInfo = json.fromJson(data, UserInfo::class.java) ?: return
		WelrarioStore.instance.reduxStore.dispatch(WelrarioAction.SetCurrentUserAction(userInfo, false, true, null, 0))

		onUserInfoUpdated(userInfo)
	}

	@JavascriptInterface
	fun error(message: String) {
		Logger2.error(message)
	}

}

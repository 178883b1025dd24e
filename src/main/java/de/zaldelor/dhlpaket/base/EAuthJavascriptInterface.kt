/*
 * Bridges a web page script into Kotlin: the page calls updateAuthData with two JSON strings, each
 * blank string becomes null, the others are parsed with Gson, and both results reach the callback
 * together in one call.
 */
package de.zaldelor.dhlpaket.base

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.google.gson.Gson

import de.zaldelor.dhlpaket.base.userinfo.UserInfo

@Keep
class EAuthJavascriptInterface(
    private val gson: Gson,
    private val eauthCallback: (userInfo: UserInfo?, eauthError: EAuthError?) -> Unit
) {

    @JavascriptInterface
    fun updateAuthData(userInfoJson: String, errorJson: String) {
        val userInfo = if (userInfoJson.isBlank()) null else gson.fromJson(userInfoJson, UserInfo::class.java)
        val errorData = if (errorJson.isBlank()) null else gson.fromJson(errorJson, EAuthError::class.java)
        eauthCallback(userInfo, errorData)
    }
}

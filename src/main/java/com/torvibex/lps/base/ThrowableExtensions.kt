/*
 * Maps any Throwable to a Message.Res string resource for display. The login and Bluetooth error
 * types are matched first. Any other error is tested for a likely connectivity problem and then
 * for a server-side HTTP failure. If nothing matches, the result is the caller's default resource.
 */
package com.torvibex.lps.base

import bx.system.ui.Message
import com.torvibex.lps.api.error.NotAuthorized
import com.torvibex.lps.api.error.Offline
import com.torvibex.lps.api.error.SessionTemporarilyBlocked
import com.torvibex.lps.api.error.UserAccountLocked
import com.torvibex.lps.locker.error.BtError
import com.torvibex.lps.locker.error.TlvError
import com.torvibex.lps.locker.error.TlvErrorCode
import com.sytara.consumer.sdk.R
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * True only for HTTP status 500 and above; for example, 503 counts as a backend failure, while 404
 * falls through to defaultRes.
 */
private val Throwable.isBackendFailure get() = this is HttpException && code() >= 500

/**
 * Treats DNS or connection failures and the app's own Offline error as no internet.
 */
private val Throwable.isProbablyNoInternet
    get() = this is UnknownHostException || this is ConnectException || this is Offline

/**
 * The branches are checked in order, so TlvError is matched before BtError and its code-specific
 * text wins if an error is both.
 */
fun Throwable.toErrorMessage(defaultRes: Int = R.string.error_service_failed): Message = Message.Res(
    when (this) {
        is SessionTemporarilyBlocked -> R.string.error_login_blocked_temporarily
        is UserAccountLocked -> R.string.error_login_blocked
        is NotAuthorized -> R.string.error_login_credentials
        is TlvError -> when (code) {
            // Any TLV code not listed here gets the generic Bluetooth failure text.
            TlvErrorCode.GeneralError -> R.string.error_bluetooth_general
            TlvErrorCode.TimeoutChunk -> R.string.error_bluetooth_timeout
            TlvErrorCode.EncryptionFailed -> R.string.error_bluetooth_encryption
            TlvErrorCode.MessageNotUnderstood -> R.string.error_bluetooth_message_not_understood
            TlvErrorCode.Unknown -> R.string.error_bluetooth_unknown
            else -> R.string.error_bluetooth_failed
        }
        is BtError -> R.string.error_bluetooth_failed
        else -> when {
            isProbablyNoInternet -> R.string.error_no_connection_message
            isBackendFailure -> R.string.error_backend_failure
            else -> defaultRes
        }
    }
)

/*
 * Shows an error dialog built from a Spec and routes the user's answer back to the caller. Both
 * showAlert overloads build the same dialog. The first maps the result to the Spec's retry or
 * cancel callbacks, and the second hands the raw result and the Spec to a caller-supplied
 * function.
 */
package com.torvibex.lps.base

import android.app.Activity

import androidx.annotation.StringRes

import bx.system.Disposable
import bx.system.ui.Message

import com.sytara.consumer.sdk.R

import common.ui.dialogs.Dialogs

class ErrorHandling(private val dialogs: Dialogs = Dialogs()) {

    data class Spec(
        val context: Activity,
        val throwable: Throwable,
        val onRetry: (() -> Unit)? = null,
        val onCancel: (() -> Unit)? = null,
        @StringRes val error: Int? = null,
        @StringRes val title: Int? = null
    ) {
        /**
         * Positional form for callers that pass only retry and cancel, leaving error and title
         * null.
         */
        constructor(activity: Activity, throwable: Throwable, retry: (() -> Unit)?, cancel: (() -> Unit)?) :
            this(context = activity, throwable = throwable, onRetry = retry, onCancel = cancel)
    }

    fun showAlert(
        spec: Spec
    ): Disposable {
        // A set error resource wins over the message derived from the throwable. A non-null
        // onRetry gives Retry plus Cancel buttons; otherwise there is a single OK button, and
        // Positive then invokes nothing.
        return dialogs.show(
            Dialogs.Type.Config(
                context = spec.context,
                message = spec.error?.let { Message.Res(it) } ?: spec.throwable.toErrorMessage(),
                title = spec.title,
                positiveButton = if (spec.onRetry != null) R.string.dialog_retry else android.R.string.ok,
                negativeButton = if (spec.onRetry != null) android.R.string.cancel else null
            )
        ) {
            when (it) {
                Dialogs.Result.Positive -> spec.onRetry?.invoke()
                // Negative and dismiss both reach onCancel, so closing the dialog counts as
                // cancelling.
                Dialogs.Result.Negative,
                Dialogs.Result.Dismiss -> spec.onCancel?.invoke()
            }
        }
    }

    fun showAlert(
        spec: Spec,
        choice: ((Dialogs.Result, ErrorHandling.Spec) -> Unit)
    ): Disposable {
        return dialogs.show(
            Dialogs.Type.Config(
                context = spec.context,
                message = spec.error?.let { Message.Res(it) } ?: spec.throwable.toErrorMessage(),
                title = spec.title,
                positiveButton = if (spec.onRetry != null) R.string.dialog_retry else android.R.string.ok,
                negativeButton = if (spec.onRetry != null) android.R.string.cancel else null
            )
        ) {
            choice(it, spec)
        }
    }
}

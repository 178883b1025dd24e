package com.torvibex.lps.base.permissions

import bx.system.Disposable
import com.torvibex.lps.base.BaseFragment
import lib.ui.dialogs.Dialogs

/** The permission screen's alert calls in the form it makes them, shown by [Dialogs]. */
internal fun platform.ui.dialogs.Dialogs.show(spec: Dialogs.Spec.Alert, callback: (Dialogs.Outcome) -> Unit): Disposable =
    Dialogs().show(spec, callback)

/** Like BaseFragment.alert: one alert under the "dialog" tag, the callback runs once it closes. */
internal fun BaseFragment.alert(spec: Dialogs.Spec.Alert, callback: () -> Unit = {}) =
    autoDisposeUi(Dialogs().show(spec) { callback() }, "dialog")

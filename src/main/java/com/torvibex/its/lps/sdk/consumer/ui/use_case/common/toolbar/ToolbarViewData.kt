/*
 * Immutable toolbar state, holding the locker name used as title and the connectivity status; the
 * defaults are an empty locker and Disconnected.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar

import com.torvibex.welrario.lps.sdk.consumer.model.AppConnectivity

data class ToolbarViewData(
    val locker: String = "",
    val appConnectivity: AppConnectivity = AppConnectivity.Disconnected
)

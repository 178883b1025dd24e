package com.torvibex.its.lps.sdk.consumer.ui.common

import android.os.Build
import android.view.Window
import android.view.WindowManager

/**
 * Function to enable or disabled the window resizing depending upon SDK version
 * @param enable : true to resize.
 */
fun Window.enableResizing(enable: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // RESIZE shrinks the window for the soft keyboard, while PAN shifts the content so the
        // focused field stays visible.
        setSoftInputMode(if (enable) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    } else {
        setSoftInputMode(if (enable) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}

package de.zaldelor.dhlpaket.base.util

import android.view.Window
import android.view.WindowManager

/**
 * Full screen brightness and a screen that stays on, so an enlarged code can be scanned.
 */
fun Window.allowEnlargedContent() {
    attributes = attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL }
    addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * Back to the user's brightness and the normal screen timeout.
 */
fun Window.avoidEnlargedContent() {
    attributes = attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE }
    clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

package de.zaldelor.dhlpaket.base.util

import android.graphics.Color
import android.view.Window

/** Dark status bar while a token's QR code is on screen (the Profile Plus look). */
fun Window.switchToProfilePlusTheme() {
    statusBarColor = Color.parseColor("#212121")
}

/** Back to the app's yellow status bar. */
fun Window.switchBackToProfilePlusTheme() {
    statusBarColor = Color.parseColor("#FFCC00")
}

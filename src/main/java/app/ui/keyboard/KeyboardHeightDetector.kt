/*
 * Detects the soft keyboard by watching global layout passes of a root view and comparing the
 * visible window frame with the display height taken at start. Subclasses override the callbacks.
 * startDetectChanges must run before stopDetectChanges or any layout event, because it sets
 * rootView.
 */
package app.ui.keyboard

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import app.log.Logger2

internal open class KeyboardHeightDetector(tempLabel: String) : ViewTreeObserver.OnGlobalLayoutListener {

    private lateinit var rootView: View
    private var originalHeight: Int = 0
    private var keyboardVisible: Boolean = false

    open fun onRootLayoutChanged(heightDiff: Int) {
        Logger2.debug("onRootLayoutChanged(heightDiff[$heightDiff])")
    }

    open fun onKeyboardShown(): Unit = throw NullPointerException()
    open fun onKeyboardHidden(): Unit = throw NullPointerException()

    fun startDetectChanges(windowManager: WindowManager, activityRootView: View) {
        Logger2.debug("startDetectChanges()")
        // The display height and root view are captured only on the first call, and later calls
        // register the listener again on that first root view.
        if (originalHeight == 0) {
            rootView = activityRootView
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            originalHeight = metrics.heightPixels
            Logger2.debug("startDetectChanges - origHeight: $originalHeight")
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun stopDetectChanges() {
        Logger2.debug("stopDetectChanges()")
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * Called every time the root layout changes!
     */
    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.parent.let {
            val rootView: View = it as View
            rootView.getWindowVisibleDisplayFrame(rect)
        }
        // For example, a 2000 px display with a visible frame from 0 to 1200 gives 800, which
        // counts as shown.
        val heightDiff = originalHeight - (rect.bottom - rect.top)
        // A shrink of more than 200 px of the visible frame is taken as the keyboard being shown
        if (heightDiff > 200) {
            // This branch runs on every layout pass while the frame stays shrunk, so the shown
            // callback can fire repeatedly, while the hidden callback fires once per return.
            onRootLayoutChanged(heightDiff)
            onKeyboardShown()
            keyboardVisible = true
        } else if (keyboardVisible) {
            onRootLayoutChanged(heightDiff)
            onKeyboardHidden()
            keyboardVisible = false
        }
    }
}

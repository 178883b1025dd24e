/*
 * Reports soft keyboard open and closed changes by comparing the root view height with the visible
 * window frame on each global layout. The layout listener is registered in the constructor and
 * removed by dispose, which acts only once. Construction throws IllegalArgumentException when the
 * window's adjust bits equal SOFT_INPUT_ADJUST_NOTHING, since the frame would then never shrink.
 */
package com.torvibex.lps.base

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import androidx.lifecycle.LifecycleObserver
import bx.system.Disposable
import androidx.appcompat.app.AppCompatActivity as f

internal class KeyboardDecorator(
        private val activity: f,
        keyboardListener: (Boolean) -> Unit
) : Disposable, LifecycleObserver {
    override var disposed = false
    private var listener: OnGlobalLayoutListener? = null

    init {
        attachKeyboardListeners(keyboardListener)
    }

    companion object {
        private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15
    }

    private fun attachKeyboardListeners(keyboardListener: (Boolean) -> Unit) {
        if (activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST and
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            throw IllegalArgumentException("SOFT_INPUT_ADJUST_NOTHING: In this case window will not be resized")
        }

        listener =
            object : OnGlobalLayoutListener {
                private var wasOpened = false
                private val r: Rect = Rect()
                override fun onGlobalLayout() {
                    rootView.getWindowVisibleDisplayFrame(r)

                    // heightDiff shows how much the screen height and the visible part of screen
                    // make sense when heightDiff > bounds * KEYBOARD_MIN_HEIGHT_RATIO
                    // it immediately concludes, that keyboard is open one
                    val height: Int = rootView.rootView.height
                    val heightDiff: Int = height - r.height()
                    // E.g. a 2000 px root and a 1200 px visible frame give 800, which is above
                    // 2000 * 0.15 = 300, so the keyboard counts as open; a 100 px gap stays
                    // closed.
                    val isOpened = heightDiff > height * KEYBOARD_MIN_HEIGHT_RATIO

                    // Repeated layouts in the same state are dropped; wasOpened starts false, so a
                    // keyboard that is closed at attach triggers no call.
                    if (isOpened == wasOpened) {
                        return
                    }
                    wasOpened = isOpened
                    keyboardListener(isOpened)
                }
            }

        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Resolved anew on each access, from the content view's first child.
     */
    private val rootView: View
        get() = (activity.findViewById(android.R.id.content) as ViewGroup).getChildAt(0)

    override fun dispose() {
        if (disposed) {
            return
        }
        // Set first so that a repeated dispose returns early.
        disposed = true

        listener?.let { rootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }

}

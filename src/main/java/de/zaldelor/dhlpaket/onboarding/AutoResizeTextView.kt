/*
 * A Material text view that, each time it is attached to a window, switches on uniform text
 * auto-sizing with default settings and then queues an AutoResizeRunnable for itself; its only
 * constructor takes XML attributes, so it is built by layout inflation.
 */
package de.zaldelor.dhlpaket.onboarding

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import app.onboarding.AutoResizeRunnable
import com.google.android.material.textview.MaterialTextView
import androidx.core.widget.TextViewCompat

class AutoResizeTextView : MaterialTextView {
    //region: Constructors
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        DEFAULT_STYLE_ATTR
    ) {
    }

    //endregion
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, 1)
        } else {
            setAutoSizeTextTypeWithDefaults(MaterialTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }

        // Posted rather than run directly, so the runnable executes on a later pass of the view's
        // message queue, after attaching has finished.
        post(AutoResizeRunnable(this))
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}

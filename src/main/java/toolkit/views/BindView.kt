package toolkit.views

import android.view.View
import androidx.fragment.app.Fragment
import bx.extension.AutoViewRef

/** The view with the id in the fragment's view, kept until that view is destroyed. */
fun <T : View> Fragment.bindView(id: Int): AutoViewRef<T> = AutoViewRef(this, id, false)

/** As [bindView], null when the view has no such child. */
fun <T : View> Fragment.bindOptionalView(id: Int): AutoViewRef<T?> = AutoViewRef(this, id, true)

package app.common.android.util

import android.view.View
import androidx.fragment.app.Fragment
import de.zaldelor.dhlpaket.base.util.viewBinding

/**
 * The name the welrario screens use for [viewBinding]: the view binding of this fragment's view,
 * made by [viewBindingFactory] on first use and dropped when the view is destroyed.
 */
fun <T> Fragment.fragmentViewBinding(viewBindingFactory: (View) -> T) = viewBinding(viewBindingFactory)

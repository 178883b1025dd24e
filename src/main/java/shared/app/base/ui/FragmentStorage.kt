package shared.app.base.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * What the app's web pages keep for a fragment; [refresh] has them load it anew through the
 * app's local "reload" broadcast.
 */
class FragmentStorage(private val fragment: Fragment) {

    fun refresh() {
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(Intent("reload"))
    }
}

fun fragmentStorage(fragment: Fragment): Lazy<FragmentStorage> = lazy { FragmentStorage(fragment) }

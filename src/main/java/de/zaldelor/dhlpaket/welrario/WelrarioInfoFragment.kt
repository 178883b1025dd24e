/*
 * Renders app store states on the Welrario info screen while the fragment is resumed. onResume
 * runs the resume handler, adds this listener through b_3.add, passes a_4 to onNewState and starts
 * a refresh. onPause removes the listener, so states arrive only between those two calls. Each
 * state is cast to AppState and handed to lifecycleScope.b inside a WelrarioStateRenderer. Once
 * the view exists, an OfflineLifecycleObserver tied to the view lifecycle enables or disables the
 * login and activate controls.
 */
package de.zaldelor.dhlpaket.welrario

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.datasource.QuavotiaDataSource
import de.zaldelor.dhlpaket.base.lifecycle.AppResumeHandler
import de.zaldelor.dhlpaket.base.offline.OfflineLifecycleObserver
import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.base.refresh.QuavotiaRefresher
import de.zaldelor.dhlpaket.base.repository.WelrarioRepository
import de.zaldelor.dhlpaket.base.store.AppStoreHolder
import kotlinx.android.synthetic.main.packstation_info_fragment.*
import me.tatarka.redux.SimpleStore
import t.a.a

class WelrarioInfoFragment :
    Fragment(R.layout.welrario_info_fragment), SimpleStore.Listener<Any> {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Built on each call, because refreshWebView belongs to the current view.
     */
    private val viewModel get() = run {
        QuavotiaRefresher(
            WelrarioRepository(),
            QuavotiaDataSource(),
            refreshWebView,
            lifecycleScope
        )
    }

    override fun onPause() {
        // This removal pairs with the add in onResume, so the store holds the fragment only while
        // it is resumed.
        AppStoreHolder.store.b_3.remove(this)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AppResumeHandler.instance.handleResume()
        AppStoreHolder.store.run {
            b_3.add(this@WelrarioInfoFragment)
            onNewState(a_4)
        }
        viewModel.refresh()
    }

    override fun onNewState(state: Any) {
        // If the store sends anything other than an AppState, this cast throws a
        // ClassCastException.
        state as AppState
        a.e("new state ${state.welrarioState}")
        lifecycleScope
            .b(
                WelrarioStateRenderer(this, state, null)
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(
            OfflineLifecycleObserver(
                requireContext(),
                view.findViewById(R.id.offline_layout),
                view.findViewById(R.id.offlineDateTime)
            ) {
                // Both controls take the Boolean that the observer passes in.
                btn_login.isEnabled = it
                textview_activate.isEnabled = it
            }
        )
    }
}

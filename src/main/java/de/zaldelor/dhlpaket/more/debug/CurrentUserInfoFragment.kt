/*
 * Subscribes this fragment to the shared WelrarioStore only while it is resumed. Each new
 * AppState, together with the fragment, goes to a UserInfoTextUpdater that is run through
 * runOnUiThread.
 */
package de.zaldelor.dhlpaket.more.debug

import androidx.fragment.app.Fragment
import app.more.debug.UserInfoTextUpdater
import app.welrario.WelrarioStore
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.JsonConverter
import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.base.util.runOnUiThread
import de.zaldelor.dhlpaket.base.util.viewBinding
import app.ui.binding.UserInfoBinding as CurrentUserFragmentBinding
import me.tatarka.redux.SimpleStore
import org.koin.android.ext.android.inject

class CurrentUserInfoFragment : Fragment(R.layout.current_user_fragment), SimpleStore.Listener<AppState> {
	val binding by viewBinding(CurrentUserFragmentBinding::bind)
	@JvmField val jsonConverter = inject<JsonConverter>()

	override fun onNewState(state: AppState) {
		runOnUiThread(UserInfoTextUpdater(this, state))
	}

	override fun onResume() {
		super.onResume()

		WelrarioStore.instance.addListener(this)
	}

	/**
	 * The listener is removed before super.onPause, matching the add in onResume, so updates stop
	 * once the fragment leaves the resumed state.
	 */
	override fun onPause() {
		WelrarioStore.instance.removeListener(this)
		super.onPause()
	}
}

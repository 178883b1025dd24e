/*
 * Builds the push preference screen from preference_push and exposes its parent switch, three
 * child switches and "for all" switch for PushPreferenceDialog's Save tracking. Every onResume
 * fetches a push token through a PushCallbackFragment when the user is logged in. It also
 * re-installs the listeners that link "for all" with the children. Finally it enables the children
 * and "for all" only for a logged-in user, leaving the parent as it is.
 */
package de.zaldelor.dhlpaket.settings.push

import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat

import app.common.core.base.store.appStore
import app.common.core.settings.push.PushCallbackFragment
import app.common.core.settings.push.PushService

import de.torvibex.paket.R

import l.i.e.u.p

import org.koin.android.ext.android.inject

import w0.a.f0

class PushPreferenceFragment : PreferenceFragmentCompat()  {
    companion object Action{
        const val defaultIndex = 0
    }
    private val scope = p.b(f0.b)
    private val childKeys by p.B2 {
        listOf(getString(R.string.pushChild1Key), getString(R.string.pushChild2Key), getString(R.string.pushChild3Key))
    }
    val parentPreference by p.B2 { findSwitchPreference(R.string.pushParentKey) }
    val child1Preference by p.B2 { findSwitchPreference(R.string.pushChild1Key) }
    val child2Preference by p.B2 { findSwitchPreference(R.string.pushChild2Key) }
    val child3Preference by p.B2 { findSwitchPreference(R.string.pushChild3Key) }
    val forAllPreference by p.B2 { findSwitchPreference(R.string.pushForAllKey) }

    private val pushService: PushService by inject()

    /**
     * Throws on a missing key, so each key read through the switch properties must exist as a
     * SwitchPreferenceCompat in preference_push.
     */
    private fun findSwitchPreference(id: Int) =
        findPreference<SwitchPreferenceCompat>(getString(id))!!

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preference_push, rootKey)
    }

    override fun onResume() {
        super.onResume()

        when {
            appStore.state.currentUser.isLoggedIn ->
                        PushListenerService.fetchToken(requireContext(), PushCallbackFragment(this@PushPreferenceFragment))
        }

        // Switching "for all" on switches every child on as well
        forAllPreference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            val checked = newValue as Boolean
            childKeys.forEach {
                val twoStatePreference = findPreference<SwitchPreferenceCompat>(it)
                // Only switching on spreads to the children; switching "for all" off leaves them
                // as they are. Setting isChecked from code does not call the children's change
                // listeners, so this does not bounce back.
                if (twoStatePreference != null && checked) {
                    twoStatePreference.isChecked = checked
                }
            }
            true
        }

        // Switching a child off also switches "for all" off
        val childChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            if (!(newValue as Boolean) && childKeys.contains(preference.key)) {
                forAllPreference.isChecked = false
            }
            // Returning true accepts the user's change so the switch stores the new value.
            true
        }

        child1Preference.onPreferenceChangeListener = childChangeListener
        child2Preference.onPreferenceChangeListener = childChangeListener
        child3Preference.onPreferenceChangeListener = childChangeListener

        // The parent switch is left out of this list and stays enabled when logged out.
        val loggedIn = appStore.state.currentUser.isLoggedIn
        (childKeys + getString(R.string.pushForAllKey)).forEach { key ->
            val preference = findPreference<Preference>(key)
            preference?.isEnabled = loggedIn
        }
    }
}

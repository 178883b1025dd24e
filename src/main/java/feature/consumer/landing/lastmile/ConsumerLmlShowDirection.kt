/*
 * Shows a screen where the user types a three-character locker ID and then opens directions to
 * that locker, or shows an alert when no locker matches. The activity-scoped ConsumerLmlViewModel
 * fills the lockers list, and showDirection later reads it. The primary button and the keyboard's
 * done action both lead to showDirection. It builds the result from the input field's current
 * text.
 */
package feature.consumer.landing.lastmile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import bx.system.Disposable
import bx.system.ui.Message
import com.torvibex.lps.api.model.toLocation
import com.torvibex.lps.base.BackFragment
import com.torvibex.lps.base.startGeoLocationIntent
import com.sytara.consumer.sdk.R
import com.google.android.material.textfield.TextInputEditText
import feature.consumer.landing.LocationLockerData
import j0.a.a.a.e.C0
import j0.a.a.a.e.S0
import j0.a.a.a.e.U0
import l0.a.c
import l0.d.j.g
import l0.d.j.h

internal class ConsumerLmlShowDirection : BackFragment(R.layout.consumer_lml_show_direction) {

    init {
        c.g(this, "ShowDirection")
    }

    /**
     * Starts empty, so until the view model emits, every lookup fails and ends in the
     * unknown-locker alert.
     */
    private var lockers: List<LocationLockerData> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityModel(ConsumerLmlViewModel::class.java)?.observe(viewLifecycleOwner) {
            lockers = it.lockers
        }

        view.S0<View>(R.id.primary).apply {
            // Starts disabled, and the U0 lambda below enables it only when the input is exactly
            // three characters long, so "A1" keeps it off and "A12" turns it on.
            isEnabled = false
            setOnClickListener {
                showDirection()
            }
        }

        val editText = view.S0<TextInputEditText>(R.id.consumer_short_id_input)
        editText.U0 {
            view.S0<View>(R.id.primary)
                .isEnabled = it.length == 3
        }
        // Returns false for every action ID, so the action is never reported as consumed, even
        // after directions were shown.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The cast throws ClassCastException if the host is not an AppCompatActivity.
                val activity = requireActivity() as AppCompatActivity
                view.clearFocus()
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                showDirection()
            }
            false
        }
    }

    /**
     * Returns null without any alert when the fragment is not attached to an activity.
     */
    private fun onUnknownLockerId(lockerId: String): Disposable? =
        activity?.let {
            C0 { "unknown locker ID: $lockerId" }
            dialogs.a(
                g.b.a(
                    it,
                    Message.Res(R.string.consumer_show_direction_unknown, lockerId),
                    R.string.consumer_show_direction_title,
                    android.R.string.ok
                ),
                h.a
            ).autoDisposeUi("alert")
        }

    private fun showDirection() {
        // Kotlin's nullable toString yields the text "null" when the view or its text is missing,
        // so the lookup still runs with that string.
        val lockerDisplayId = (view?.findViewById<TextInputEditText>(R.id.consumer_short_id_input)?.text).toString()
        // The match is exact and case-sensitive, and with duplicate IDs the first locker in list
        // order wins.
        val locker = lockers.firstOrNull { it.lockerId == lockerDisplayId }
        val location = locker?.lockerLocation?.toLocation()
        // Both a missing locker and a locker whose location converts to null go to the
        // unknown-locker alert with the typed ID.
        if (location != null) {
            activity?.let {
                startGeoLocationIntent(
                    it,
                    location,
                    getString(R.string.consumer_show_direction_label, locker?.lockerId)
                )
            }
        } else {
            onUnknownLockerId(lockerDisplayId)
        }
    }
}

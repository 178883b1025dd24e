/*
 * Shows a dialog that cannot be cancelled, hosting PushPreferenceFragment above Save and Cancel
 * buttons, and guards the push settings against unsaved changes. On first creation onCreate passes
 * p.C1(context) and previousPrefs to p.t0, and restorePreviousPrefs passes the same two arguments
 * in swapped order. Cancel, the back button and an onStop that ends the dialog without saving all
 * run restorePreviousPrefs. Save reads the child fragment's switches to send Tracking events and
 * sets isSaving. For a logged-in user it then hands a PushCallback to
 * PushListenerService.fetchToken; otherwise it just dismisses. The buttons rely on
 * pushPreferenceFragment, which onViewCreated assigns right after wiring them.
 */
package de.zaldelor.dhlpaket.settings.push

import app.common.core.databinding.PushPreferenceDialogBinding

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import app.common.core.base.store.appStore
import app.common.core.base.tracking.Tracking
import app.common.core.settings.push.PushCallback
import app.common.core.settings.push.PushService

import d1.a.a

import de.torvibex.paket.R

import l.i.e.u.p

import org.koin.android.ext.android.inject

import w0.a.f0

class PushPreferenceDialog : DialogFragment() {
    private var binding: PushPreferenceDialogBinding? = null
    private val scope = p.b(f0.b)
    /**
     * Backed by a separate private preferences file named previous-prefs, so the copy taken on
     * first opening is still there for a recreated dialog.
     */
    private val previousPrefs: SharedPreferences by p.B2 {
        requireContext().getSharedPreferences("previous-prefs", Context.MODE_PRIVATE)
    }
    private val pushService: PushService by inject()
    /**
     * Only the Save click sets this; onStop checks it so that the dismiss following a save does
     * not roll the changes back.
     */
    private var isSaving = false

    /**
     * With cancelling disabled, back presses and outside touches cannot close the dialog on their
     * own; the onBackPressed override gives back the same restore-then-dismiss path as Cancel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object :
        Dialog(requireContext(), R.style.AppPreferenceTheme) {
        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        override fun onBackPressed() {
            restorePreviousPrefs()
            this@PushPreferenceDialog.dismiss()
        }
    }

    /**
     * Takes the same two arguments as the call in onCreate, in the opposite order.
     */
    private fun restorePreviousPrefs() {
        a.a("Restoring previous push preferences")
        p.t0(previousPrefs, p.C1(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // Keep a copy of the current settings so that cancelling can restore them; a recreated
        // dialog keeps the copy taken when it was first opened
        if (savedInstanceState == null) p.t0(p.C1(context), previousPrefs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PushPreferenceDialogBinding.bind(View.inflate(context, R.layout.push_preference_dialog, null))
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val spacingR4 = resources.getDimension(R.dimen.spacing_r4)
        // Leaves spacing_r4 free on each side of the screen; the dimension is truncated to whole
        // pixels before doubling, e.g. a 1080 px wide screen with 46.5 px spacing gives 1080 - 2 *
        // 46 = 988 px.
        val width = Resources.getSystem().displayMetrics.widthPixels - 2 * spacingR4.toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }


    override fun onStop() {
        super.onStop()
        // Closing without saving discards the changes; briefly leaving the app keeps them
        if (!isSaving && (isRemoving || activity?.isFinishing == true))
            restorePreviousPrefs()
    }

    lateinit var pushPreferenceFragment: PushPreferenceFragment


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.cancel.setOnClickListener {
            restorePreviousPrefs()
            dismiss()
        }
        binding!!.save.setOnClickListener {
                val on = Tracking.Value.ON
                val off = Tracking.Value.OFF
                // The parent switch is always tracked; each child is tracked only while enabled,
                // which the fragment ties to the login state.
                val parentPreferenceIsChecked = if (pushPreferenceFragment.parentPreference.isChecked) on else off
                Tracking(Tracking.Category.GENERAL, parentPreferenceIsChecked).send()

                if (pushPreferenceFragment.child3Preference.isEnabled) {
                    val child3PreferenceIsChecked = if (pushPreferenceFragment.child3Preference.isChecked) on else off
                    Tracking(Tracking.Category.DELIVERY_COMPLETED, child3PreferenceIsChecked).send()
                }

                if (pushPreferenceFragment.child1Preference.isEnabled) {
                    val child1PreferenceIsChecked = if (pushPreferenceFragment.child1Preference.isChecked) on else off
                    Tracking(Tracking.Category.DELIVERY_DATE, child1PreferenceIsChecked ).send()
                }

                if (pushPreferenceFragment.child2Preference.isEnabled) {
                    val child2PreferenceIsChecked = if (pushPreferenceFragment.child2Preference.isChecked) on else off
                    Tracking(Tracking.Category.DELIVERY_TODAY, child2PreferenceIsChecked).send()
                }
            val preferences = p.C1(requireContext())
            isSaving = true
            when {
                appStore.state.currentUser.isLoggedIn ->
                            PushListenerService.fetchToken(requireContext(), PushCallback(this, preferences))
                else -> dismiss()
            }
        }
        pushPreferenceFragment = PushPreferenceFragment()
        childFragmentManager.beginTransaction().apply {
            add(R.id.pushPreferenceFragmentContainer, pushPreferenceFragment)
            commit()
        }
    }

    companion object {
        const val noResultCode = 0
    }
}

/*
 * Drives a locker search screen: each resume asks for user consent and, once it is granted, tells
 * the view model to scan. The model's Data emissions arrive in update, which either asks for
 * consent again, hands one locker to the injected action and finishes the activity, or fills the
 * list with cards that lead to the same action.
 */
package com.torvibex.lps.lockersearch

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.torvibex.lps.base.BaseFragment
import com.torvibex.lps.base.permissions.UserConsent
import com.torvibex.lps.locker.scanner.LockerHandle
import com.torvibex.lps.lockersearch.LockerSearchFragmentModel.Data
import com.sytara.consumer.sdk.R
import j0.a.a.a.e.d
import l0.a.c
import l0.a.g

class LockerSearchFragment(private val contextActions: (Activity, LockerHandle) -> Unit = LockerSearchModule.contextAction) : BaseFragment() {

    /**
     * Assigned in onCreateView, which the lifecycle runs before onResume uses it.
     */
    private lateinit var model: LockerSearchFragmentModel

    private val choices: LinearLayout by c(R.id.locker_search_list)

    init {
        g("LockerSearch")
    }

    private fun awaitSettingsThenScan() {
        // Any result other than AccessGranted leaves scanning unstarted.
        UserConsent.await(this, false) {
            if (it is UserConsent.Result.AccessGranted) {
                model.onStartScanning()
            }
        }
    }

    private fun onProceed(it: LockerHandle) {
        val activity = this.activity
        // A detached fragment has no activity, so the choice is then dropped.
        activity?.let { current ->
            this.contextActions(current, it)
            current.finish()
        }
    }

    private fun onShowChoices(list: List<LockerHandle>) {
        // Clears cards from an earlier Choose so lists never stack.
        choices.removeAllViews()

        list.forEach {
            choices.addView(LockerSearchCard.create(choices, it, this::onProceed))
            // Dividers go between cards, not after the last one
            if (it != list.last()) {
                choices.addView(d.t0(choices, R.layout.divider, false))
            }
        }
    }

    private fun update(it: Data) {
        when (it) {
            is Data.Disabled -> awaitSettingsThenScan()
            is Data.Proceed -> this.onProceed(it.locker)
            is Data.Choose -> this.onShowChoices(it.lockers)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        model = ViewModelProvider(this).get(LockerSearchFragmentModel::class.java)
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        model.observe(viewLifecycleOwner, this::update)
        return inflater.inflate(R.layout.locker_search_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        awaitSettingsThenScan()
    }
}

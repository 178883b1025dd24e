/*
 * Asks the user for runtime permissions and shows settings dialogs for unmet requirements, driven
 * by the view model's state. Each emitted state replaces the requirements kept here and picks an
 * action: a permission request, a dialog, or nothing. The permission result is mapped back onto
 * those requirements and handed to the view model, which decides the next step. Dialogs are added
 * under one shared tag, and a child lifecycle callback reports their destruction to the view
 * model; resume events are forwarded there too.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.process.model.Permission
import app.process.model.PermissionAnswer
import app.process.model.Requirement
import app.process.model.RequirementResult
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerEnsureRequirementsBinding
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_deactivated.AlertBluetoothDeactivatedDialog
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_denied.AlertBluetoothPermissionDeniedDialog
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.internet_connection.AlertInternetConnectionMissingDialog
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_deactivated.AlertLocationDeactivatedDialog
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_denied.AlertLocationPermissionDeniedDialog

internal class EnsureRequirementsFragment :
    BaseFragment<ConsumerEnsureRequirementsBinding, EnsureRequirementsViewModel>(
        ConsumerEnsureRequirementsBinding::inflate,
        EnsureRequirementsViewModel::class
    ) {

    /**
     * Set before a permission request is launched and cleared only after its result has been
     * handed to the view model; while it is set, further CheckRequirements emissions launch
     * nothing.
     */
    private var permissionCheckRunning = false
    /**
     * Replaced on every state emission; the permission request is built from it and the result is
     * mapped back onto it.
     */
    private var currentRequirements: Set<RequirementResult> = setOf()

    /**
     * Registered as a property initializer so it exists before the fragment is created; the
     * callback gets a map from manifest permission name to granted flag.
     */
    @SuppressLint("InlinedApi")
    private val permissionCheck =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            evaluateUserConsent(it)
        }

    companion object {
        /**
         * Lets the lifecycle callback tell the requirement dialogs apart from any other child
         * fragment.
         */
        private const val SHOWING_DIALOG_TAG = "showing_dialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData delivers its current value when the observer becomes active, so the
        // CheckRequirements state set in the view model's init starts the first permission
        // request.
        viewModel.output.requirementsState.observe(this) {
            handleUiUpdate(it)
        }
        // Passing false limits the callback to direct children of this fragment, which is where
        // addDialogFragment puts the dialogs.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallbacks, false
        )
    }

    override fun onDestroy() {
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // The view model republishes its state here only once the first consent has arrived and no
        // dialog is open.
        viewModel.input.onResume()
    }

    /**
     * Dialogs are non-cancelable unless told otherwise, and every caller here keeps that default.
     */
    private fun addDialogFragment(fragment: DialogFragment, cancelable: Boolean = false) {
        fragment.isCancelable = cancelable
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(fragment, SHOWING_DIALOG_TAG)
        transaction.commit()
    }

    private val fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentDestroyed(fm, f)
                // A destroyed dialog tells the view model it may check the requirements again on
                // the next resume.
                if (f.tag == SHOWING_DIALOG_TAG) {
                    viewModel.input.onDialogClosed()
                }
            }
        }

    private fun handleUiUpdate(ensureRequirementViewData: EnsureRequirementViewData) {
        // For dialog actions the view model passes its whole requirement set, so this may hold
        // more than declined permissions.
        currentRequirements = ensureRequirementViewData.declinedPermissionRequirements.toSet()
        logger.info("handleUiUpdate: currentRequirements=$currentRequirements")
        logger.info("handleUiUpdate: ensureRequirementViewData.action=${ensureRequirementViewData.action}")
        // Nothing leaves the UI as is, and an internet permission has no dialog to show.
        when (val action = ensureRequirementViewData.action) {
            is EnsureRequirementsAction.Nothing -> return
            is EnsureRequirementsAction.CheckRequirements -> {
                startPermissionCheck(
                    ensureRequirementViewData.bluetoothPermissions,
                    ensureRequirementViewData.locationPermissions
                )
            }

            is EnsureRequirementsAction.ShowSettingsDialogForPermissionRequirements -> {
                when (action.permissionRequirement) {
                    is Permission.LocationPermission -> {
                        addDialogFragment(AlertLocationPermissionDeniedDialog())
                    }

                    is Permission.BluetoothPermission -> {
                        addDialogFragment(AlertBluetoothPermissionDeniedDialog())
                    }

                    is Permission.InternetPermission -> {}
                }
            }

            is EnsureRequirementsAction.ShowSettingsDialogForFeatureRequirements -> {
                when (action.featureRequirement) {
                    is Requirement.LocationEnabled -> {
                        addDialogFragment(AlertLocationDeactivatedDialog())
                    }

                    is Requirement.BluetoothEnabled -> {
                        addDialogFragment(AlertBluetoothDeactivatedDialog())
                    }

                    is Requirement.InternetConnectionEnabled -> {
                        addDialogFragment(AlertInternetConnectionMissingDialog())
                    }
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    private fun startPermissionCheck(
        bluetoothPermissions: Set<String>, locationPermissions: Set<String>
    ) {
        // A request already in flight makes this a no-op.
        if (!permissionCheckRunning) {
            logger.info("startPermissionCheck permissionCheckRunning=$permissionCheckRunning, requirements=$currentRequirements")
            permissionCheckRunning = true
            val permissions: MutableSet<String> = mutableSetOf()
            // Every declined requirement adds its manifest permissions to one set, so two
            // requirements sharing a permission ask for it once; the cast assumes only Permission
            // entries, which the CheckRequirements state holds.
            currentRequirements.forEach { requirementResult ->
                val requirement = requirementResult.requirement as Permission
                when (requirement) {
                    is Permission.BluetoothPermission -> {
                        permissions.addAll(bluetoothPermissions)
                    }

                    is Permission.LocationPermission -> {
                        permissions.addAll(locationPermissions)
                    }

                    is Permission.InternetPermission -> {
                        permissions.add(Manifest.permission.INTERNET)
                    }
                }
            }
            permissionCheck.launch(permissions.toTypedArray())
        }
    }

    /**
     * Applies the result of the permission request to the current requirements and
     * passes the updated requirements to the view model.
     */
    private fun evaluateUserConsent(
        userConsent: Map<String, Boolean>
    ) {
        logger.info("evaluateUserConsent: ${userConsent.size}, $userConsent")

        // The answers are written into the same RequirementResult objects held in
        // currentRequirements, and those objects are returned.
        val requirements = currentRequirements.map { req ->
            val requirement = req.requirement as Permission
            // req has a Requirement that is a Permission,
            // what we need is the set of manifest permission for this requirement
            val manifestPermissions = when (requirement) {
                is Permission.LocationPermission -> {
                    (viewModel.output.requirementsState.value!!).locationPermissions
                }

                is Permission.BluetoothPermission -> {
                    (viewModel.output.requirementsState.value!!).bluetoothPermissions
                }

                is Permission.InternetPermission -> {
                    setOf(Manifest.permission.INTERNET)
                }
            }
            // Example: location maps to {A, B} and the result is {A=true, B=false}, so the
            // location requirement becomes DECLINED.
            req.answer = (
                calculateConsentForManifestPermissions(
                    manifestPermissions, userConsent
                )
            )
            req
        }.toSet()

        // The flag is cleared only after the hand-off, so a state emitted during that call cannot
        // launch a second request.
        viewModel.input.onUserConsent(requirements)
        permissionCheckRunning = false
    }

    /**
     * For each permission of the given permissions, check the consent state.
     * If all given permissions are granted return PermissionAnswer.GRANTED.
     */
    private fun calculateConsentForManifestPermissions(
        permissions: Set<String>, map: Map<String, Boolean>
    ): PermissionAnswer {
        // we get the consent state for each permission
        @SuppressLint("InlinedApi") val answerSet = permissions.map { permission ->
            map[permission]
        }
        // we call all, this will check if every permission was granted
        val allGranted = answerSet.all { it == true }
        // A permission missing from the result map yields null and counts as not granted; an empty
        // permission set makes all() true, giving GRANTED.
        return if (allGranted) PermissionAnswer.GRANTED else PermissionAnswer.DECLINED
    }
}

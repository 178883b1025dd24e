/*
 * Runs the requirement flow for the permission screen: it first publishes a CheckRequirements
 * state carrying the manifest permissions and the declined permission requirements. When the
 * fragment reports consent, it merges that answer into the original requirements, stores the
 * merged set on the state manager, and looks for the first declined permission, then the first
 * disabled feature, to show a dialog for. When neither is left, it dispatches the requirement
 * results. Two flags gate onResume: no consent yet, or an open dialog, stops it republishing the
 * CheckRequirements state.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements

import androidx.lifecycle.MutableLiveData
import app.process.model.Permission
import app.process.model.PermissionAnswer
import app.process.model.Requirement
import app.process.model.RequirementResult
import app.process.model.ToggleAnswer
import com.torvibex.its.lps.sdk.consumer.permissions.FeatureService
import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConnectingScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel

internal class EnsureRequirementsViewModel(
    stateManager: ConsumerStateManager,
    private val bluetoothService: BluetoothService,
    private val locationService: LocationService,
    private val featureService: FeatureService
) : BaseViewModel(stateManager), EnsureRequirementsViewModelInput,
    EnsureRequirementsViewModelOutput {

    /**
     * Read once at construction, and the cast throws if the screen state is not
     * RequestPermissionScreen then; every consent is merged against this same set.
     */
    private val requirements =
        (stateManager.state.screenState as ConnectingScreenState.RequestPermissionScreen).requirements
    override val requirementsState = MutableLiveData(
        EnsureRequirementViewData()
    )

    /**
     * Nothing sets this back to true, so after the first consent every resume without an open
     * dialog starts a new permission check.
     */
    private var waitingForUserConsent = true
    private var dialogIsShowing = false

    /**
     * Both views return this same instance, narrowed to one interface.
     */
    val input: EnsureRequirementsViewModelInput
        get() = this
    val output: EnsureRequirementsViewModelOutput
        get() = this

    init {
        prepareUiData()
    }

    private fun continueWithRequirementChecks(requirements: Set<RequirementResult>) {
        logger.info("continueWithRequirementChecks: requirements=$requirements")
        // continue only if all permissions are granted
        val nextRequirementToEnsure = nextDeclinedPermissionRequirement(requirements)
        logger.info("onUserConsent: nextRequirementToEnsure=$nextRequirementToEnsure")
        // Cleared before the branches below, so a later resume may restart the check once no
        // dialog is open.
        waitingForUserConsent = false
        if (nextRequirementToEnsure != null) {
            showDialog(
                requirements.toSet(),
                EnsureRequirementsAction.ShowSettingsDialogForPermissionRequirements(
                    nextRequirementToEnsure
                )
            )
        } else {
            val nextFeatureToEnsure = nextDisabledFeatureRequirement(requirements)
            if (nextFeatureToEnsure != null) {
                logger.info("onUserConsent: nextFeatureToEnsure=$nextFeatureToEnsure")
                showDialog(
                    requirements.toSet(),
                    EnsureRequirementsAction.ShowSettingsDialogForFeatureRequirements(
                        nextFeatureToEnsure
                    )
                )
            } else {
                // Reached only when no permission is declined and no feature is reported disabled.
                stateManager.dispatchRequirementResults()
            }
        }
    }

    private fun nextDeclinedPermissionRequirement(set: Set<RequirementResult>): Permission? {
        // Takes the first DECLINED entry in iteration order; as? yields null if that entry is not
        // a Permission.
        return set.firstOrNull { it.answer == PermissionAnswer.DECLINED }?.requirement as? Permission
    }


    private fun getDisabledFeatureRequirements(requirements: Set<RequirementResult>) =
        requirements.filter { it.answer == ToggleAnswer.DISABLED }.toSet()

    private fun nextDisabledFeatureRequirement(requirements: Set<RequirementResult>): Requirement? {
        val needToEnableFeatures = featureService.checkFeatures(
            getDisabledFeatureRequirements(requirements)
        )
        logger.info("nextDisabledFeatureRequirement: disabled FeatureRequirements=$needToEnableFeatures")
        // The service's result is filtered again, so only an entry that is a Requirement and still
        // DISABLED is picked.
        return needToEnableFeatures
            .firstOrNull { it.requirement is Requirement && it.answer == ToggleAnswer.DISABLED }?.requirement as? Requirement
    }

    private fun prepareUiData() {
        logger.info("prepareUiData: requirements=$requirements")
        val action = EnsureRequirementsAction.CheckRequirements
        val bluetoothPermissions = bluetoothService.getManifestPermissionsForLps()
        val locationPermissions = locationService.getManifestPermissionsForLps()
        // Only Permission entries go into the fragment's state, which is what lets the fragment
        // cast each entry to Permission.
        val declinedPermissionRequirements =
            requirements.filter { it.requirement is Permission && it.answer == PermissionAnswer.DECLINED }
                .toSet()
        val requirementsState = EnsureRequirementViewData(
            action,
            bluetoothPermissions,
            locationPermissions,
            declinedPermissionRequirements
        )
        logger.info("prepareUiData: requirementsState=$requirementsState")
        this.requirementsState.value = requirementsState
    }

    private fun showDialog(
        userConsent: Set<RequirementResult>,
        ensureRequirementsAction: EnsureRequirementsAction
    ) {
        logger.info("showDialog")
        // Only the action and the requirements are set; the permission sets fall back to the data
        // class defaults.
        requirementsState.value = EnsureRequirementViewData(
            ensureRequirementsAction, declinedPermissionRequirements = userConsent
        )
        dialogIsShowing = true
    }

    override fun onDialogClosed() {
        logger.info(
            "onDialogClosed"
        )
        dialogIsShowing = false
        // Rechecks right away, so closing a dialog leads straight to a fresh check.
        onResume()
    }

    override fun onResume() {
        logger.info("onResume: waitingForUserConsent=$waitingForUserConsent, dialogIsShowing=$dialogIsShowing")
        if (!waitingForUserConsent) {
            if (!dialogIsShowing) {
                prepareUiData()
            }
        }
    }

    override fun onUserConsent(userConsent: Set<RequirementResult>) {
        logger.info("onUserConsent: userConsent=$userConsent")
        // The result both becomes the state manager's current result and drives the next dialog
        // choice.
        val fullRequirements = featureService.applyUserConsent(requirements, userConsent)
        logger.info("onUserConsent: updatedRequirements=$fullRequirements")
        stateManager.currentRequirementsResult = fullRequirements
        continueWithRequirementChecks(fullRequirements)
    }
}

/*
 * Drives the connection screen from the shared redux state. While started, it listens to the state
 * manager and turns each state's connecting stage into a Searching or Connecting status, which it
 * publishes through viewData without ever stepping back. When the state is waiting for
 * requirements, it checks permissions and device toggles after a short delay on the main thread
 * and writes the answers into the state's requirement results. It then either dispatches those
 * results or asks the state manager to show a first-use or hint screen. The fragment reaches it
 * only through its input and output views of itself.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_establishment

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.process.model.Permission
import app.process.model.Permission.BluetoothPermission
import app.process.model.Permission.InternetPermission
import app.process.model.Permission.LocationPermission
import app.process.model.PermissionAnswer
import app.process.model.Requirement
import app.process.model.Requirement.BluetoothEnabled
import app.process.model.Requirement.InternetConnectionEnabled
import app.process.model.Requirement.LocationEnabled
import app.process.model.RequirementResult
import app.process.model.ToggleAnswer
import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityService
import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatus
import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConnectingScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ConnectingStateType
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConsumerConnectingStateActions
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware
import com.torvibex.welrario.lps.sdk.consumer.model.RequirementAnswer
import kotlinx.coroutines.launch

class ConsumerConnectionEstablishmentViewModel(
    stateManager: ConsumerStateManager,
    private val bluetoothService: BluetoothService,
    private val locationService: LocationService,
    private val internetConnectivityService: InternetConnectivityService,
    private val sharedPreferences: ConsumerSharedPreferences
) : BaseViewModel(stateManager), LifecycleAware,
    ConsumerConnectionEstablishmentViewModelInput, ConsumerConnectionEstablishmentViewModelOutput {

    /**
     * Seeded from the state at construction, so the fragment has a status before any state change
     * arrives.
     */
    override val viewData: MutableLiveData<ConsumerConnectionEstablishmentStatus> =
        MutableLiveData(getConsumerConnectionEstablishmentStatus())

    /**
     * Listening happens only between onStart and onStop, and the same stored listener is
     * registered here and removed in onStop.
     */
    override fun onStart() {
        logger.debug("onStart")
        stateManager.registerStateListener(stateListener)
    }

    override fun onStop() {
        stateManager.removeStateListener(stateListener)
    }

    /**
     * Closing is handled entirely by the state manager's abort.
     */
    override fun onClose() {
        stateManager.abort()
    }

    /**
     * Called for every state change while registered. Each state that is
     * ConsumerConnectionEstablishment in WaitingForRequirements starts a check, so repeated states
     * of that kind schedule repeated checks.
     */
    fun reduce(state: ConsumerReduxState) {
        logger.info("Consumer state changed: ${state.screenState}" )
        if (state.screenState is ConnectingScreenState.ConsumerConnectionEstablishment &&
            (state.screenState as ConnectingScreenState.ConsumerConnectionEstablishment).connectingStateType ==
            ConnectingStateType.WaitingForRequirements) {
            startCheckPermissions()
        }
        // The status is read from stateManager.state rather than from the state argument.
        val consumerConnectionEstablishmentStatus = getConsumerConnectionEstablishmentStatus()
        viewData.value?.let {
            // The status only moves forward by ordinal. With Connecting (1) shown and Searching
            // (0) computed, 1 >= 0 returns early and the screen stays on Connecting. An equal
            // status is skipped as well, which avoids redundant LiveData updates.
            if (it.ordinal >= consumerConnectionEstablishmentStatus.ordinal) {
                return // does not change status
            }
        }
        viewData.value = consumerConnectionEstablishmentStatus
    }

    /**
     * Maps six connecting stages to two statuses: the three stages up to BTLE searching show
     * Searching, and the three from locker found onward show Connecting.
     */
    private fun getConsumerConnectionEstablishmentStatus(): ConsumerConnectionEstablishmentStatus {
        return when (getConnectingStateType()) {
            ConnectingStateType.WaitingForRequirements, ConnectingStateType.RequirementsFulfilled, ConnectingStateType.BTLESearching ->
                ConsumerConnectionEstablishmentStatus.Searching

            ConnectingStateType.LockerFoundAndConnecting, ConnectingStateType.BTLEConnectedAndAPIConnecting, ConnectingStateType.SessionEstablished ->
                ConsumerConnectionEstablishmentStatus.Connecting
        }
    }

    private fun startCheckPermissions() {
        // Posts to the main looper after MIN_SHOW_TIME_MS, so checkPermissions reads the state as
        // it is then, not the state that was passed to reduce.
        Handler(Looper.getMainLooper()).postDelayed({
            checkPermissions()
        }, MIN_SHOW_TIME_MS)
    }

    /**
     * Required permissions pass when none is DECLINED, and required toggles pass when none is
     * DISABLED; an empty filtered list counts as satisfied. The results are dispatched only if
     * both pass. Otherwise the first-use check decides which screen to show.
     */
    private fun checkUnsatisfiedRequirements(requirementResults: Set<RequirementResult>) {
        val permissionsSatisfied = requirementResults.filter {
            when (val requirement = it.requirement) {
                is Permission -> requirement.required
                else -> false
            }
        }.none {
            it.answer == PermissionAnswer.DECLINED
        }
        val featureSatisfied = requirementResults.filter {
            when (val requirement = it.requirement) {
                is Requirement -> requirement.required
                else -> false
            }
        }.none {
            it.answer == ToggleAnswer.DISABLED
        }
        logger.info(
            "checkUnsatisfiedRequirements: permissionsSatisfied=$permissionsSatisfied, " +
                "featureSatisfied=$featureSatisfied"
        )
        if (permissionsSatisfied && featureSatisfied) {
            stateManager.dispatchRequirementResults()
        } else {
            checkFirstUseShown(requirementResults)
        }
    }

    private fun checkPermissions() {
        // Does nothing unless the screen is still ConsumerConnectionEstablishment with a non-empty
        // requirement set, for example when the state has moved on during the delay.
        val currentScreenState = stateManager.state.screenState
        logger.info("checkPermissions: current state=$currentScreenState")
        if (currentScreenState is ConnectingScreenState.ConsumerConnectionEstablishment &&
            currentScreenState.requirementResults.isNotEmpty()) {
            // The results are stored on the state manager before their answers are filled in, and
            // the answers are then written into the state's own entries.
            stateManager.currentRequirementsResult = currentScreenState.requirementResults
            val permissionsToCheck = currentScreenState.requirementResults
            // Only required entries are re-checked, so optional ones keep their existing answer.
            // The internet permission is always set to granted.
            permissionsToCheck.filter { it.requirement.required }.forEach {
                when (val requirement = it.requirement) {
                    is BluetoothPermission -> it.answer = checkBluetoothPermission()
                    is LocationPermission -> it.answer = checkLocationPermission()
                    is InternetPermission -> it.answer = PermissionAnswer.GRANTED
                    is BluetoothEnabled -> it.answer = checkBluetoothStatus()
                    is InternetConnectionEnabled -> it.answer = checkInternetConnectionStatus()
                    is LocationEnabled -> it.answer = checkLocationStatus()
                }
            }
            checkUnsatisfiedRequirements(currentScreenState.requirementResults)
        }
    }

    private fun checkFirstUseShown(requirementResults: Set<RequirementResult>) {
        // If reading the preference fails, the code falls back to the first-use screen as if it
        // had never been shown. A true result shows the requirements hint instead.
        viewModelScope.launch {
            kotlin.runCatching {
                sharedPreferences.isFirstUseShown()
            }.onFailure {
                dispatchAction(ConsumerConnectingStateActions.ShowFirstUseAction(requirementResults))
            }.onSuccess {
                logger.info("checkFirstUseShown: firstUseShown=$it")
                dispatchAction(
                    if (it) {
                        ConsumerConnectingStateActions.ShowRequirementsHintAction(requirementResults)
                    } else {
                        ConsumerConnectingStateActions.ShowFirstUseAction(requirementResults)
                    }
                )
            }
        }
    }

    private fun checkBluetoothPermission(): RequirementAnswer {
        // Maps the service's boolean check over its LPS manifest permissions to GRANTED or
        // DECLINED; the location permission check works the same way.
        val isBlePermissionGranted = bluetoothService.arePermissionGranted(bluetoothService.getManifestPermissionsForLps())
        logger.info("checkBluetoothPermission isBlePermissionGranted=$isBlePermissionGranted")
        return if (isBlePermissionGranted) {
            PermissionAnswer.GRANTED
        } else {
            PermissionAnswer.DECLINED
        }
    }

    private fun checkLocationPermission(): RequirementAnswer {
        val areLocationPermissionGranted = locationService.arePermissionGranted(locationService.getManifestPermissionsForLps())
        logger.info("checkLocationPermission: areLocationPermissionGranted=$areLocationPermissionGranted")
        return if (areLocationPermissionGranted) {
            PermissionAnswer.GRANTED
        } else {
            PermissionAnswer.DECLINED
        }
    }

    /**
     * Any status other than ServiceStatus.ENABLED counts as DISABLED, and the internet and
     * location checks follow the same rule.
     */
    private fun checkBluetoothStatus(): ToggleAnswer {
        val bleStatus = bluetoothService.getStatus()
        logger.info("checkBluetoothStatus bleStatus=$bleStatus")
        return if (bleStatus == ServiceStatus.ENABLED) {
            ToggleAnswer.ENABLED
        } else {
            ToggleAnswer.DISABLED
        }
    }

    private fun checkInternetConnectionStatus(): ToggleAnswer {
        val internetConnectionStatus = internetConnectivityService.getStatus()
        logger.info("checkInternetConnectionStatus =$internetConnectionStatus")
        return if (internetConnectionStatus == ServiceStatus.ENABLED) {
            ToggleAnswer.ENABLED
        } else {
            ToggleAnswer.DISABLED
        }
    }

    private fun checkLocationStatus(): ToggleAnswer {
        val locationStatus = locationService.getStatus()
        logger.info("checkLocationStatus: locationStatus=$locationStatus")
        return if (locationStatus == ServiceStatus.ENABLED) ToggleAnswer.ENABLED else ToggleAnswer.DISABLED
    }

    /**
     * Falls back to BTLESearching when the screen is not ConsumerConnectionEstablishment, which
     * yields the Searching status.
     */
    private fun getConnectingStateType(): ConnectingStateType {
        val currentScreenState = stateManager.state.screenState
        return (currentScreenState as? ConnectingScreenState.ConsumerConnectionEstablishment)?.connectingStateType
            ?: ConnectingStateType.BTLESearching
    }

    private fun dispatchAction(action: ConsumerConnectingStateActions) = stateManager.dispatch(action)

    /**
     * Stored once, so the object passed to removeStateListener is the same one passed to
     * registerStateListener.
     */
    private val stateListener: (ConsumerReduxState) -> Unit = this::reduce

    /**
     * Both views return this object, narrowed to its input or output interface.
     */
    val input: ConsumerConnectionEstablishmentViewModelInput
        get() = this
    val output: ConsumerConnectionEstablishmentViewModelOutput
        get() = this

    companion object {
        /**
         * Delay in milliseconds before the requirement check runs.
         */
        private const val MIN_SHOW_TIME_MS = 1L
    }
}

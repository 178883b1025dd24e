package app.register

import app.core.livedata.LiveEventImpl
import app.core.livedata.case
import app.core.livedata.ifState
import app.core.livedata.ifStateIn
import app.customercard.CustomerCard
import app.register.DeviceRegisterWizardModel.RegisterEvent
import app.register.DeviceRegisterWizardModel.State
import app.register.usecase.BeginRegistrationContinuation
import app.register.usecase.BeginRegistrationErrorConfig
import app.register.usecase.BeginRegistrationInvokeLambda
import app.register.usecase.BeginRegistrationUseCase
import app.register.usecase.CustomerCardRegisterConfig
import app.register.usecase.CustomerKeySeedHolder
import app.register.usecase.PeerDeviceRegisterConfig
import app.register.usecase.RegTokenRegisterConfig
import app.tracking.DeviceActivationOptionsTracking
import app.tracking.DeviceActivationStatus
import app.tracking.toActivationOption
import app.registration.model.BeginRegistration
import app.registration.model.RegistrationError
import app.registration.model.RegistrationMethod
import app.registration.model.RegistrationMethodError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent
import de.zaldelor.dhlpaket.welrario.register.usecase.NavigateToDeviceManagementUseCase
import kotlinx.coroutines.launch

class DeviceRegisterWizardModelImpl(
    postNumber: String,
    private val registrationMode: Int,
    private val isDeviceRegisteredForOtherUser: CustomerKeySeedHolder,
    private val registerByPeerDevice: PeerDeviceRegisterConfig,
    private val navigateToDeviceManagement: NavigateToDeviceManagementUseCase,
    private val registerByRegToken: RegTokenRegisterConfig,
    private val registerByCustomerCard: CustomerCardRegisterConfig,
    private val beginRegistration: BeginRegistrationUseCase,
    private val registerDirect: BeginRegistrationErrorConfig
) : DeviceRegisterWizardModel(postNumber) {

    /**
     * Starts as Idle, and onFinish only begins a registration from this state, so a repeated
     * onFinish does not start a second one.
     */
    private val mutableState = MutableLiveData<State>(State.Idle)

    override val state: LiveData<State> = mutableState

    private val mutableEvent = LiveEventImpl<RegisterEvent>()
    override val events: LiveEvent<RegisterEvent>
        get() = mutableEvent

    override fun onBack() {
        mutableEvent.value = RegisterEvent.OrderNewActivationCode(false)
    }

    override fun onAskForLetter() {
        // Cancelling first makes results that arrive later from a running registration be ignored.
        mutableState.value = State.RegistrationCanceled
        mutableEvent.value = RegisterEvent.ShowAskForLetter
    }

    override fun onRegisterCustomerCard() {
        if (mutableState.value is State.ExpectOverwriteConfirmation) {
            doGetRegistrationState(false)
        }
    }

    override fun onRegisterRegToken(authToken: String) = withRegistrationMethod(RegistrationMethod.PeerDevice) { beginRegistration ->
        mutableState.value = State.Completed
        DeviceActivationOptionsTracking(
            listOf(RegistrationMethod.PeerDevice.toActivationOption()),
            DeviceActivationStatus.InProgress
        ).send()
        viewModelScope.launch {
            registerByPeerDevice(beginRegistration, authToken, ::handleStepFailure, ::handleRegistrationRetry)
        }
    }

    override fun onRegisterVerifyToken(regToken: String) = withRegistrationMethod(RegistrationMethod.RegToken) { beginRegistration ->
        mutableState.value = State.Completed
        DeviceActivationOptionsTracking(
            listOf(RegistrationMethod.RegToken.toActivationOption()),
            DeviceActivationStatus.InProgress
        ).send()
        viewModelScope.launch {
            registerByRegToken(beginRegistration, regToken, ::handleStepFailure, ::handleRegistrationRetry)
        }
    }

    override fun onDeviceSelected(customerCard: CustomerCard): Unit = withRegistrationMethod(RegistrationMethod.CardNumber) { beginRegistration ->
        doCustomerCardRegistration(beginRegistration.challenge, customerCard)
    }

    override fun onRegisterPeerDevice() = withRegistrationMethod(RegistrationMethod.CardNumber) {
        mutableEvent.value = RegisterEvent.ShowSuccess
    }

    override fun onRegisterNoDevice() = withRegistrationMethod(RegistrationMethod.PeerDevice) {
        mutableEvent.value = RegisterEvent.ShowNoDevice
    }

    override fun onRetry() = withRegistrationMethod(RegistrationMethod.PeerDevice) {
        mutableEvent.value = RegisterEvent.ShowLetterSent
    }

    override fun onNextStep() = withRegistrationMethod(RegistrationMethod.RegToken) {
        mutableEvent.value = RegisterEvent.ShowDone
    }

    override fun onPreviousStep() = withRegistrationMethod(RegistrationMethod.VerifyToken) {
        // nothing to do
    }

    override fun onCancel() {
        // Restarts with the overwrite check only from CanRegister.
        if (mutableState.value is State.CanRegister) {
            doGetRegistrationState(true)
        }
    }

    override fun onFinish() {
        if (mutableState.value is State.Idle) {
            doGetRegistrationState(true)
        }
    }

    override fun onClose() {
        state.case {
            on<State.ExpectOverwriteConfirmation> {
                mutableEvent.value = RegisterEvent.ShowAskForLetter
            }
            on<State.RegistrationCanceled> {
                mutableEvent.value = RegisterEvent.ShowAskForLetter
            }
            on<State.RegistrationFailed> {
                mutableEvent.value = RegisterEvent.ShowError(it.error)
            }
            on<State.RegistrationSucceeded> {
                mutableEvent.value = RegisterEvent.ShowRegistrationSucceeded
            }
            // Any state without its own branch closes the wizard.
            onElse(CloseWizardAction(this@DeviceRegisterWizardModelImpl))
        }
        // Runs after every branch, so callbacks from a request still in flight find neither
        // Completed nor Loading and are ignored.
        mutableState.value = State.RegistrationCanceled
    }

    fun doGetRegistrationState(checkOverwrite: Boolean) {
        // With checkOverwrite false, the seed check is skipped. onRegisterCustomerCard passes
        // false once the user is in ExpectOverwriteConfirmation.
        if (checkOverwrite) {
            // A customer key seed exists, but no device is registered for this post number
            val customerKeySeed = isDeviceRegisteredForOtherUser.dataSource.keySeedSource.getCustomerKeySeed()
            // Null, empty and whitespace-only seeds all count as no seed, so no confirmation is
            // asked for.
            if (!customerKeySeed.isNullOrBlank() &&
                isDeviceRegisteredForOtherUser.dataSource.findRegisteredDevice(postNumber) == null
            ) {
                mutableState.value = State.ExpectOverwriteConfirmation
                mutableEvent.value = RegisterEvent.ShowClose
                // Stops here so no registration request is sent until the overwrite is confirmed.
                return
            }
        }
        // Set before the request so handleRegistrationFailed and handleNoRegistrationOptions,
        // which act only in Completed or Loading, apply to its result.
        mutableState.value = State.Loading
        viewModelScope.launch {
            beginRegistration.repository.beginRegistration(
                false,
                BeginRegistrationInvokeLambda(::handleRegistrationFailed, beginRegistration, null),
                BeginRegistrationContinuation(
                    beginRegistration,
                    postNumber,
                    ::handleNoRegistrationOptions,
                    ::doDirectRegistration,
                    ::doCustomerCardRegistration,
                    { registration, updateTime ->
                        mutableState.value = State.CanRegister(postNumber, registration, updateTime, registrationMode)
                    },
                    null
                )
            )
        }
    }

    // Runs the action only if the current state offers the given registration method
    fun withRegistrationMethod(method: RegistrationMethod, showDeclineFeedback: (BeginRegistration) -> Unit) {
        (mutableState.value as? State.CanRegister)?.apply {
            // Inside apply, names resolve against the CanRegister receiver before the class's own
            // members.
            if (method in beginRegistration.options) {
                showDeclineFeedback(beginRegistration)
            }
        }
    }

    private fun doCustomerCardRegistration(postNumber: String, customerCard: CustomerCard) {
        // Set before launching so the failure and retry callbacks, which act only in Completed (or
        // Loading), are not dropped.
        mutableState.value = State.Completed
        DeviceActivationOptionsTracking(
            listOf(RegistrationMethod.CardNumber.toActivationOption()),
            DeviceActivationStatus.InProgress
        ).send()
        viewModelScope.launch {
            registerByCustomerCard(postNumber, customerCard, ::handleStepFailure, ::handleRegistrationRetry)
        }
    }

    private fun doDirectRegistration(challenge: String) {
        mutableState.value = State.Completed
        DeviceActivationOptionsTracking(
            listOf(RegistrationMethod.Direct.toActivationOption()),
            DeviceActivationStatus.InProgress
        ).send()
        viewModelScope.launch {
            registerDirect(challenge, ::handleStepFailure, ::handleRegistrationRetry)
        }
    }

    /**
     * Results that come back after the wizard was closed or cancelled have no effect.
     */
    private fun handleNoRegistrationOptions() {
        mutableState.ifStateIn(
            arrayOf<State>(State.Completed, State.Loading),
            OrderActivationCodeAction(this)
        )
    }

    @Suppress("unused_parameter")
    private fun handleStepFailure(registrationMethod: RegistrationMethod, error: RegistrationMethodError) {
        // Only Completed counts here, because a step failure can only follow a started
        // registration step.
        mutableState.ifState(
            State.Completed,
            RegisterWithGatewayAction(
                this,
                registrationMethod
            )
        )
    }

    @Suppress("unused_parameter")
    private fun handleRegistrationFailed(postNumber: String, error: RegistrationError) {
        mutableState.ifStateIn(
            arrayOf<State>(State.Completed, State.Loading),
            FailRegistrationAction(
                this,
                postNumber
            )
        )
    }

    private fun handleRegistrationRetry(postNumber: String, error: RegistrationError) {
        // Same guard as handleRegistrationFailed, but the error is passed on to the action.
        mutableState.ifStateIn(
            arrayOf<State>(State.Completed, State.Loading),
            FailRegistrationWithCodeAction(
                this,
                postNumber,
                error
            )
        )
    }
}

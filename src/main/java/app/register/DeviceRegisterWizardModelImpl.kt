/*
 * Drives a device-registration wizard as a view model, with one LiveData holding the screen state
 * and a one-shot event stream for dialogs and navigation. onRefresh, onCancel and onRetry go
 * through doGetRegistrationState. It either stops in Waiting when a stored customer key seed has
 * no match for this post number, or sets Loading and asks the begin-registration use case for
 * options. That ends in CanRegister, a direct or card registration, or a failure handler. User
 * choices pass through withRegistrationMethod, and starting a registration sets Completed, sends
 * in-progress tracking and launches a coroutine.
 */
package app.register

import app.core.livedata.LiveEventImpl
import app.core.livedata.case
import app.core.livedata.ifState
import app.core.livedata.ifStateIn
import app.customercard.CustomerCard
import app.register.RegisterViewModel.RegisterEvent
import app.register.RegisterViewModel.RegisterState as State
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
import app.registration.model.RegistrationError2 as RegistrationError
import app.registration.model.RegistrationMethod
import app.registration.model.Device2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent
import de.zaldelor.dhlpaket.welrario.register.usecase.NavigateToDeviceManagementUseCase
import kotlinx.coroutines.launch

/**
 * postNumber goes to the base class and is read back in the seed check and in each CanRegister,
 * while registrationMode is only copied into CanRegister.
 */
class DeviceRegisterWizardModelImpl(
    postNumber: String,
    private val registrationMode: Int,
    private val isDeviceRegisteredForOtherUser: CustomerKeySeedHolder,
    val registerByPeerDevice: PeerDeviceRegisterConfig,
    private val navigateToDeviceManagement: NavigateToDeviceManagementUseCase,
    val registerByRegToken: RegTokenRegisterConfig,
    val registerByCustomerCard: CustomerCardRegisterConfig,
    private val beginRegistration: BeginRegistrationUseCase,
    val registerDirect: BeginRegistrationErrorConfig
) : RegisterViewModel(postNumber) {

    /**
     * Starts as Idle, and onRefresh only begins a registration from this state, so a repeated
     * onRefresh does not start a second one.
     */
    @JvmField val mutableState = MutableLiveData<State>(State.Idle.INSTANCE)

    override fun getState(): LiveData<State> = mutableState

    @JvmField val mutableEvent = LiveEventImpl<RegisterEvent>()
    override fun getEvent(): LiveEvent<RegisterEvent> = mutableEvent

    override fun onOrderNewActivationCode() {
        mutableEvent.postValue(RegisterEvent.OrderNewActivationCode(false))
    }

    override fun onAskForLetter() {
        // Closed is set before the event, so a later onClose lands in its Closed branch and shows
        // the letter prompt again instead of running CloseWizardAction.
        mutableState.value = State.Closed.INSTANCE
        mutableEvent.postValue(RegisterEvent.ShowAskForLetter.INSTANCE)
    }

    override fun onRetry() {
        // Waiting is only entered by the seed check, so retrying with false goes straight to
        // Loading instead of stopping in Waiting again.
        if (mutableState.value is State.Waiting) {
            doGetRegistrationState(false)
        }
    }

    /**
     * Completed is set before the coroutine starts, so a second token entry fails the CanRegister
     * check in withRegistrationMethod and is ignored.
     */
    override fun onVerifyTokenEntered(authToken: String) = withRegistrationMethod(RegistrationMethod.PeerDevice) { beginRegistration ->
        mutableState.value = State.Completed.INSTANCE
        DeviceActivationOptionsTracking(
            setOf(RegistrationMethod.PeerDevice.toActivationOption()),
            DeviceActivationStatus.InProgress
        ).send()
        viewModelScope.launch {
            peerDeviceRegistrationJob(beginRegistration, authToken)
        }
    }

    override fun onRegistrationTokenEntered(regToken: String) = withRegistrationMethod(RegistrationMethod.RegToken) { beginRegistration ->
        mutableState.value = State.Completed.INSTANCE
        DeviceActivationOptionsTracking(
            setOf(RegistrationMethod.RegToken.toActivationOption()),
            DeviceActivationStatus.InProgress
        ).send()
        viewModelScope.launch {
            // Same pattern as the peer-device path: leave CanRegister, record the method as in
            // progress, then run the token registration off the main call.
            RegTokenScanCoroutine(this@DeviceRegisterWizardModelImpl, beginRegistration, regToken)
        }
    }

    /**
     * The challenge from the current offer is passed as the first argument of
     * doCustomerCardRegistration.
     */
    override fun onCustomerCardScanned(customerCard: CustomerCard): Unit = withRegistrationMethod(RegistrationMethod.CardNumber) { beginRegistration ->
        doCustomerCardRegistration(beginRegistration.challenge, customerCard)
    }

    override fun onRegisterByCustomerCard() = withRegistrationMethod(RegistrationMethod.CardNumber) {
        // Only opens the scanner; the scanned card comes back through onCustomerCardScanned, which
        // checks the offered methods again before registering.
        mutableEvent.postValue(RegisterEvent.ShowCustomerCardScanner.INSTANCE)
    }

    override fun onRegisterNoDevice() = withRegistrationMethod(RegistrationMethod.PeerDevice) {
        mutableEvent.postValue(RegisterEvent.ShowNoDevice.INSTANCE)
    }

    override fun onRegisterByPeerDevice() = withRegistrationMethod(RegistrationMethod.PeerDevice) {
        mutableEvent.postValue(RegisterEvent.ShowLetterSent.INSTANCE)
    }

    override fun onRegisterByRegToken() = withRegistrationMethod(RegistrationMethod.RegToken) {
        mutableEvent.postValue(RegisterEvent.ShowRegTokenScanner.INSTANCE)
    }

    override fun onRegisterByVerifyToken() = withRegistrationMethod(RegistrationMethod.VerifyToken) {
        // nothing to do
    }

    override fun onCancel() {
        // Cancelling a choice reruns the whole check with the seed test, so the user can land in
        // Waiting rather than back in CanRegister.
        if (mutableState.value is State.CanRegister) {
            doGetRegistrationState(true)
        }
    }

    override fun onRefresh() {
        if (mutableState.value is State.Idle) {
            doGetRegistrationState(true)
        }
    }

    override fun onClose() {
        // The branch is chosen from the state before it is overwritten below; for example,
        // RegistrationFailed with an error posts Fail with that error, and then the state becomes
        // Closed.
        mutableState.case {
            on<State.Waiting> {
                mutableEvent.postValue(RegisterEvent.ShowAskForLetter.INSTANCE)
            }
            on<State.Closed> {
                mutableEvent.postValue(RegisterEvent.ShowAskForLetter.INSTANCE)
            }
            on<State.RegistrationFailed> {
                mutableEvent.postValue(RegisterEvent.Fail(it.error))
            }
            on<State.Unavailable> {
                mutableEvent.postValue(RegisterEvent.ShowSuccess.INSTANCE)
            }
            // Any state not matched above runs CloseWizardAction.
            onElse(CloseWizardAction(this@DeviceRegisterWizardModelImpl))
        }
        // Set on every path, so once closed, repeated onClose calls post ShowAskForLetter each
        // time.
        mutableState.value = State.Closed.INSTANCE
    }

    fun doGetRegistrationState(checkOverwrite: Boolean) {
        // With checkOverwrite false, the seed check is skipped. onRetry passes
        // false once the user is in Waiting (overwrite confirmation).
        if (checkOverwrite) {
            // A customer key seed exists, but no device is registered for this post number
            val customerKeySeed = isDeviceRegisteredForOtherUser.dataSource.settings.customerKeySeed
            // Example: a stored seed exists but loadKeySeed finds none for this post number, so
            // the wizard shows the close prompt and makes no network call.
            if (!customerKeySeed.isNullOrBlank() &&
                isDeviceRegisteredForOtherUser.dataSource.loadKeySeed(postNumber) == null
            ) {
                mutableState.value = State.Waiting.INSTANCE
                mutableEvent.postValue(RegisterEvent.ShowClose.INSTANCE)
                return
            }
        }
        mutableState.value = State.Loading.INSTANCE
        viewModelScope.launch {
            // The first lambda routes a begin failure to handleRegistrationFailed. The
            // continuation picks among no options, direct registration, card registration or
            // offering choices, and the last of these stores CanRegister with the post number,
            // offer, update time and registration mode.
            beginRegistration.proxy.beginRegistration(
                false,
                BeginRegistrationInvokeLambda(::handleRegistrationFailed, beginRegistration, null) as suspend (String, RegistrationError) -> Unit,
                BeginRegistrationContinuation(
                    beginRegistration,
                    postNumber,
                    ::handleNoRegistrationOptions,
                    ::doDirectRegistration,
                    ::doCustomerCardRegistration,
                    { registration, updateTime ->
                        mutableState.value = State.CanRegister(postNumber, registration, updateTime, registrationMode)
                    }
                )::invoke
            )
        }
    }

    // Runs the action only if the current state offers the given registration method
    fun withRegistrationMethod(method: RegistrationMethod, showDeclineFeedback: (BeginRegistration) -> Unit) {
        (mutableState.value as? State.CanRegister)?.apply {
            // Inside apply, beginRegistration is the offer held by the CanRegister state. Outside
            // CanRegister, or when the method is not offered, the call does nothing.
            if (method in beginRegistration.options) {
                showDeclineFeedback(beginRegistration)
            }
        }
    }

    private fun doCustomerCardRegistration(postNumber: String, customerCard: CustomerCard) {
        // Leaving CanRegister here makes withRegistrationMethod reject any other choice while the
        // card registration runs.
        mutableState.value = State.Completed.INSTANCE
        DeviceActivationOptionsTracking(
            setOf(RegistrationMethod.CardNumber.toActivationOption()),
            DeviceActivationStatus.InProgress
        ).send()
        viewModelScope.launch {
            CustomerCardRegistrationCoroutine(this@DeviceRegisterWizardModelImpl, postNumber, customerCard)
        }
    }

    private fun doDirectRegistration(challenge: String) {
        // Direct registration uses only the challenge, and it is tracked under the Direct method.
        mutableState.value = State.Completed.INSTANCE
        DeviceActivationOptionsTracking(
            setOf(RegistrationMethod.Direct.toActivationOption()),
            DeviceActivationStatus.InProgress
        ).send()
        viewModelScope.launch {
            DirectRegistrationCoroutine(this@DeviceRegisterWizardModelImpl, challenge)
        }
    }

    private fun handleNoRegistrationOptions() {
        // Loading is accepted as well as Completed because this can be reached from the begin
        // call, while the state is still Loading.
        mutableState.ifStateIn(
            arrayOf<State>(State.Completed.INSTANCE, State.Loading.INSTANCE),
            OrderActivationCodeAction(this)
        )
    }

    @Suppress("unused_parameter")
    fun handleStepFailure(registrationMethod: RegistrationMethod, error: Device2) {
        // Only Completed is listed, so a step failure after the wizard has been closed or
        // restarted is dropped; the error argument is not used.
        mutableState.ifState(
            State.Completed.INSTANCE,
            RegisterWithGatewayAction(
                this,
                registrationMethod
            )
        )
    }

    @Suppress("unused_parameter")
    fun handleRegistrationFailed(postNumber: String, error: RegistrationError) {
        // Passed to the begin call as its failure route, so it must accept Loading; the error
        // itself is not forwarded.
        mutableState.ifStateIn(
            arrayOf<State>(State.Completed.INSTANCE, State.Loading.INSTANCE),
            FailRegistrationAction(
                this,
                postNumber
            )
        )
    }

    fun handleRegistrationRetry(postNumber: String, error: RegistrationError) {
        // Unlike handleRegistrationFailed, the error is handed on to the action together with the
        // post number.
        mutableState.ifStateIn(
            arrayOf<State>(State.Completed.INSTANCE, State.Loading.INSTANCE),
            FailRegistrationWithCodeAction(
                this,
                postNumber,
                error
            )
        )
    }
}

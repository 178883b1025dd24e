package app.welrario.list

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.livedata.LiveEventImpl
import app.customercard.CustomerCard
import app.customercard.CustomerCardRepository
import app.di.providers.CustomerRepositoryHolder
import app.di.providers.NetworkChecker
import app.di.providers.PostNumberProvider
import app.log.Logger2
import app.migration.MigrationConfigData
import app.core.livedata.ConsumableValue
import app.register.usecase.CheckDeviceRegisteredCallbackLambda
import app.register.usecase.CheckDeviceRegisteredLambda
import app.registration.model.Device2
import app.registration.model.RegistrationError2
import app.welrario.list.usecase.DeleteLocalRegisteredDeviceUseCase
import app.pickupcode.PickupCodeData
import app.register.usecase.CheckDeviceRegisteredErrorConfig
import app.welrario.ui.CustomerCardViewState
import app.welrario.usecase.CallbacksHolder
import app.welrario.usecase.CallbacksRegistry
import app.welrario.usecase.CustomerKeyLookup
import app.welrario.usecase.CustomerKeySeedHolder
import app.welrario.usecase.DataRepositoryHolder
import app.welrario.usecase.EmptyHolder
import app.welrario.usecase.InspectRegistrationUseCase
import app.welrario.usecase.LaunchLastMileUseCase
import app.welrario.usecase.LpsSdkHolder
import app.welrario.usecase.ReceiptNumberMapper
import app.welrario.usecase.ReceiptRepositoryHolder
import app.welrario.usecase.UpdateCustomerCardUseCase
import app.welrario.usecase.UserMasterDataRefresher
import app.welrario.usecase.UserSettingsHolder
import app.welrario.usecase.UserSettingsProvider
import app.welrario.usecase.WelrarioListUseCase
import app.welrario.usecase.WelrarioUrlParser
import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.network.welrario.models.MachineWithParcels
import de.zaldelor.dhlpaket.network.welrario.models.PodId
import de.zaldelor.dhlpaket.welrario.list.usecase.NavigateToCustomerAccountUseCase
import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent
import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository
import de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase
import kotlinx.coroutines.launch
import unnamed.ActionLauncher

/**
 * The welrario list's view model. It keeps one [ViewData] (app state, pickup code, customer card,
 * registration state, ...) in [_data]; [ViewStateMapper] turns every value into the screen's
 * [WelrarioListViewModel.ViewState]. Its members launch the list's coroutine and lambda pieces
 * (this package and [ActionLauncher]): the registration of this device is inspected with
 * [InspectRegistrationUseCase], its activation checked with the backend's device list, and parcels
 * and pickup code fetched through their repositories, whose results reach the screen through the
 * migration config, the app state and the pickup code data.
 */
class WelrarioListViewModelImpl(
    val appStateData: LiveData<AppState>,
    val customerCardRepository: CustomerCardRepository,
    val migrationConfigRepository: MigrationConfigRepository,
    val quavotiaRepository: QuavotiaRepository,
    val connectivityChecker: NetworkChecker,
    val welrarioUrlParser: WelrarioUrlParser,
    val launchLastMileUseCase: LaunchLastMileUseCase,
    val lpsSdkHolder: LpsSdkHolder,
    val userSettingsProvider: UserSettingsProvider,
    val dataRepositoryHolder: DataRepositoryHolder,
    val callbacksHolder: CallbacksHolder,
    @JvmField val navigateToTrackingUseCase: CallbacksRegistry,
    val navigateToCustomerAccountUseCase: NavigateToCustomerAccountUseCase,
    val updateCustomerCardUseCase: UpdateCustomerCardUseCase,
    val receiptRepositoryHolder: ReceiptRepositoryHolder,
    val inspectRegistrationUseCase: InspectRegistrationUseCase,
    val fetchCustomerUseCase: CustomerRepositoryHolder,
    val welrarioListUseCase: WelrarioListUseCase,
    val refreshMasterDataUseCase: UserMasterDataRefresher,
    @JvmField val deviceIdProvider: CustomerKeyLookup,
    val userSettingsHolder: UserSettingsHolder,
    val checkDeviceRegisteredErrorConfig: CheckDeviceRegisteredErrorConfig,
    val customerKeySeedHolder: CustomerKeySeedHolder,
    val emptyHolder: EmptyHolder,
    val postNumberProvider: PostNumberProvider
) : WelrarioListViewModel() {

    /**
     * Registration of this device as the list knows it. Checking while it is inspected; the
     * Backend* states come from the activation check against the backend.
     */
    sealed class RegistrationState {
        object Idle : RegistrationState()
        object Checking : RegistrationState()
        object Error : RegistrationState()
        object Unregistered : RegistrationState()
        object NotAvailable : RegistrationState()
        object Failed : RegistrationState()
        data class Registered(@JvmField val deviceId: String) : RegistrationState()
        data class RegistrationInProgress(@JvmField val activation: String) : RegistrationState()
        data class BackendCheckFailed(@JvmField val deviceId: String) : RegistrationState()
        data class BackendDeviceNotFound(@JvmField val deviceId: String) : RegistrationState()
        data class BackendDeviceFound(@JvmField val deviceId: String) : RegistrationState()
    }

    /**
     * Everything the list shows. Java callers build and copy it with a default mask (bit n set =
     * field n keeps its default or current value), as the compiled data class allowed.
     */
    data class ViewData(
        @JvmField val appState: AppState = AppState(),
        @JvmField val migrationInfo: MigrationInfo? = null,
        @JvmField val flacSupported: Boolean = false,
        @JvmField val pickupCodeData: PickupCodeData? = null,
        @JvmField val customerCard: CustomerCard? = null,
        @JvmField val customerCardViewState: CustomerCardViewState = CustomerCardViewState(),
        @JvmField val registrationState: RegistrationState = RegistrationState.Idle,
        @JvmField val registerWizardActive: Boolean = false,
        @JvmField val identCode: String? = null
    ) {
        constructor(
            appState: AppState?, migrationInfo: MigrationInfo?, flacSupported: Boolean,
            pickupCodeData: PickupCodeData?, customerCard: CustomerCard?,
            customerCardViewState: CustomerCardViewState?, registrationState: RegistrationState?,
            registerWizardActive: Boolean, identCode: String?, mask: Int
        ) : this(
            if (mask and 1 != 0) AppState() else appState!!,
            if (mask and 2 != 0) null else migrationInfo,
            if (mask and 4 != 0) false else flacSupported,
            if (mask and 8 != 0) null else pickupCodeData,
            if (mask and 16 != 0) null else customerCard,
            if (mask and 32 != 0) CustomerCardViewState() else customerCardViewState!!,
            if (mask and 64 != 0) RegistrationState.Idle else registrationState!!,
            if (mask and 128 != 0) false else registerWizardActive,
            if (mask and 256 != 0) null else identCode
        )

        companion object {
            @JvmStatic
            fun copy(
                data: ViewData, appState: AppState?, migrationInfo: MigrationInfo?, flacSupported: Boolean,
                pickupCodeData: PickupCodeData?, customerCard: CustomerCard?,
                customerCardViewState: CustomerCardViewState?, registrationState: RegistrationState?,
                registerWizardActive: Boolean, identCode: String?, mask: Int
            ): ViewData = ViewData(
                if (mask and 1 != 0) data.appState else appState!!,
                if (mask and 2 != 0) data.migrationInfo else migrationInfo,
                if (mask and 4 != 0) data.flacSupported else flacSupported,
                if (mask and 8 != 0) data.pickupCodeData else pickupCodeData,
                if (mask and 16 != 0) data.customerCard else customerCard,
                if (mask and 32 != 0) data.customerCardViewState else customerCardViewState!!,
                if (mask and 64 != 0) data.registrationState else registrationState!!,
                if (mask and 128 != 0) data.registerWizardActive else registerWizardActive,
                if (mask and 256 != 0) data.identCode else identCode
            )

            @JvmStatic
            fun `copy$default`(
                data: ViewData, appState: AppState?, migrationInfo: MigrationInfo?, flacSupported: Boolean,
                pickupCodeData: PickupCodeData?, customerCard: CustomerCard?,
                customerCardViewState: CustomerCardViewState?, registrationState: RegistrationState?,
                registerWizardActive: Boolean, identCode: String?, mask: Int
            ): ViewData = copy(
                data, appState, migrationInfo, flacSupported, pickupCodeData, customerCard,
                customerCardViewState, registrationState, registerWizardActive, identCode, mask
            )
        }
    }

    @JvmField val _data = MutableLiveData(ViewData())
    /** The same holder under the names the list's helpers use. */
    @JvmField val data: MutableLiveData<ViewData> = _data
    @JvmField val stateData: MutableLiveData<ViewData> = _data

    @JvmField val state: LiveData<ViewState> = _data.map { ViewStateMapper(this).apply(it) as ViewState }

    @JvmField val navigationEvent = LiveEventImpl<NavigationEvent>()
    @JvmField val event = LiveEventImpl<Event>()

    /** Set when a reload was asked for while logging in with a post number. */
    @JvmField var reloadRequested = false

    /** Removes the local registration that the backend does not know (DeleteLocalRegistrationLambda). */
    @JvmField val deleteLocalRegisteredDeviceUseCase = DeleteLocalRegisteredDeviceUseCase(deviceIdProvider.dataSource)

    /** The last parcels and failure of the migration config repository (the list's parcels). */
    private var migrationConfig: MigrationConfigData? = null
    /** The ident code of a link that found no parcel while the parcels were on their way: tried again once they arrive. */
    private var pendingIdentCode: String? = null
    private val migrationConfigObserver = Observer<MigrationConfigData?> {
        migrationConfig = it
        _data.value = if (it?.isLoading == false) current.copy(identCode = current.identCode ?: pendingIdentCode) else current
    }

    private val appStateObserver = AppStateObserver(this)
    private val pickupCodeObserver = ListDataObserver(this)
    private val customerCardObserver = StateObserver(this)
    private val receiptsObserver = ReceiptsObserver(this)
    /** The receipts of each drop-off that the list collects (ReceiptsObserver opens tracking with them). */
    private val receipts = MediatorLiveData<List<String>>()

    /** Collects the receipts of the next drop-off: a completed one ends its collection. */
    private fun collectReceipts() {
        val next = receiptRepositoryHolder.repository.collectReceipts().map { ReceiptNumberMapper.INSTANCE.apply(it) as List<String> }
        receipts.addSource(next) { receipts.value = it }
    }

    /**
     * A login loads the list for the post number it brings (LoginWithPostNumberLambda), online as
     * loadUserInfo's retry does: the inspection asks the server for the customer's data, which
     * UpdateUserMasterDataEffect caches under the new user's id only after this.
     */
    private var loggedIn = appStateData.value?.currentUser?.isLoggedIn() == true
    private val loginObserver = Observer<AppState> {
        if (it.currentUser.isLoggedIn() && !loggedIn) {
            withPostNumberOrLog("login", LoginWithPostNumberLambda(this, false))
        }
        loggedIn = it.currentUser.isLoggedIn()
    }

    init {
        appStateData.observeForever(appStateObserver)
        quavotiaRepository.data.observeForever(pickupCodeObserver)
        customerCardRepository.customerCard.observeForever(customerCardObserver)
        collectReceipts()
        receipts.observeForever(receiptsObserver)
        migrationConfigRepository.data.observeForever(migrationConfigObserver)
        appStateData.observeForever(loginObserver)
        viewModelScope.launch { WelrarioReloadCoroutine(this@WelrarioListViewModelImpl, false) }
    }

    override fun onCleared() {
        appStateData.removeObserver(appStateObserver)
        quavotiaRepository.data.removeObserver(pickupCodeObserver)
        customerCardRepository.customerCard.removeObserver(customerCardObserver)
        receipts.removeObserver(receiptsObserver)
        migrationConfigRepository.data.removeObserver(migrationConfigObserver)
        appStateData.removeObserver(loginObserver)
        super.onCleared()
    }

    private val current: ViewData get() = _data.value ?: ViewData()

    private fun update(block: (ViewData) -> ViewData) {
        _data.value = block(current)
    }

    private fun parcels(): List<MachineWithParcels> =
        migrationConfig?.parcels ?: current.appState.parcels.value

    private fun postNumber(): String? = postNumberProvider.readPostNumber()?.takeIf { it.isNotBlank() }

    override fun getViewState(): LiveData<ViewState> = state

    override fun getEvents(): LiveEvent<Event> = event

    override fun getNavigationEvents(): LiveEvent<NavigationEvent> = navigationEvent

    /** The post number's view state, or Unknown while no post number is known. */
    fun withPostNumber(block: (String) -> ViewState): ViewState =
        postNumber()?.let(block) ?: ViewState.Unknown.INSTANCE

    fun withPostNumber(message: String, block: (String) -> Any?) = withPostNumberOrLog(message, block)

    /** Runs block with the post number; without one, only logs message. */
    fun withPostNumberOrLog(message: String, block: (String) -> Any?) {
        val postNumber = postNumber()
        if (postNumber == null) {
            Logger2.warning("no post number: $message")
        } else {
            block(postNumber)
        }
    }

    /** While data is checked, shown content stays; anything else shows loading. */
    fun refineLoadingState(current: ViewState?): ViewState =
        if (current is ViewState.Content) current else ViewState.Loading(false)

    /**
     * The list itself: parcels, pickup code and customer card of the current post number. Signed in
     * without the multi-factor level (MISSING_MFA), the list offers its login (Empty), whose page
     * takes the second step.
     */
    fun mapStateToViewState(viewData: ViewData): ViewState =
        if (viewData.appState.welrarioState == AppState.WelrarioState.MISSING_MFA) ViewState.Empty.INSTANCE
        else withPostNumber { postNumber ->
        val appState = viewData.appState
        val quavotiaTeaserVisible = !viewData.flacSupported &&
            userSettingsProvider.userSettings.shouldShowQuavotiaTeaser &&
            viewData.pickupCodeData?.isValid == true
        val registered = viewData.registrationState is RegistrationState.Registered
        val parcels = parcels()
        ViewState.Content(
            postNumber,
            quavotiaTeaserVisible,
            !registered,
            !registered && parcels.isNotEmpty(),
            WelrarioData(
                WelrarioData.Quavotia(appState.quavoTiaState.isLoading, appState.quavoTiaState.value.quavotia),
                parcels,
                migrationConfig?.failure ?: appState.parcels.lastFailure,
                appState.quavoTiaState.lastFailure,
                viewData.customerCard,
                viewData.customerCardViewState,
                viewData.flacSupported
            )
        )
    }

    /**
     * Opens the locker of the parcel with identCode (from a deep link) once the list shows it. Not
     * shown yet (a new process shows its content before the parcels come from the cache), the link
     * is kept for the parcels that arrive next, once.
     */
    fun launchLastMileForParcel(content: ViewState.Content, identCode: String) {
        val machine = content.data.parcels.firstOrNull { machine -> machine.parcels.any { it.identCode == identCode } }
        pendingIdentCode = identCode.takeIf { machine == null && it != pendingIdentCode }
        machine?.let { launchLastMile(content.data, it.machine.podId) }
    }

    /** Opens the locker of podId for the parcels of data (StartLastMileLambda); needs a connection. */
    private fun launchLastMile(data: WelrarioData, podId: PodId) {
        if (!connectivityChecker.isConnected()) {
            event.postValue(Event.ShowConnectionRequired.INSTANCE)
            return
        }
        withPostNumberOrLog("launch last mile", StartLastMileLambda(this, data, podId))
    }

    /** The device id of this device's registration for userId, or null without one. */
    fun getDeviceIdUseCase(userId: String): String? = deviceIdProvider.findSeed(userId)

    /**
     * Inspects this device's registration for postNumber; each outcome goes to its piece, which
     * sets the registration state and fetches the list data.
     */
    fun doInspectRegistrationAndFetch(postNumber: String, forceReload: Boolean) {
        update { it.copy(registrationState = RegistrationState.Checking) }
        viewModelScope.launch {
            inspectRegistrationUseCase.inspectRegistration(
                postNumber,
                forceReload,
                RegistrationInspectionFailureHandler(this@WelrarioListViewModelImpl),
                RegistrationInspectionResultAction(0, this@WelrarioListViewModelImpl, postNumber, forceReload),
                RegistrationDeviceIdHandler(this@WelrarioListViewModelImpl, postNumber, forceReload),
                RegistrationInspectionResultAction(1, this@WelrarioListViewModelImpl, postNumber, forceReload),
                RegistrationInspectionResultAction(2, this@WelrarioListViewModelImpl, postNumber, forceReload)
            )
        }
    }

    /** Checks the activation for postNumber with its stored device id and fetches (WelrarioLoadDataCoroutine). */
    fun fetch(postNumber: String, reload: Boolean) {
        LoadPostNumberAction(this, reload).invoke(postNumber)
    }

    /**
     * Checks this device's activation for the post number (the current one when null) and fetches
     * the list data: with a device id (the stored one when null) the device counts as registered.
     * With requestMasterData the customer's master data is fetched again first.
     */
    suspend fun checkActivation(activationCode: String?, welrarioCode: String?, forceCheck: Boolean, requestMasterData: Boolean = false) {
        val postNumber = activationCode ?: postNumber() ?: return Logger2.warning("no post number: check activation")
        if (requestMasterData) {
            ExplicitRegistrationFetchCoroutine(this, forceCheck)
        }
        val deviceId = welrarioCode ?: getDeviceIdUseCase(postNumber)
        if (deviceId != null) {
            update { it.copy(registrationState = RegistrationState.Registered(deviceId)) }
        }
        inspectRegistration(postNumber, deviceId, forceCheck)
    }

    /**
     * Asks the backend whether it knows deviceId (its device list): found, the activation is
     * checked; unknown, the local registration is deleted and inspected again; a failed request
     * leaves the backend's state unknown.
     */
    suspend fun checkRegisteredDevice(postNumber: String, deviceId: String, forceCheck: Boolean, requestMasterData: Boolean) {
        val config = checkDeviceRegisteredErrorConfig
        @Suppress("UNCHECKED_CAST")
        config.registrationProxy.devices(
            CheckDeviceRegisteredLambda(RegistrationFailureLambda(this, deviceId) as (String, RegistrationError2) -> Unit, config, null)
                as suspend (String, RegistrationError2) -> Unit,
            CheckDeviceRegisteredCallbackLambda(
                DeleteLocalRegistrationLambda(this, postNumber, deviceId, forceCheck) as () -> Unit,
                RegistrationConfirmedLambda(this, deviceId) as () -> Unit, deviceId, null
            ) as suspend (List<Device2>) -> Unit
        )
        if (current.registrationState is RegistrationState.BackendDeviceFound) {
            checkActivation(postNumber, deviceId, forceCheck, requestMasterData)
        }
    }

    /** Fetches the list data of postNumber: the device's parcels (with its id), pickup code and customer card. */
    suspend fun inspectRegistration(postNumber: String, deviceId: String?, forceReload: Boolean) {
        if (deviceId != null) {
            runFetchParcels(this, forceReload, deviceId)
        }
        runFetchQuavotia(this, forceReload)
        customerCardRepository.fetchCustomerCard(postNumber)
    }

    /**
     * Loads the list again as its state asks: an awaiting activation is checked, an activation the
     * backend left unknown is checked with the backend, anything else is inspected again.
     */
    override fun reload() {
        when (val viewState = state.value) {
            is ViewState.AwaitingActivation -> LoadDataStateHandler(this, true).invoke(viewState)
            is ViewState.BackendActivationStateUnknown, is ViewState.Unknown ->
                withPostNumberOrLog("check registered device", ActionLauncher(0, this, true))
            else -> withPostNumberOrLog("reload", ActionLauncher(1, this, true))
        }
    }

    /** After an error, logs in again and reloads (RetryOnErrorCase); else reloads. */
    override fun loadUserInfo(z: Boolean, getUserInfoUseCase: GetUserInfoUseCase) {
        RetryOnErrorCase(getUserInfoUseCase, this, z).invoke(ConsumableValue(state.value))
    }

    override fun onLoginStateChanged(z: Boolean) {
        event.postValue(if (z) Event.DisableServiceStatus.INSTANCE else Event.EnableServiceStatus.INSTANCE)
    }

    override fun onRefresh() {
        withPostNumberOrLog("refresh", ActionLauncher(3, this, true))
    }

    override fun onRetryClicked() {
        withPostNumberOrLog("retry", ActionLauncher(4, this, true))
    }

    /**
     * Refreshes the customer's master data through webView, then checks the awaiting activation
     * (ActivationCheckCoroutine) or the registration (RegistrationCheckCoroutine).
     */
    override fun refreshRegistrationState(webView: WebView, connected: Boolean) {
        update { it.copy(registerWizardActive = false) }
        if (!connected) {
            event.postValue(Event.ShowConnectionRequired.INSTANCE)
            return
        }
        val viewState = state.value
        viewModelScope.launch {
            if (viewState is ViewState.AwaitingActivation) {
                runActivationCheck(this@WelrarioListViewModelImpl, webView, viewState, true)
            } else {
                RegistrationCheckCoroutine(this@WelrarioListViewModelImpl, webView, true)
            }
        }
    }

    override fun onWebViewLoaded(webView: WebView, z: Boolean) = refreshRegistrationState(webView, z)

    override fun onWebViewStateChanged(webView: WebView, z: Boolean) = refreshRegistrationState(webView, z)

    override fun onRegisterWizard() {
        withPostNumberOrLog("register wizard") {
            update { data -> data.copy(registerWizardActive = true) }
            event.postValue(Event.NavigateToRegistration(it))
        }
    }

    /** The wizard closed, also after it registered this device: the list loads again. */
    override fun onRegisterWizardCancelled() {
        update { it.copy(registerWizardActive = false) }
        reload()
    }

    override fun onRegisterClicked() = onRegisterWizard()

    override fun onDeviceRegistrationClicked() = onRegisterWizard()

    override fun onAddWelrarioClicked() = onRegisterWizard()

    override fun onShowMoreRegistrationInfoClicked() {
        event.postValue(Event.NavigateToRegisterInfo.INSTANCE)
    }

    /** A drop-off begins: its receipts are collected, then the first mile opens. */
    override fun onSend() {
        collectReceipts()
        event.postValue(Event.NavigateToFirstMile.INSTANCE)
    }

    override fun onShowWelrarioUsageClicked() {
        event.postValue(Event.NavigateToUsage.INSTANCE)
    }

    override fun onHelpClicked() = onShowWelrarioUsageClicked()

    /** Login is offered while nobody is logged in (Empty). */
    override fun onLoginClicked() {
        when (val viewState = state.value) {
            is ViewState.Empty -> event.postValue(Event.ShowLogin.INSTANCE)
            null -> Unit
            else -> UnexpectedLoginStateLambda(this).invoke(viewState)
        }
    }

    override fun onQuavotiaClicked() {
        event.postValue(Event.NavigateToQuavotia.INSTANCE)
    }

    override fun onNavigateToQuavotia() {
        ResetStateLambda(this).invoke(state.value ?: ViewState.Idle.INSTANCE)
    }

    override fun onQuavotiaTeaserClose() {
        userSettingsProvider.userSettings.shouldShowQuavotiaTeaser = false
        update { it.copy() }
    }

    override fun onTeaserDismissed() = onQuavotiaTeaserClose()

    override fun onBackClicked() {
        navigationEvent.postValue(NavigationEvent.NavigateBack.INSTANCE)
    }

    override fun onCustomerCardClicked() {
        event.postValue(Event.ScrollToCustomerCard.INSTANCE)
    }

    override fun onCustomerCardScanned(customerCard: CustomerCard) = onCustomerCardSelected(customerCard)

    override fun onCustomerCardSelected(customerCard: CustomerCard) {
        withPostNumberOrLog("customer card") {
            updateCustomerCardUseCase(viewModelScope, it, customerCard)
            update { data -> data.copy(customerCard = customerCard) }
            event.postValue(Event.ScrollToCustomerCard.INSTANCE)
        }
    }

    override fun removeCustomerCard() {
        withPostNumberOrLog("remove customer card") {
            updateCustomerCardUseCase(viewModelScope, it, null)
            update { data -> data.copy(customerCard = null) }
        }
    }

    override fun onCustomerCardStateChanged(customerCardViewState: CustomerCardViewState) =
        setCustomerCardViewState(customerCardViewState)

    override fun setCustomerCardViewState(customerCardViewState: CustomerCardViewState) {
        userSettingsProvider.userSettings.customerCardExpanded = customerCardViewState.expanded
        update { it.copy(customerCardViewState = customerCardViewState) }
    }

    override fun onPostNumberChanged(str: String) {
        update { it.copy(customerCard = null) }
    }

    override fun onPostNumberSelected(str: String) {
        ActionLauncher(2, this, false).invoke(str)
    }

    override fun onPodSelected(podId: PodId) = onNavigateToDetail(podId, false)

    override fun onNavigateToDetail(podId: PodId, returnToTracking: Boolean) {
        val active = parcels().any { it.machine.podId == podId && it.parcels.isNotEmpty() }
        event.postValue(Event.OpenWelrario(podId, active))
    }

    override fun onNavigateToFinderDetail(podId: PodId) {
        callbacksHolder.callbacks.navigateToFinderDetail(podId)
    }

    override fun onPodDeleted(podId: PodId) {
        withPostNumberOrLog("pod deleted", ActionLauncher(5, this, true))
    }

    override fun onPodTrackingToggled(podId: PodId, z: Boolean) {
        val identCodes = parcels()
            .filter { it.machine.podId == podId }
            .flatMap { machine -> machine.parcels.mapNotNull { it.identCode } }
        if (z && identCodes.isNotEmpty()) {
            navigateToTrackingUseCase.callbacks.navigateToTracker(identCodes)
        }
    }

    override fun onLaunchLastMile(podId: PodId) {
        (mapStateToViewState(current) as? ViewState.Content)?.let { launchLastMile(it.data, podId) }
    }

    override fun onUnlockViaSMSClicked() {
        event.postValue(Event.ShowRegistrationPending.INSTANCE)
    }

    override fun onHandleDeepLink(deepLink: String) {
        val identCode = welrarioUrlParser.identCode(deepLink) ?: return
        update { it.copy(identCode = identCode) }
    }

    override fun startQrScan(fragment: Fragment) {
        navigateToCustomerAccountUseCase(fragment)
    }
}

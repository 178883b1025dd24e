package app.welrario.list

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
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

/**
 * The welrario list's view model. It keeps one [ViewData] (app state, pickup code, customer card,
 * registration state, ...) in [_data]; [ViewStateMapper] turns every value into the screen's
 * [WelrarioListViewModel.ViewState]. The registration of this device is inspected with
 * [InspectRegistrationUseCase]; parcels and pickup code are fetched through their repositories,
 * whose results reach the screen through the app state and the pickup code data.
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

    /** The last parcels and failure of the migration config repository (the list's parcels). */
    private var migrationConfig: MigrationConfigData? = null
    private val migrationConfigObserver = Observer<MigrationConfigData?> {
        migrationConfig = it
        _data.value = current
    }

    private val appStateObserver = AppStateObserver(this)
    private val pickupCodeObserver = ListDataObserver(this)
    private val customerCardObserver = StateObserver(this)
    private val receiptsObserver = ReceiptsObserver(this)
    private val receipts: LiveData<List<String>> =
        receiptRepositoryHolder.repository.collectReceipts().map { ReceiptNumberMapper.INSTANCE.apply(it) as List<String> }

    init {
        appStateData.observeForever(appStateObserver)
        quavotiaRepository.data.observeForever(pickupCodeObserver)
        customerCardRepository.customerCard.observeForever(customerCardObserver)
        receipts.observeForever(receiptsObserver)
        migrationConfigRepository.data.observeForever(migrationConfigObserver)
        withPostNumberOrLog("load data") { fetch(it, false) }
    }

    override fun onCleared() {
        appStateData.removeObserver(appStateObserver)
        quavotiaRepository.data.removeObserver(pickupCodeObserver)
        customerCardRepository.customerCard.removeObserver(customerCardObserver)
        receipts.removeObserver(receiptsObserver)
        migrationConfigRepository.data.removeObserver(migrationConfigObserver)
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

    /** The list itself: parcels, pickup code and customer card of the current post number. */
    fun mapStateToViewState(viewData: ViewData): ViewState = withPostNumber { postNumber ->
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

    /** Opens the locker of the parcel with identCode (from a deep link) once the list shows it. */
    fun launchLastMileForParcel(content: ViewState.Content, identCode: String) {
        content.data.parcels.firstOrNull { machine -> machine.parcels.any { it.identCode == identCode } }
            ?.let { onLaunchLastMile(it.machine.podId) }
    }

    /** Inspects this device's registration for postNumber, then fetches the list data. */
    fun doInspectRegistrationAndFetch(postNumber: String, forceReload: Boolean) {
        update { it.copy(registrationState = RegistrationState.Checking) }
        viewModelScope.launch {
            inspectRegistrationUseCase.inspectRegistration(
                postNumber,
                forceReload,
                { _ -> update { it.copy(registrationState = RegistrationState.Error) } },
                { update { it.copy(registrationState = RegistrationState.Failed) } },
                { deviceId -> update { it.copy(registrationState = RegistrationState.Registered(deviceId)) } },
                { update { it.copy(registrationState = RegistrationState.NotAvailable) } },
                { update { it.copy(registrationState = RegistrationState.Unregistered) } }
            )
            fetch(postNumber, forceReload)
        }
    }

    /** Fetches parcels, pickup code and customer card of postNumber. */
    fun fetch(postNumber: String, reload: Boolean) {
        viewModelScope.launch {
            val offline = !connectivityChecker.isConnected()
            val deviceId = deviceIdProvider.findSeed(postNumber)
            if (deviceId != null) {
                migrationConfigRepository.fetchData(reload, offline, deviceId)
            }
            quavotiaRepository.fetch(reload, offline)
            customerCardRepository.fetchCustomerCard(postNumber)
        }
    }

    override fun reload() {
        withPostNumberOrLog("reload") { doInspectRegistrationAndFetch(it, true) }
    }

    override fun loadUserInfo(z: Boolean, getUserInfoUseCase: GetUserInfoUseCase) {
        // z: no connection; user info (and with it the registration) is only read when online
        if (!z) {
            getUserInfoUseCase()
            withPostNumberOrLog("load user info") {
                reloadRequested = true
                doInspectRegistrationAndFetch(it, false)
            }
        }
    }

    override fun onLoginStateChanged(z: Boolean) {
        event.postValue(if (z) Event.DisableServiceStatus.INSTANCE else Event.EnableServiceStatus.INSTANCE)
    }

    override fun onRefresh() = reload()

    override fun onRetryClicked() = reload()

    override fun refreshRegistrationState(webView: WebView, connected: Boolean) {
        update { it.copy(registerWizardActive = false) }
        if (!connected) {
            event.postValue(Event.ShowConnectionRequired.INSTANCE)
            return
        }
        viewModelScope.launch {
            refreshMasterDataUseCase.refresh(viewModelScope, webView, { reload() }, { reload() })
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

    override fun onRegisterWizardCancelled() {
        update { it.copy(registerWizardActive = false) }
    }

    override fun onRegisterClicked() = onRegisterWizard()

    override fun onDeviceRegistrationClicked() = onRegisterWizard()

    override fun onAddWelrarioClicked() = onRegisterWizard()

    override fun onShowMoreRegistrationInfoClicked() {
        event.postValue(Event.NavigateToRegisterInfo.INSTANCE)
    }

    override fun onShowWelrarioUsageClicked() {
        event.postValue(Event.NavigateToUsage.INSTANCE)
    }

    override fun onHelpClicked() = onShowWelrarioUsageClicked()

    override fun onLoginClicked() {
        event.postValue(Event.ShowLogin.INSTANCE)
    }

    override fun onQuavotiaClicked() {
        event.postValue(Event.NavigateToQuavotia.INSTANCE)
    }

    override fun onNavigateToQuavotia() {
        navigationEvent.postValue(NavigationEvent.ShowQuavotia.INSTANCE)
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
        doInspectRegistrationAndFetch(str, false)
    }

    override fun onPodSelected(podId: PodId) = onNavigateToDetail(podId, false)

    override fun selectWelrario(podId: PodId) = onNavigateToDetail(podId, false)

    override fun showWelrario(podId: PodId) = onNavigateToDetail(podId, false)

    override fun onNavigateToDetail(podId: PodId, returnToTracking: Boolean) {
        val active = parcels().any { it.machine.podId == podId && it.parcels.isNotEmpty() }
        event.postValue(Event.OpenWelrario(podId, active))
    }

    override fun onNavigateToFinderDetail(podId: PodId) {
        callbacksHolder.callbacks.navigateToFinderDetail(podId)
    }

    override fun onPodDeleted(podId: PodId) {
        reload()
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
        if (!connectivityChecker.isConnected()) {
            event.postValue(Event.ShowConnectionRequired.INSTANCE)
            return
        }
        withPostNumberOrLog("launch last mile") { postNumber ->
            viewModelScope.launch {
                launchLastMileUseCase(
                    current.flacSupported,
                    postNumber,
                    deviceIdProvider.findSeed(postNumber),
                    parcels(),
                    podId
                ) {
                    event.postValue(Event.ShowActivateDeviceHint.INSTANCE)
                }
            }
        }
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

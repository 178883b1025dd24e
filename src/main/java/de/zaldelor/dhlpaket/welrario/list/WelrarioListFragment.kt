/*
 * Runs the Welrario list screen: it builds the toolbar menu and list wiring, keeps the latest
 * service status and list view state, and re-renders from both whenever either changes. One-shot
 * view model events become dialogs, snackbars or navigation, and events from activity-shared view
 * models are forwarded to the list view model. setupToolbarMenu must set `menu` before updateUi
 * can render; until then updateUi only logs a warning. The deep link receiver is registered in
 * onStart and unregistered in onStop, and the toolbar items are rebuilt and cleared in the same
 * pair. While the fragment is resumed, connectivity and clock change broadcasts are collected.
 */
package de.zaldelor.dhlpaket.welrario.list

import app.welrario.WelrarioStore
import app.tracking.PacktationStartTracking as WelrarioListResumeTracking
import app.tracking.PacktationOverviewTracking as WelrarioListViewTracking
import app.tracking.LoginScreen as WelrarioLoginTracking
import app.ui.dialog.EmptyAction
import de.zaldelor.dhlpaket.base.util.listenFor
import de.zaldelor.dhlpaket.base.util.navigateSafe
import de.zaldelor.dhlpaket.base.util.observeBy
import de.zaldelor.dhlpaket.base.util.observeEvent
import de.zaldelor.dhlpaket.base.util.safeNavigate
import de.zaldelor.dhlpaket.base.util.showLoginRequired
import de.zaldelor.dhlpaket.base.util.showMessage
import de.zaldelor.dhlpaket.base.util.showSnackbar
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.welrario.WelrarioDetailDirections
import de.zaldelor.dhlpaket.welrario.WelrarioModule
import de.zaldelor.dhlpaket.welrario.R
import app.finder.dialog.EmptyCallback
import de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardScannerSharedViewModel
import de.zaldelor.dhlpaket.welrario.databinding.WelrarioListFragmentBinding
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import app.registerinfo.RegisterInfoViewModel as RegisterInfoSharedViewModel
import app.welrario.list.*
import app.networkstate.ConnectivityProvider
import app.networkstate.ServiceStatusViewModel
import app.register.DeviceRegisterViewModel as DeviceRegisterWizardSharedViewModel
import de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase
import de.zaldelor.dhlpaket.welrario.usecase.OpenRegistrationPageV8UseCase
import app.ui.registration.RegistrationViewModel as WelrarioNavigationSharedViewModel
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Date
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.log.Logger2

/**
 * The Welrario list screen combines the list view state with service status and connectivity.
 * It also forwards events from the shared card scanner, register wizard, register info and
 * navigation view models into its own view model.
 */
class WelrarioListFragment: Fragment(R.layout.welrario_list_fragment), WelrarioKoinComponent {

    private val binding by viewBinding(WelrarioListFragmentBinding::bind)
    /**
     * Koin's inject is lazy, so the receiver and the DeepLinkReference wrapping viewModel are
     * created on first access, which is the registration in onStart.
     */
    private val deepLinkReceiver: DeepLinkReceiver by inject { parametersOf(DeepLinkReference(viewModel)) }
    private val listUi: WelrarioListUi by inject()
    private val localBroadcastManager: LocalBroadcastManager by inject()
    private val controller: WelrarioController by inject()
    /**
     * Resolved lazily, so the first access must happen while the view exists because it reads
     * binding.refreshWebView. That first access is in onResume, after onViewCreated. The instance
     * then keeps the web view and scope taken at that access.
     */
    val getUserInfoUseCase: GetUserInfoUseCase by inject { parametersOf(binding.refreshWebView, lifecycleScope) }

    /**
     * viewModel() and the ServiceStatusViewModel below are scoped to this fragment. The
     * sharedViewModel() delegates are scoped to the host activity, so their events can come from
     * other screens in the same activity.
     */
    val viewModel: WelrarioListViewModel by viewModel()
    private val serviceStatusViewModel: ServiceStatusViewModel by viewModel()
    private val customerCardViewModel: CustomerCardScannerSharedViewModel by sharedViewModel()
    private val registerWizardViewModel: DeviceRegisterWizardSharedViewModel by sharedViewModel()
    private val registerInfoViewModel: RegisterInfoSharedViewModel by sharedViewModel()
    private val navigationViewModel: WelrarioNavigationSharedViewModel by sharedViewModel()
    private val welrarioModule: WelrarioModule.Callbacks by inject()
    private val connectionStateCollector: ConnectivityProvider by inject()
    private val openRegistrationPageUseCase: OpenRegistrationPageV8UseCase by inject()

    /**
     * Stays null until setupToolbarMenu succeeds, and updateUi skips rendering while it is null.
     * onStop clears the items but keeps the reference.
     */
    private  var menu: Menu? = null
    @JvmField var connected = false

    private fun setupToolbarMenu() {
        // setupToolbarMenu runs in both onViewCreated and onStart. Clearing first stops the
        // welrario_list items from being inflated a second time into the same menu.
        menu?.clear()

        // If toolbarProvider returns null, the error on the closing line throws
        // IllegalStateException out of onViewCreated or onStart. The let block itself ends in an
        // assignment, so only a null toolbar reaches that fallback.
        welrarioModule.toolbarProvider(this)?.let { toolbar ->
            toolbar.inflateMenu(R.menu.welrario_list)
            // The three view model method references become the initial actions. The views bundle
            // carries the freshly inflated toolbar menu, not the cached `menu`.
            listUi.setUp(
                WelrarioListUi.InitialParams(
                    WelrarioListUi.InitialActions(
                        viewModel::onRegisterWizard,
                        viewModel::onShowMoreRegistrationInfoClicked,
                        viewModel::onShowWelrarioUsageClicked
                    ),
                    WelrarioListUi.ViewBindings(
                        controller,
                        toolbar.menu,
                        binding.deviceRegistrationTeaser,
                        binding.noLoginBg,
                        binding.progressBar,
                        binding.recyclerView
                    )
                )
            )

            // Storing the menu here is what lets updateUi render from now on.
            menu = toolbar.menu ?: error("Missing Welrario toolbar")
        } ?: error("Missing Welrario toolbar")
    }

    override fun onResume() {
        super.onResume()
        // Reads the current network once on each resume. The RESUMED collector in onViewCreated
        // only sees broadcasts that arrive after this point.
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        connected = activeNetwork?.isConnected ?: false
        // Passes the inverse of connectivity, so with no active network the call gets true, and
        // with a connected network it gets false.
        viewModel.onLoginStateChanged(!connected)
        WelrarioListResumeTracking.INSTANCE.send()
        // Runs on every resume, not only the first one.
        getUserInfoUseCase.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Deep link broadcasts with action "action_deeplink_url" reach the view model only between
        // onStart and onStop. The unregister in onStop must pair with this call.
        localBroadcastManager.registerReceiver(deepLinkReceiver, IntentFilter().apply { addAction("action_deeplink_url") })
        // The items were cleared in onStop, so they are inflated again on every start.
        setupToolbarMenu()
    }

    override fun onStop() {
        super.onStop()
        localBroadcastManager.unregisterReceiver(deepLinkReceiver)
        menu?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers are registered, so their first emissions find `menu` set.
        setupToolbarMenu()

        // main view(s)
        var lastViewState: WelrarioListViewModel.ViewState = WelrarioListViewModel.ViewState.Idle.INSTANCE
        // Both observers capture these two locals so that each render gets a full pair. Until the
        // first emission of each stream, Idle and InitialStatus stand in.
        var lastServiceStatus: ServiceStatusViewModel.ServiceStatus2 = ServiceStatusViewModel.ServiceStatus2.InitialStatus.instance
        viewLifecycleOwner.run {
            observeBy(serviceStatusViewModel.status()) { status ->
                lastServiceStatus = status
                updateUi(status, lastViewState)
                // This jumps without animation to the top after every status emission. If the
                // RecyclerView has no layout manager yet, the safe call skips it.
                binding.recyclerView.layoutManager?.scrollToPosition(0)
            }

            observeBy(viewModel.viewState) { state ->
                lastViewState = state
                updateUi(lastServiceStatus, state)
            }
            observeEvent(viewModel.events, ::onUpdateEvent)
        }

        // sub ViewModels
        viewLifecycleOwner.run {
            observeEvent(customerCardViewModel.events, ::onUpdateCustomerCardEvent)
            observeEvent(registerWizardViewModel.state, ::onUpdateRegisterWizardEvent)
            observeEvent(registerInfoViewModel.events, ::onUpdateRegisterInfoEvent)
            observeEvent(navigationViewModel.event, ::onUpdateNavigationViewModelEvent)
        }

        // non-ViewModel events
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view reaches RESUMED and is cancelled on pause.
            // Broadcasts sent while paused are not seen, which is why onResume reads connectivity
            // directly.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // If the fragment is detached, context is null and nothing is collected.
                context?.let {
                    val collector = connectionStateCollector
                    it.listenFor(ConnectivityManager.CONNECTIVITY_ACTION)
                        .map { intent -> collector.isConnected(intent) }
                        .collect { isConnected ->
                            connected = isConnected
                            // issueDate is scaled by 1000 into the millisecond value that Date
                            // expects, so 1700 becomes Date(1700000). The L suffix keeps the
                            // product in Long.
                            serviceStatusViewModel.onConnectivityChanged(
                                connected,
                                Date(WelrarioStore.instance.state.currentUser.issueDate * 1000L)
                            )
                        }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Any clock, date or time zone change while resumed triggers a full reload.
                // Changes made while paused are not caught here.
                requireContext().listenFor(Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIMEZONE_CHANGED)
                    .collect {
                        Logger2.info("Time change detected - must reload")
                        viewModel.reload()
                    }
            }
        }

        // tracking
        WelrarioListViewTracking.INSTANCE.send()
    }

    /**
     * Each event type maps to a single UI action or navigation. Event types with no branch are
     * ignored.
     */
    private fun onUpdateEvent(event: WelrarioListViewModel.Event) {
        when (event) {
            is WelrarioListViewModel.Event.ScrollToTop -> binding.recyclerView.smoothScrollToPosition(0)

            is WelrarioListViewModel.Event.ScrollToCustomerCard ->
                binding.recyclerView.smoothScrollToPosition(controller.getCustomerCardPosition())

            is WelrarioListViewModel.Event.ShowRegistrationPending -> {
                // A theme id of 0 means no override, so the dialog takes its theme from the
                // context. The error dialog below passes an explicit theme instead.
                val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), 0)
                dialogBuilder.setTitle(R.string.welrario_registration_is_pending)
                dialogBuilder.setMessage(R.string.welrario_registration_pending_message)
                // The positive button listener receives this fragment.
                dialogBuilder.setPositiveButton(R.string.welrario_open_customer_account, ConfirmListener(this))
                dialogBuilder.create().show()
            }

            is WelrarioListViewModel.Event.ShowError -> {
                val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), de.zaldelor.dhlpaket.base.R.style.Theme_DHL_Material_Dialog)
                dialogBuilder.setMessage(R.string.welrario_error_something_went_wrong)
                dialogBuilder.setPositiveButton(android.R.string.ok, TrackingToggleListener(this))
                dialogBuilder.create().show()
            }

            is WelrarioListViewModel.Event.ShowActivateDeviceHint -> {
                val text = getString(R.string.welrario_activate_device_to_get_welrario)
                // The snackbar gets a callback object with no action.
                showSnackbar(text, EmptyCallback.instance)
            }

            is WelrarioListViewModel.Event.NavigateToFirstMile ->
                findNavController().safeNavigate(R.id.navigate_to_welrario_firstmile_chosetype)

            is WelrarioListViewModel.Event.ShowLogin -> {
                // The tracking event is sent before the login prompt is shown, once per ShowLogin
                // event.
                WelrarioLoginTracking.INSTANCE.send()
                showLoginRequired(R.string.welrario_login, LoginCallback(this))
            }

            is WelrarioListViewModel.Event.EnableServiceStatus -> serviceStatusViewModel.setEnabled(true)

            is WelrarioListViewModel.Event.DisableServiceStatus -> serviceStatusViewModel.setEnabled(false)

            is WelrarioListViewModel.Event.NavigateToRegistration -> {
                val navController = findNavController()
                val postnumber = event.postnumber
                // The value from welrarioModule is passed along with the post number as the
                // navigation arguments.
                val registrationSource = welrarioModule.registrationSecondsProvider()
                navController.navigateSafe(RegisterWelrarioDirections(postnumber, registrationSource))
            }

            is WelrarioListViewModel.Event.NavigateToRegisterInfo ->
                findNavController().safeNavigate(R.id.navigate_to_register_info)

            is WelrarioListViewModel.Event.NavigateToQuavotia -> {
                val navController = findNavController()
                // only navigate while the list is still the current destination
                if (navController.currentDestination?.id == R.id.welrario_list) {
                    // The view model is told before the navigate call. If the event arrives again
                    // after leaving, the destination check fails, so neither the notification nor
                    // the navigation repeats.
                    viewModel.onNavigateToQuavotia()
                    // Navigates by action id with no arguments and no options.
                    navController.navigate(R.id.navigate_to_quavotia_new, null, null)
                }
            }

            is WelrarioListViewModel.Event.OpenWelrario -> {
                val podId = event.podId
                val isActive = event.isActive
                val navController = findNavController()
                // The title uses the short id, for example "Welrario 123", while the full id is
                // passed as its string form.
                val title = "Welrario ${podId.shortId}"
                val pod = podId.toString()
                // isActive is passed through unchanged to the detail screen.
                navController.navigateSafe(WelrarioDetailDirections(title, pod, isActive))
            }

            is WelrarioListViewModel.Event.NavigateToUsage ->
                findNavController().safeNavigate(R.id.navigate_to_welrario_usage)

            is WelrarioListViewModel.Event.ShowConnectionRequired ->
                showMessage(R.string.welrario_this_action_needs_active_connection, EmptyAction.INSTANCE)
        }
    }

    private fun onUpdateCustomerCardEvent(event: CustomerCardScannerSharedViewModel.Event) {
        // Every other customer card event type is ignored.
        if (event is CustomerCardScannerSharedViewModel.Event.CardScanned) {
            viewModel.onCustomerCardScanned(event.card)
        }
    }

    private fun onUpdateRegisterWizardEvent(event: DeviceRegisterWizardSharedViewModel.RegisterState) {
        // Idle is read as a cancelled wizard. Success and RegisterFailed both refresh the
        // registration state with the current `connected` flag, so the outcome itself does not
        // change what happens here.
        when (event) {
            is DeviceRegisterWizardSharedViewModel.RegisterState.Idle -> viewModel.onRegisterWizardCancelled()
            is DeviceRegisterWizardSharedViewModel.RegisterState.Success,
            is DeviceRegisterWizardSharedViewModel.RegisterState.RegisterFailed ->
                viewModel.refreshRegistrationState(binding.refreshWebView, connected)
        }
    }

    private fun onUpdateRegisterInfoEvent(event: RegisterInfoSharedViewModel.Action) {
        // Only Acknowledge ("Registrierung starten") is acted on, and it starts the same wizard
        // as the teaser's activate action.
        if (event is RegisterInfoSharedViewModel.Action.Acknowledge) {
            viewModel.onRegisterWizard()
        }
    }

    /**
     * Both navigation events end in the list view model. A direct registration request starts the
     * same wizard as the teaser, and a deep link passes its URL through.
     */
    private fun onUpdateNavigationViewModelEvent(event: WelrarioNavigationSharedViewModel.RegistrationNavEvent) {
        when (event) {
            is WelrarioNavigationSharedViewModel.RegistrationNavEvent.NavigateToRegistration ->
                viewModel.onRegisterWizard()
            is WelrarioNavigationSharedViewModel.RegistrationNavEvent.NavigateViaDeeplink ->
                viewModel.onHandleDeepLink(event.deeplinkUrl)
        }
    }

    /**
     * Builds a new Actions bundle on every render, and the render is skipped while `menu` is null.
     * The four FragmentControllerAction instances differ only by their integer, 0 to 3, and each
     * receives this fragment. The other actions wrap either viewModel or this fragment.
     */
    private fun updateUi(networkState: ServiceStatusViewModel.ServiceStatus2, state: WelrarioListViewModel.ViewState) {
        menu?.also {
            val ui = listUi
            val controllerActions = WelrarioController.Actions(
                customerAccountAction = OpenWelrarioAction(this),
                onCustomerCardScanBarcode = FragmentControllerAction(0, this),
                loginAction = LoginClickReference(viewModel),
                onRetryClicked = RetryFunction(viewModel),
                onLeanWelrarioHowItWorks = FragmentControllerAction(1, this),
                onNavigateToDetailPage = DetailNavigationReference(viewModel),
                activateNowAction = ActivationReference(viewModel),
                onActivateNow = RegisterWizardFunction(viewModel),
                onMoreInformation = MoreRegistrationInfoFunction(viewModel),
                onCustomerCardStateChange = SetCustomerCardViewStateFunction(viewModel),
                onSendClicked = FragmentControllerAction(2, this),
                onCustomerCardRemove = RemoveCustomerCardFunction(viewModel),
                onCheckActivationClicked = CheckRegistrationStatusFunction(viewModel),
                onQuavotiaTeaserClose = QuavotiaTeaserCloseFunction(viewModel),
                onNavigateToFinderDetail = FinderDetailReference(viewModel),
                onPickupClicked = FragmentControllerAction(3, this),
                onLeanWelrarioLpsLastMile = LaunchLastMileFunction(viewModel),
                onEnlargeBarcode = EnlargeBarcodeLambda(this),
                onUnlockViaSMS = UnlockViaSmsFunction(viewModel)
            )
            // `it` is the cached toolbar menu, passed through as the views bundle's menu.
            ui.applyToUi(
                networkState,
                state,
                controllerActions,
                WelrarioListUi.ViewBindings(
                    controller,
                    it,
                    binding.deviceRegistrationTeaser,
                    binding.noLoginBg,
                    binding.progressBar,
                    binding.recyclerView
                )
            )

        } ?: Logger2.warning("UI update not performed because menu is not available")
    }

    /**
     * These helpers are private extensions on WelrarioListUi. They take everything through their
     * parameters and read no fragment state.
     */
    companion object {
        /**
         * Wires the toolbar menu, the registration teaser and the list to the initial actions
         */
        private fun WelrarioListUi.setUp(initialParams: WelrarioListUi.InitialParams) =
            with(initialParams) {
                // This assumes the inflated welrario_list menu has at least one item. An empty
                // menu makes getItem(0) throw.
                views.menu.getItem(0).setOnMenuItemClickListener(MenuItemClickListener(this))

                with(views.deviceRegistrationTeaser) {
                    activateAction = initialActions.onActivateAction
                    onMoreInformationAction = initialActions.onMoreInformationAction
                }

                // setUp runs on every setupToolbarMenu call, so the controller is set again and a
                // new visibility tracker is attached each time.
                views.recyclerView.setController(views.controller)
                EpoxyVisibilityTracker().attach(views.recyclerView)
            }

        /**
         * Update the UI only
         */
        private fun WelrarioListUi.applyToUi(
            networkState: ServiceStatusViewModel.ServiceStatus2,
            state: WelrarioListViewModel.ViewState,
            controllerActions: WelrarioController.Actions,
            views: WelrarioListUi.ViewBindings
        ) =
            with(views) {

                // Idle, Loading and Hidden show the progress bar, and every other state hides it.
                // Hidden is the only branch that skips setData, so the list keeps its previous
                // models. For example, Loading with noLoginBackgroundVisible set shows both the
                // spinner and the background, with the teaser hidden.
                when(state) {

                    is WelrarioListViewModel.ViewState.Idle -> {
                        progressBar.isVisible = true
                        noLoginBackground.isVisible = false
                        deviceRegistrationTeaser.isVisible = false
                        controller.setData(networkState, state, WelrarioController.Params(controllerActions))
                    }

                    is WelrarioListViewModel.ViewState.Loading -> {
                        progressBar.isVisible = true
                        // Only Loading and Error take the no-login background from the state's own
                        // flag.
                        noLoginBackground.isVisible = state.noLoginBackgroundVisible
                        deviceRegistrationTeaser.isVisible = false
                        controller.setData(networkState, state, WelrarioController.Params(controllerActions))
                    }

                    is WelrarioListViewModel.ViewState.Hidden -> {
                        // No setData call here, so the controller keeps whatever it last rendered.
                        progressBar.isVisible = true
                        noLoginBackground.isVisible = false
                        deviceRegistrationTeaser.isVisible = false
                    }

                    is WelrarioListViewModel.ViewState.Content -> {
                        progressBar.isVisible = false
                        noLoginBackground.isVisible = false
                        // Only Content can show the registration teaser, and only when its
                        // deviceRegTopTeaserVisible flag is set.
                        deviceRegistrationTeaser.isVisible = state.deviceRegTopTeaserVisible
                        controller.setData(networkState, state, WelrarioController.Params(controllerActions))
                    }

                    is WelrarioListViewModel.ViewState.AwaitingActivation -> {
                        progressBar.isVisible = false
                        noLoginBackground.isVisible = false
                        deviceRegistrationTeaser.isVisible = false
                        controller.setData(networkState, state, WelrarioController.Params(controllerActions))
                    }

                    is WelrarioListViewModel.ViewState.BackendActivationStateUnknown -> {
                        progressBar.isVisible = false
                        noLoginBackground.isVisible = false
                        deviceRegistrationTeaser.isVisible = false
                        controller.setData(networkState, state, WelrarioController.Params(controllerActions))
                    }

                    is WelrarioListViewModel.ViewState.Unknown -> {
                        progressBar.isVisible = false
                        noLoginBackground.isVisible = false
                        deviceRegistrationTeaser.isVisible = false
                        controller.setData(networkState, state, WelrarioController.Params(controllerActions))
                    }

                    is WelrarioListViewModel.ViewState.Unavailable -> {
                        progressBar.isVisible = false
                        noLoginBackground.isVisible = false
                        deviceRegistrationTeaser.isVisible = false
                        controller.setData(networkState, state, WelrarioController.Params(controllerActions))
                    }

                    is WelrarioListViewModel.ViewState.Error -> {
                        progressBar.isVisible = false
                        noLoginBackground.isVisible = state.noLoginBackgroundVisible
                        deviceRegistrationTeaser.isVisible = false
                        controller.setData(networkState, state, WelrarioController.Params(controllerActions))
                    }

                    is WelrarioListViewModel.ViewState.NeedsRegistration -> {
                        progressBar.isVisible = false
                        noLoginBackground.isVisible = false
                        deviceRegistrationTeaser.isVisible = false
                        controller.setData(networkState, state, WelrarioController.Params(controllerActions))
                    }

                    else -> {
                        // Any state without its own branch shows the no-login background and hides
                        // the spinner and teaser.
                        progressBar.isVisible = false
                        noLoginBackground.isVisible = true
                        deviceRegistrationTeaser.isVisible = false
                        controller.setData(networkState, state, WelrarioController.Params(controllerActions))
                    }
                }
            }
    }
}

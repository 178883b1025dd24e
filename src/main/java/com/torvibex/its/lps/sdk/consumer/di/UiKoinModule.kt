/*
 * Wires the consumer SDK's object graph into one Koin module. Shared services, validators,
 * reducers and the screen state store are singles, so each has one instance per Koin container.
 * The observers, the fragment component and the connecting reducer are factories, so each request
 * gets a new one, and every screen's view model is a viewModel definition tied to its owner. For
 * Redux, the one LpsScreenStateStore is turned into a store through asStore(); the Dispatcher
 * pairs that store with the reducer held by ConsumerStateReducers, and the notified-shipment and
 * last-mile reducers also call asStore() on it. The two BarCodeValidator variants, and the two
 * ScanViewModel variants, are told apart only by string qualifiers.
 */
package com.torvibex.its.lps.sdk.consumer.di

import android.content.Context
import android.content.SharedPreferences

import com.torvibex.its.lps.sdk.consumer.barcode.BarCodeSanitizer
import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.common.EmailValidator
import com.torvibex.its.lps.sdk.consumer.common.PREFS_NAME_LPS_CONSUMER_SDK
import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityService
import com.torvibex.its.lps.sdk.consumer.permissions.FeatureService
import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.LpsScreenStateStore
import com.torvibex.its.lps.sdk.consumer.redux.reducer.ConnectingStateReducer
import com.torvibex.its.lps.sdk.consumer.redux.reducer.ConnectingStateReducerImpl
import com.torvibex.its.lps.sdk.consumer.redux.reducer.ConsumerStateReducers
import com.torvibex.its.lps.sdk.consumer.redux.reducer.FirstMileSdkReducer
import com.torvibex.its.lps.sdk.consumer.redux.reducer.IdleSdkReducer
import com.torvibex.its.lps.sdk.consumer.redux.reducer.LastMileSdkReducer
import com.torvibex.its.lps.sdk.consumer.redux.reducer.NotifiedShipmentSdkReducer
import com.torvibex.its.lps.sdk.consumer.redux.usecase.GoBackUseCase
import com.torvibex.its.lps.sdk.consumer.ui.common.FragmentLifecycleAwareViewModelComponent
import com.torvibex.its.lps.sdk.consumer.ui.common.FragmentLifecycleAwareViewModelComponentImpl
import com.torvibex.its.lps.sdk.consumer.ui.common.KeyBoardObserver
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewModelLifeCycleObserver
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.confirm_abort.ConfirmAbortDialogViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_establishment.ConsumerConnectionEstablishmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_problem_help.ConnectionProblemHelpViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.EnsureRequirementsViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_deactivated.AlertBluetoothDeactivatedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_denied.AlertBluetoothPermissionDeniedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.internet_connection.AlertInternetConnectionMissingViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_deactivated.AlertLocationDeactivatedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_denied.AlertLocationPermissionDeniedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.first_use_info.FirstUseInfoViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.general_error.ConsumerGeneralErrorViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.permisson_hint.PermissionViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbarViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked.CompartmentOpenBlockedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_open_failed.CompartmentCloseFailedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_lost.ConnectionLostViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_problem.ConnectionErrorViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.ConsumerFirstMileViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment.ConsumerChooseFreeCompartmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.close_compartment.ConsumerCloseCompartmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.compartments_unavailable.ConsumerCompartmentsNotAvailableViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.denial_labelfree_boxfree.ConsumerDenialLabelFreeBoxFreeViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.deposit_shipment.ConsumerDepositShipmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerRecipientViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.label_free_not_available.ConsumerLabelFreeNotAvailableViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.manual_input.ConsumerFirstMileManualInputViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.no_suitable_compartment.ConsumerNoSuitableCompartmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.parcel_labeled.ConsumerParcelLabeledViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.remove_parcel_close.ConsumerRemoveParcelCloseCompartmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation.ConsumerShipmentDepositedConfirmationViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.ConsumerLastMileViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.close_compartment.CloseCompartmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list.ConsumerLMShipmentListStringRes
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list.ConsumerLMShipmentListViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single.ConsumerSingleShipmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.ConsumerNotifiedShipmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode.ConsumerScanViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.close_compartment.CloseCompartmentNotifiedShipmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent.ConsumerShipmentLegalConsentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.manual_input.ConsumerNotifiedShipmentManualInputViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check.ConsumerCameraPermissionCheckViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found.ConsumerShipmentNotFoundViewModel
import com.sytara.android.barcode.core.BarCodeValidator
import app.scanview.ui.ScanViewModel
import com.torvibex.its.lps.sdk.consumer.barcode.FirstMileBarCodeValidatorImpl
import com.torvibex.its.lps.sdk.consumer.barcode.NotifiedShipmentBarCodeValidatorImpl
import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferencesImpl
import com.torvibex.its.lps.sdk.consumer.common.EmailValidatorImpl
import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityServiceImpl
import com.torvibex.its.lps.sdk.consumer.permissions.FeatureServiceImpl
import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothServiceImpl
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationServiceImpl
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManagerImpl
import com.torvibex.its.lps.sdk.consumer.redux.LpsScreenStateStoreImpl
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConsumerAction
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemServiceImpl
import me.tatarka.redux.Dispatcher

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Must stay equal to the string passed to named() on the notified-shipment ScanViewModel
 * definition below. A caller that asks with named(SCAN_VIEW_MODEL_NOTIFIED_SHIPMENT_NAME) gets the
 * variant built with the notified-shipment validator, so changing one string without the other
 * makes that lookup fail at runtime.
 */
const val SCAN_VIEW_MODEL_NOTIFIED_SHIPMENT_NAME = "scan_view_model_notified_shipment"

/**
 * Matches the qualifier of the second ScanViewModel definition, the one given the first-mile
 * validator. The two strings must stay distinct; otherwise the two definitions collide under the
 * same type and name.
 */
const val SCAN_VIEW_MODEL_NOTIFIED_FIRST_MILE_NAME = "scan_view_model_notified_first_mile"

/**
 * Load this module through startKoin with androidContext set: every definition that calls
 * androidContext() fails when it is resolved if no context was given. The order of definitions in
 * this block does not matter, because each get() is looked up only when its definition is first
 * built.
 */
val consumerKoinModule = module {
    // Registers a function rather than the sanitizer itself. Each call of the lambda does its own
    // lookup at call time, and because BarCodeSanitizer is a single, every call returns that one
    // instance. A holder of this function can therefore be built before the sanitizer has ever
    // been created.
    single<() -> BarCodeSanitizer> {
        { get<BarCodeSanitizer>() }
    }

    factory<FragmentLifecycleAwareViewModelComponent> {
        // A factory, so every injection builds a new component. Its one argument, the observer
        // creator, is resolved while the component is built.
        FragmentLifecycleAwareViewModelComponentImpl(
            get(),
        )
    }

    // Provides a creator function, so every caller gets its own observer instance.
    single<() -> ViewModelLifeCycleObserver> {
        { ViewModelLifeCycleObserver() }
    }

    // A factory, so every injection gets a new observer and no observer state is shared between
    // the screens that ask for one.
    factory<KeyBoardObserver> {
        KeyBoardObserver()
    }

    // One sanitizer per container. It is handed out both to direct requests and through the
    // creator function registered above.
    single<BarCodeSanitizer> {
        BarCodeSanitizer()
    }

    // Stateless from the container's view: built once, on first request, and shared by every view
    // model that asks for an EmailValidator.
    single<EmailValidator> {
        EmailValidatorImpl()
    }

    // Registered only under this name. An unqualified get<BarCodeValidator>() does not match it,
    // so every consumer must pass the same named() string, as the notified-shipment manual input
    // and scan definitions do.
    single<BarCodeValidator>(named("NotifiedShipmentBarCodeValidator")) {
        NotifiedShipmentBarCodeValidatorImpl()
    }

    // The first-mile counterpart, under its own name. The first-mile manual input and the
    // first-mile ScanViewModel ask for it. Renaming the qualifier here means renaming those
    // lookups too.
    single<BarCodeValidator>(named("FirstMileBarCodeValidator")) {
        FirstMileBarCodeValidatorImpl()
    }

    // The single source of screen state. Because it is a single, the Dispatcher and the
    // notified-shipment and last-mile reducers all call asStore() on this same instance.
    single<LpsScreenStateStore> {
        LpsScreenStateStoreImpl()
    }

    // The first request builds the dispatcher and, if they do not exist yet, the state store and
    // the ConsumerStateReducers holder, with everything that holder needs. Actions dispatched
    // through it are run through consumerStateReducer against the store's state.
    single<Dispatcher<ConsumerAction, ConsumerAction>> {
        Dispatcher.forStore(
            get<LpsScreenStateStore>().asStore(),
            get<ConsumerStateReducers>().consumerStateReducer,
        )
    }

    // A factory, so each definition that depends on this reducer receives its own instance. A
    // single that takes one keeps that instance for the life of the container.
    factory<ConnectingStateReducer> {
        ConnectingStateReducerImpl()
    }

    // Its one argument is resolved by the constructor's parameter type when the first request
    // arrives, and the reducer then lives as long as the container.
    single<FirstMileSdkReducer> {
        FirstMileSdkReducer(
            get(),
        )
    }

    // Gets the shared store directly through asStore(), plus one more dependency resolved by type.
    // Reads done here therefore see the same state the Dispatcher updates.
    single<NotifiedShipmentSdkReducer> {
        NotifiedShipmentSdkReducer(
            get<LpsScreenStateStore>().asStore(),
            get(),
        )
    }

    // Same wiring as the notified-shipment reducer: the shared store plus one dependency resolved
    // by type.
    single<LastMileSdkReducer> {
        LastMileSdkReducer(get<LpsScreenStateStore>().asStore(), get())
    }

    // Needs no dependencies. As a single, any holder such as ConsumerStateReducers receives this
    // same instance.
    single<IdleSdkReducer> {
        IdleSdkReducer()
    }

    // Both arguments are resolved by type when the use case is first requested, and the use case
    // is then shared by every view model that injects it.
    single<GoBackUseCase> {
        GoBackUseCase(
            get(),
            get(),
        )
    }

    // All four dependencies are resolved eagerly, the first time the holder is requested. As a
    // single, it then keeps those same instances for the life of the Koin container.
    single<ConsumerStateReducers> {
        ConsumerStateReducers(
            get(),
            get(),
            get(),
            get(),
        )
    }

    /**
     * android services
     */
    single<SharedPreferences> {
        // MODE_PRIVATE keeps the file readable only by this app. Any get() whose expected type is
        // SharedPreferences receives this one instance, backed by the file named
        // PREFS_NAME_LPS_CONSUMER_SDK.
        androidContext().getSharedPreferences(PREFS_NAME_LPS_CONSUMER_SDK, Context.MODE_PRIVATE)
    }

    // Built with the context supplied to startKoin, which is held for the life of the container
    // because this is a single.
    single<SystemService> {
        SystemServiceImpl(
            androidContext(),
        )
    }

    // Wraps whichever definition matches its constructor's parameter type. The wrapper and the
    // preferences behind it are both singles, so every caller shares one view of the stored
    // values.
    single<ConsumerSharedPreferences> {
        ConsumerSharedPreferencesImpl(
            get(),
        )
    }

    // Receives the context given to startKoin and, like the other Android-backed services here, is
    // created only when first requested.
    single<LocationService> {
        LocationServiceImpl(androidContext())
    }

    // A single, so every view model that checks Bluetooth asks this one service instance.
    single<BluetoothService> {
        BluetoothServiceImpl(
            androidContext(),
        )
    }

    // Its three dependencies are matched by parameter type at first resolution. A change in the
    // constructor's types must have a definition in this module, or the request fails when it is
    // made.
    single<FeatureService> {
        FeatureServiceImpl(
            get(),
            get(),
            get(),
        )
    }

    // The four dependencies are resolved as soon as the manager is first requested.
    single<ConsumerStateManager> {
        ConsumerStateManagerImpl(
            get(),
            get(),
            get(),
            get(),
        )
    }

    // Created once from the Koin context, so every connectivity check in the SDK goes through this
    // same service.
    single<InternetConnectivityService> {
        InternetConnectivityServiceImpl(
            androidContext(),
        )
    }

    /**
     * Consumer ui related
     */
    single<ConsumerLMShipmentListStringRes> {
        // Takes the context in order to reach string resources, and is shared by every view model
        // that needs these list strings.
        ConsumerLMShipmentListStringRes(
            androidContext(),
        )
    }

    /**
     * view models
     */

    viewModel<ConsumerConnectionEstablishmentViewModel> {
        // Koin keeps one instance per ViewModelStoreOwner, reused across configuration changes and
        // dropped when the owner is cleared. All five arguments are resolved at creation; a
        // missing definition fails only at that point, not when the module loads.
        ConsumerConnectionEstablishmentViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // Both arguments are resolved by type each time an owner first creates this view model.
    // Services that are singles are shared with other screens, while factories give it fresh
    // instances.
    viewModel<FirstUseInfoViewModel> {
        FirstUseInfoViewModel(
            get(),
            get(),
        )
    }

    // One dependency, resolved by parameter type. The view model keeps it until its owner is
    // cleared.
    viewModel<PermissionViewModel> {
        PermissionViewModel(get())
    }

    viewModel<EnsureRequirementsViewModel> {
        // Its four dependencies are resolved by type when the view model is created. If any of
        // them has no matching definition, creating this screen fails rather than loading the
        // module.
        EnsureRequirementsViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }

    viewModel<ConnectionProblemHelpViewModel> {
        ConnectionProblemHelpViewModel(get())
    }

    // A single-argument view model; each owner gets its own instance, but the dependency it
    // receives is resolved from this module by type.
    viewModel<ConsumerLMShipmentListViewModel> {
        ConsumerLMShipmentListViewModel(get())
    }

    viewModel<ConsumerNotifiedShipmentManualInputViewModel> {
        // The third parameter takes the notified-shipment validator by name. The other three are
        // matched by type, so reordering the constructor's parameters means moving the named get()
        // with them.
        ConsumerNotifiedShipmentManualInputViewModel(
            get(),
            get(),
            get(named("NotifiedShipmentBarCodeValidator")),
            get(),
        )
    }

    viewModel<ConsumerShipmentLegalConsentViewModel> {
        ConsumerShipmentLegalConsentViewModel(get())
    }

    viewModel<CloseCompartmentNotifiedShipmentViewModel> {
        CloseCompartmentNotifiedShipmentViewModel(get())
    }

    // Two dependencies, both matched by type when the owner first creates this view model.
    viewModel<ConsumerCameraPermissionCheckViewModel> {
        ConsumerCameraPermissionCheckViewModel(
            get(),
            get(),
        )
    }

    viewModel<ConsumerDenialLabelFreeBoxFreeViewModel> {
        ConsumerDenialLabelFreeBoxFreeViewModel(get())
    }

    viewModel<ConsumerParcelLabeledViewModel> {
        ConsumerParcelLabeledViewModel(get())
    }

    // Each owner that shows the general error gets its own view model, built with one dependency
    // resolved by type.
    viewModel<ConsumerGeneralErrorViewModel> {
        ConsumerGeneralErrorViewModel(get())
    }

    viewModel<ConsumerLabelFreeNotAvailableViewModel> {
        ConsumerLabelFreeNotAvailableViewModel(get())
    }

    viewModel<ConsumerCompartmentsNotAvailableViewModel> {
        ConsumerCompartmentsNotAvailableViewModel(get())
    }

    // Mirrors the notified-shipment manual input definition: four arguments, with the named
    // validator in third place.
    viewModel<ConsumerFirstMileManualInputViewModel> {
        // The validator is the first-mile one, asked for by its name.
        ConsumerFirstMileManualInputViewModel(
            get(),
            get(),
            get(named("FirstMileBarCodeValidator")),
            get(),
        )
    }

    viewModel<ConsumerChooseFreeCompartmentViewModel> {
        ConsumerChooseFreeCompartmentViewModel(get())
    }

    // The same type is registered twice and told apart only by this qualifier. A caller must ask
    // with the exact same name; an unqualified request cannot pick either one. Both variants
    // differ only in the validator they receive.
    viewModel<ScanViewModel>(named("scan_view_model_notified_shipment")) {
        // The fourth constructor parameter receives the named validator, and the other four are
        // matched by type, so the named get() must move along with any change to ScanViewModel's
        // parameter order.
        ScanViewModel(
            get(),
            get(),
            get(),
            get(named("NotifiedShipmentBarCodeValidator")),
            get(),
        )
    }

    // Same five arguments as the notified-shipment variant;
    // SCAN_VIEW_MODEL_NOTIFIED_FIRST_MILE_NAME is the name that selects this one.
    viewModel<ScanViewModel>(named("scan_view_model_notified_first_mile")) {
        ScanViewModel(
            get(),
            get(),
            get(),
            get(named("FirstMileBarCodeValidator")),
            get(),
        )
    }

    // Resolved per owner, with one dependency matched by type.
    viewModel<ConsumerDepositShipmentViewModel> {
        ConsumerDepositShipmentViewModel(get())
    }

    viewModel<ConsumerShipmentDepositedConfirmationViewModel> {
        ConsumerShipmentDepositedConfirmationViewModel(get())
    }

    viewModel<ConsumerNoSuitableCompartmentViewModel> {
        ConsumerNoSuitableCompartmentViewModel(get())
    }

    viewModel<ConsumerCloseCompartmentViewModel> {
        ConsumerCloseCompartmentViewModel(get())
    }

    viewModel<ConsumerRemoveParcelCloseCompartmentViewModel> {
        ConsumerRemoveParcelCloseCompartmentViewModel(get())
    }

    viewModel<ConsumerRecipientViewModel> {
        // Three arguments matched by type. If the constructor ever needs two values of the same
        // type, they will need qualifiers to tell them apart.
        ConsumerRecipientViewModel(
            get(),
            get(),
            get(),
        )
    }

    // Two dependencies, matched by type when the scan screen's owner first asks.
    viewModel<ConsumerScanViewModel> {
        ConsumerScanViewModel(
            get(),
            get(),
        )
    }

    // Each owner hosting a toolbar gets its own instance built from one dependency resolved by
    // type.
    viewModel<ConsumerToolbarViewModel> {
        ConsumerToolbarViewModel(get())
    }

    viewModel<ConsumerFirstMileFinishViewModel> {
        ConsumerFirstMileFinishViewModel(
            get(),
            get(),
        )
    }

    viewModel<AlertLocationPermissionDeniedViewModel> {
        // The location, Bluetooth and connectivity alert view models below all take their
        // dependencies by type, so the singles they share are the same service instances the
        // requirements check uses.
        AlertLocationPermissionDeniedViewModel(
            get(),
            get(),
            get(),
        )
    }

    viewModel<AlertLocationDeactivatedViewModel> {
        AlertLocationDeactivatedViewModel(
            get(),
            get(),
            get(),
        )
    }

    viewModel<AlertBluetoothPermissionDeniedViewModel> {
        AlertBluetoothPermissionDeniedViewModel(
            get(),
            get(),
            get(),
        )
    }

    // Only two arguments, unlike the other alerts; each is matched by parameter type.
    viewModel<AlertBluetoothDeactivatedViewModel> {
        AlertBluetoothDeactivatedViewModel(
            get(),
            get(),
        )
    }

    viewModel<AlertInternetConnectionMissingViewModel> {
        AlertInternetConnectionMissingViewModel(
            get(),
            get(),
            get(),
        )
    }

    // Single-argument view model; a new instance is created per owner and cleared with it.
    viewModel<ConsumerSingleShipmentViewModel> {
        ConsumerSingleShipmentViewModel(get())
    }

    viewModel<CloseCompartmentViewModel> {
        CloseCompartmentViewModel(get())
    }

    // The error screens from here to the end of the module each take one dependency matched by
    // type and are scoped to their own owner.
    viewModel<ConnectionErrorViewModel> {
        ConnectionErrorViewModel(get())
    }

    viewModel<ConnectionLostViewModel> {
        ConnectionLostViewModel(get())
    }

    viewModel<ConsumerShipmentNotFoundViewModel> {
        ConsumerShipmentNotFoundViewModel(get())
    }

    // The abort dialog gets its own view model per owner, with one dependency resolved by type.
    viewModel<ConfirmAbortDialogViewModel> {
        ConfirmAbortDialogViewModel(get())
    }

    viewModel<CompartmentOpenBlockedViewModel> {
        CompartmentOpenBlockedViewModel(get())
    }

    viewModel<CompartmentCloseFailedViewModel> {
        CompartmentCloseFailedViewModel(get())
    }

    // The first-mile, last-mile and notified-shipment flow view models each take one dependency
    // resolved by type and live as long as their owner.
    viewModel<ConsumerFirstMileViewModel> {
        ConsumerFirstMileViewModel(get())
    }

    viewModel<ConsumerLastMileViewModel> {
        ConsumerLastMileViewModel(get())
    }

    // Like every viewModel definition here, it is built only when an owner first requests it, so a
    // missing dependency shows up only then.
    viewModel<ConsumerNotifiedShipmentViewModel> {
        ConsumerNotifiedShipmentViewModel(get())
    }
}

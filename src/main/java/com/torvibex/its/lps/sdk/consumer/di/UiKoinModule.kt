package com.torvibex.its.lps.sdk.consumer.di

import android.content.Context
import android.content.SharedPreferences

import com.torvibex.its.lps.sdk.consumer.barcode.BarCodeSanitizer
import com.torvibex.its.lps.sdk.consumer.barcode.getFirstMileBarCodeValidator
import com.torvibex.its.lps.sdk.consumer.barcode.getNotifiedShipmentBarCodeValidator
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
import com.torvibex.its.lps.sdk.consumer.redux.reducer.FirstMileSdkReducerImpl
import com.torvibex.its.lps.sdk.consumer.redux.reducer.IdleSdkReducer
import com.torvibex.its.lps.sdk.consumer.redux.reducer.IdleSdkReducerImpl
import com.torvibex.its.lps.sdk.consumer.redux.reducer.LastMileSdkReducer
import com.torvibex.its.lps.sdk.consumer.redux.reducer.LastMileSdkReducerImpl
import com.torvibex.its.lps.sdk.consumer.redux.reducer.NotifiedShipmentSdkReducer
import com.torvibex.its.lps.sdk.consumer.redux.reducer.NotifiedShipmentSdkReducerImpl
import com.torvibex.its.lps.sdk.consumer.redux.usecase.GoBackUseCase
import com.torvibex.its.lps.sdk.consumer.ui.common.FragmentLifecycleAwareViewModelComponent
import com.torvibex.its.lps.sdk.consumer.ui.common.FragmentLifecycleAwareViewModelComponentImpl
import com.torvibex.its.lps.sdk.consumer.ui.common.KeyBoardObserver
import com.torvibex.its.lps.sdk.consumer.ui.common.KeyBoardObserverImpl
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewModelLifeCycleObserver
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.confirm_abort.ConfirmAbortDialogViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.confirm_abort.ConfirmAbortDialogViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_establishment.ConsumerConnectionEstablishmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_establishment.ConsumerConnectionEstablishmentViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_problem_help.ConnectionProblemHelpViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_problem_help.ConnectionProblemHelpViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.EnsureRequirementsViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.EnsureRequirementsViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_deactivated.AlertBluetoothDeactivatedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_deactivated.AlertBluetoothDeactivatedViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_denied.AlertBluetoothPermissionDeniedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_denied.AlertBluetoothPermissionDeniedViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.internet_connection.AlertInternetConnectionMissingViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.internet_connection.AlertInternetConnectionMissingViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_deactivated.AlertLocationDeactivatedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_deactivated.AlertLocationDeactivatedViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_denied.AlertLocationPermissionDeniedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_denied.AlertLocationPermissionDeniedViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.first_use_info.FirstUseInfoViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.first_use_info.FirstUseInfoViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.general_error.ConsumerGeneralErrorViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.general_error.ConsumerGeneralErrorViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.permisson_hint.PermissionViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.permisson_hint.PermissionViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbarViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbarViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked.CompartmentOpenBlockedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked.CompartmentOpenBlockedViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_open_failed.CompartmentCloseFailedViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_open_failed.CompartmentCloseFailedViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_lost.ConnectionLostViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_lost.ConnectionLostViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_problem.ConnectionErrorViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_problem.ConnectionErrorViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.ConsumerFirstMileViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.ConsumerFirstMileViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment.ConsumerChooseFreeCompartmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment.ConsumerChooseFreeCompartmentViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.close_compartment.ConsumerCloseCompartmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.close_compartment.ConsumerCloseCompartmentViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.compartments_unavailable.ConsumerCompartmentsNotAvailableViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.compartments_unavailable.ConsumerCompartmentsNotAvailableViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.denial_labelfree_boxfree.ConsumerDenialLabelFreeBoxFreeViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.denial_labelfree_boxfree.ConsumerDenialLabelFreeBoxFreeViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.deposit_shipment.ConsumerDepositShipmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.deposit_shipment.ConsumerDepositShipmentViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerRecipientViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerRecipientViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.label_free_not_available.ConsumerLabelFreeNotAvailableViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.label_free_not_available.ConsumerLabelFreeNotAvailableViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.manual_input.ConsumerFirstMileManualInputViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.manual_input.ConsumerFirstMileManualInputViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.no_suitable_compartment.ConsumerNoSuitableCompartmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.no_suitable_compartment.ConsumerNoSuitableCompartmentViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.parcel_labeled.ConsumerParcelLabeledViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.parcel_labeled.ConsumerParcelLabeledViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.remove_parcel_close.ConsumerRemoveParcelCloseCompartmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.remove_parcel_close.ConsumerRemoveParcelCloseCompartmentViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation.ConsumerShipmentDepositedConfirmationViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation.ConsumerShipmentDepositedConfirmationViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.ConsumerLastMileViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.ConsumerLastMileViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.close_compartment.CloseCompartmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.close_compartment.CloseCompartmentViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list.ConsumerLMShipmentListStringRes
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list.ConsumerLMShipmentListViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list.ConsumerLMShipmentListViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single.ConsumerSingleShipmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single.ConsumerSingleShipmentViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.ConsumerNotifiedShipmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.ConsumerNotifiedShipmentViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode.ConsumerScanViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode.ConsumerScanViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.close_compartment.CloseCompartmentNotifiedShipmentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.close_compartment.CloseCompartmentNotifiedShipmentViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent.ConsumerShipmentLegalConsentViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent.ConsumerShipmentLegalConsentViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.manual_input.ConsumerNotifiedShipmentManualInputViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.manual_input.ConsumerNotifiedShipmentManualInputViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check.ConsumerCameraPermissionCheckViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check.ConsumerCameraPermissionCheckViewModelImpl
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found.ConsumerShipmentNotFoundViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found.ConsumerShipmentNotFoundViewModelImpl
import com.sytara.android.barcode.core.BarCodeValidator

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val SCAN_VIEW_MODEL_NOTIFIED_SHIPMENT_NAME = "scan_view_model_notified_shipment"

const val SCAN_VIEW_MODEL_NOTIFIED_FIRST_MILE_NAME = "scan_view_model_notified_first_mile"

val consumerKoinModule = module {
    // Hands out a provider rather than the sanitizer itself, so the lookup runs each time the
    // function is called, not when the holder is built. Because the sanitizer is a single, every
    // call returns the same instance. It is also why this entry can sit above the sanitizer's own
    // definition: Koin resolves at call time, so order within the module does not matter.
    single<() -> BarCodeSanitizer> {
        { get<BarCodeSanitizer>() }
    }

    factory<FragmentLifecycleAwareViewModelComponent> {
        // A factory, so every injection builds a new component. Only the first argument is
        // resolved while the component is built. The other nine are Lazy handles, resolved on
        // first access, so building the component creates none of those dependencies. Arguments
        // are positional, and each type is inferred from the constructor, so reordering the
        // constructor changes what is injected.
        FragmentLifecycleAwareViewModelComponentImpl(
            get(),
        )
    }

    // Provides a creator function, so every caller gets its own observer instance.
    single<() -> ViewModelLifeCycleObserver> {
        { ViewModelLifeCycleObserver() }
    }

    factory<KeyBoardObserver> {
        KeyBoardObserverImpl()
    }

    // One shared instance, reached both directly and through the provider function above.
    single<BarCodeSanitizer> {
        BarCodeSanitizer()
    }

    single<EmailValidator> {
        EmailValidator()
    }

    // Two singletons share the BarCodeValidator type, so each needs a name. Without the qualifiers
    // the second definition would clash with the first, and a plain get<BarCodeValidator>()
    // resolves to neither.
    single<BarCodeValidator>(named("NotifiedShipmentBarCodeValidator")) {
        getNotifiedShipmentBarCodeValidator(get())
    }

    single<BarCodeValidator>(named("FirstMileBarCodeValidator")) {
        getFirstMileBarCodeValidator(get())
    }

    // A single, so all requesters share one store and see the same state.
    single<LpsScreenStateStore> {
        LpsScreenStateStore(
            get(),
        )
    }

    single<m0.a.a.a_2> {
        m0.a.a.a_2(
            get(),
            get(),
        )
    }

    // Unlike the other reducers this is a factory, so each requester gets its own instance. A
    // single requester still keeps the one instance it was given.
    factory<ConnectingStateReducer> {
        ConnectingStateReducerImpl(
            get(),
        )
    }

    single<FirstMileSdkReducer> {
        FirstMileSdkReducerImpl(
            get(),
        )
    }

    single<NotifiedShipmentSdkReducer> {
        NotifiedShipmentSdkReducerImpl(
            get(),
        )
    }

    single<LastMileSdkReducer> {
        LastMileSdkReducerImpl()
    }

    single<IdleSdkReducer> {
        IdleSdkReducerImpl()
    }

    single<GoBackUseCase> {
        GoBackUseCase(
            get(),
        )
    }

    // All five dependencies are resolved eagerly, the first time the holder is requested. As a
    // single, it then keeps those same instances for the life of the Koin container.
    single<ConsumerStateReducers> {
        ConsumerStateReducers(
            get(),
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
        // MODE_PRIVATE limits the file to this app's UID. Because this is a single, every
        // requester of SharedPreferences shares this one instance under
        // PREFS_NAME_LPS_CONSUMER_SDK. Any other unqualified SharedPreferences definition in the
        // same container would conflict with this one.
        androidContext().getSharedPreferences(PREFS_NAME_LPS_CONSUMER_SDK, Context.MODE_PRIVATE)
    }

    single<SystemService> {
        SystemService(
            get(),
        )
    }

    single<ConsumerSharedPreferences> {
        // Takes the Context given at Koin start-up plus one Lazy dependency, which is resolved
        // only on first access.
        ConsumerSharedPreferences(
            androidContext(),
            inject(),
        )
    }

    single<LocationService> {
        LocationService(get())
    }

    single<BluetoothService> {
        BluetoothService(
            get(),
        )
    }

    single<FeatureService> {
        FeatureService(
            get(),
            get(),
        )
    }

    // The first four dependencies are resolved as soon as the manager is first requested. The last
    // five are Lazy and resolve only on first use, so services that are never touched are never
    // created.
    single<ConsumerStateManager> {
        ConsumerStateManager(
            get(),
            get(),
            get(),
            get(),
            inject(),
            inject(),
            inject(),
            inject(),
            inject(),
        )
    }

    // Every dependency is Lazy, so requesting this singleton creates nothing else until the
    // service actually uses one.
    single<InternetConnectivityService> {
        InternetConnectivityService(
            inject(),
            inject(),
            inject(),
            inject(),
        )
    }

    /**
     * Consumer ui related
     */
    single<ConsumerLMShipmentListStringRes> {
        // Holds the Context given at Koin start-up rather than a screen's own context, which fits
        // a singleton that outlives individual screens.
        ConsumerLMShipmentListStringRes(
            androidContext(),
        )
    }

    /**
     * view models
     */

    viewModel<ConsumerConnectionEstablishmentViewModel> {
        // Koin keeps one instance per ViewModelStoreOwner, reused across configuration changes and
        // dropped when the owner is cleared. All eight arguments are resolved at creation; a
        // missing definition fails only at that point, not when the module loads.
        ConsumerConnectionEstablishmentViewModelImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    viewModel<FirstUseInfoViewModel> {
        FirstUseInfoViewModelImpl(
            get(),
            get(),
            get(),
        )
    }

    viewModel<PermissionViewModel> {
        // androidContext() is the Context supplied at Koin start-up, not the hosting screen's own
        // context.
        PermissionViewModelImpl(
            androidContext(),
            get(),
            get(),
        )
    }

    viewModel<EnsureRequirementsViewModel> {
        EnsureRequirementsViewModelImpl()
    }

    viewModel<ConnectionProblemHelpViewModel> {
        ConnectionProblemHelpViewModelImpl()
    }

    viewModel<ConsumerLMShipmentListViewModel> {
        ConsumerLMShipmentListViewModelImpl(
            androidContext(),
            get(),
        )
    }

    viewModel<ConsumerNotifiedShipmentManualInputViewModel> {
        ConsumerNotifiedShipmentManualInputViewModelImpl(
            get(),
            get(),
        )
    }

    viewModel<ConsumerShipmentLegalConsentViewModel> {
        ConsumerShipmentLegalConsentViewModelImpl(
            get(),
            get(),
        )
    }

    viewModel<CloseCompartmentNotifiedShipmentViewModel> {
        CloseCompartmentNotifiedShipmentViewModelImpl()
    }

    viewModel<ConsumerCameraPermissionCheckViewModel> {
        ConsumerCameraPermissionCheckViewModelImpl()
    }

    viewModel<ConsumerDenialLabelFreeBoxFreeViewModel> {
        ConsumerDenialLabelFreeBoxFreeViewModelImpl()
    }

    viewModel<ConsumerParcelLabeledViewModel> {
        ConsumerParcelLabeledViewModelImpl()
    }

    viewModel<ConsumerGeneralErrorViewModel> {
        ConsumerGeneralErrorViewModelImpl()
    }

    viewModel<ConsumerLabelFreeNotAvailableViewModel> {
        ConsumerLabelFreeNotAvailableViewModelImpl(
            get(),
            get(),
            get(),
        )
    }

    viewModel<ConsumerCompartmentsNotAvailableViewModel> {
        ConsumerCompartmentsNotAvailableViewModelImpl(
            get(),
            get(),
            get(),
        )
    }

    viewModel<ConsumerFirstMileManualInputViewModel> {
        // Same as the other view models here: androidContext() is the start-up Context, and only
        // the second argument comes from the container.
        ConsumerFirstMileManualInputViewModelImpl(
            androidContext(),
            get(),
        )
    }

    viewModel<ConsumerChooseFreeCompartmentViewModel> {
        ConsumerChooseFreeCompartmentViewModelImpl(
            androidContext(),
            get(),
        )
    }

    // The same type is registered twice and told apart only by this qualifier. A caller must ask
    // with the exact same name; an unqualified request cannot pick either one. Both variants start
    // from an empty list and differ only in the validator they receive.
    viewModel<g0.h.a.a.b.d.o>(named("scan_view_model_notified_shipment")) {
        g0.h.a.a.b.d.o(
            emptyList(),
            get(named("NotifiedShipmentBarCodeValidator")),
        )
    }

    // Twin of the notified-shipment variant above, with a different qualifier. It keeps a separate
    // instance per owner, so the two flows never share state.
    viewModel<g0.h.a.a.b.d.o>(named("scan_view_model_notified_first_mile")) {
        g0.h.a.a.b.d.o(
            emptyList(),
            get(named("FirstMileBarCodeValidator")),
        )
    }

    viewModel<ConsumerDepositShipmentViewModel> {
        ConsumerDepositShipmentViewModelImpl()
    }

    viewModel<ConsumerShipmentDepositedConfirmationViewModel> {
        ConsumerShipmentDepositedConfirmationViewModelImpl()
    }

    viewModel<ConsumerNoSuitableCompartmentViewModel> {
        ConsumerNoSuitableCompartmentViewModelImpl(
            get(),
        )
    }

    viewModel<ConsumerCloseCompartmentViewModel> {
        ConsumerCloseCompartmentViewModelImpl()
    }

    viewModel<ConsumerRemoveParcelCloseCompartmentViewModel> {
        ConsumerRemoveParcelCloseCompartmentViewModelImpl()
    }

    viewModel<ConsumerRecipientViewModel> {
        ConsumerRecipientViewModelImpl(
            get(),
        )
    }

    viewModel<ConsumerScanViewModel> {
        ConsumerScanViewModelImpl(
            get(),
            get(),
        )
    }

    viewModel<ConsumerToolbarViewModel> {
        ConsumerToolbarViewModelImpl(
            get(),
            get(),
        )
    }

    viewModel<ConsumerFirstMileFinishViewModel> {
        ConsumerFirstMileFinishViewModelImpl()
    }

    viewModel<AlertLocationPermissionDeniedViewModel> {
        AlertLocationPermissionDeniedViewModelImpl(
            get(),
            get(),
        )
    }

    viewModel<AlertLocationDeactivatedViewModel> {
        AlertLocationDeactivatedViewModelImpl(
            get(),
            get(),
        )
    }

    viewModel<AlertBluetoothPermissionDeniedViewModel> {
        AlertBluetoothPermissionDeniedViewModelImpl(
            get(),
            get(),
        )
    }

    viewModel<AlertBluetoothDeactivatedViewModel> {
        AlertBluetoothDeactivatedViewModelImpl(
            get(),
            get(),
        )
    }

    viewModel<AlertInternetConnectionMissingViewModel> {
        AlertInternetConnectionMissingViewModelImpl(
            get(),
        )
    }

    viewModel<ConsumerSingleShipmentViewModel> {
        ConsumerSingleShipmentViewModelImpl()
    }

    viewModel<CloseCompartmentViewModel> {
        CloseCompartmentViewModelImpl()
    }

    viewModel<ConnectionErrorViewModel> {
        ConnectionErrorViewModelImpl()
    }

    viewModel<ConnectionLostViewModel> {
        ConnectionLostViewModelImpl()
    }

    viewModel<ConsumerShipmentNotFoundViewModel> {
        ConsumerShipmentNotFoundViewModelImpl()
    }

    viewModel<ConfirmAbortDialogViewModel> {
        ConfirmAbortDialogViewModelImpl()
    }

    viewModel<CompartmentOpenBlockedViewModel> {
        CompartmentOpenBlockedViewModelImpl()
    }

    viewModel<CompartmentCloseFailedViewModel> {
        CompartmentCloseFailedViewModelImpl()
    }

    viewModel<ConsumerFirstMileViewModel> {
        ConsumerFirstMileViewModelImpl()
    }

    viewModel<ConsumerLastMileViewModel> {
        ConsumerLastMileViewModelImpl()
    }

    viewModel<ConsumerNotifiedShipmentViewModel> {
        ConsumerNotifiedShipmentViewModelImpl()
    }
}

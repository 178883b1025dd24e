/*
 * Builds the Epoxy item list for the welrario parcel screen from three inputs: the service status,
 * the list view state and a Params bundle of click callbacks. buildModels picks a private overload
 * by the concrete ViewState subtype. Each overload except Loading first adds an offline or
 * service-unavailable banner through handleNetworkState, then the send/pickup buttons and a teaser
 * for that state. Content also adds the customer card, empty-state hints, a section header and one
 * item per parcel machine. getCustomerCardPosition reads back the models the adapter last received
 * to locate the card.
 */
package de.zaldelor.dhlpaket.welrario.list

import app.customercard.CustomerCard
import app.networkstate.ServiceStatusViewModel.ServiceStatus2 as ServiceStatus
import app.welrario.list.WelrarioListViewModel
import app.welrario.ui.CustomerCardModel
import app.welrario.ui.CustomerCardViewState
import app.welrario.ui.NoInternetConnectionModel
import app.welrario.ui.NoParcelsBigModel
import app.welrario.ui.NoParcelsSmallEpoxyModel
import app.welrario.ui.WelrarioClassicEpoxyModel
import app.welrario.ui.PickupCodeTeaserModel
import app.welrario.ui.RegistrationGenericModel
import app.welrario.ui.ScanBarcodeEpoxyModel
import app.welrario.ui.SectionHeaderModel
import app.welrario.ui.SendPickupButtonsModel
import app.welrario.ui.ServiceNotWorkingEpoxyModel
import app.welrario.ui.SmsVerificationModel
import app.welrario.ui.TeaserNotLoggedInModel
import app.welrario.ui.TeaserRegistrationRequiredModel
import app.welrario.ui.TeaserServiceNotBookedModel
import app.welrario.ui.WaitingForActivationModel

import com.airbnb.epoxy.Typed3EpoxyController

import de.zaldelor.dhlpaket.network.welrario.models.PodId
import de.zaldelor.dhlpaket.welrario.R

/**
 * The three typed arguments arrive together through setData, and each call rebuilds the whole
 * model list from them. Nothing is carried over between builds except what the adapter holds.
 */
class WelrarioController : Typed3EpoxyController<ServiceStatus, WelrarioListViewModel.ViewState, WelrarioController.Params>() {

    /**
     * Fixed ids for the two banners, so that across rebuilds Epoxy's diffing matches each banner
     * to the same item instead of inserting a new one.
     */
    companion object {
        const val NO_INTERNET_CONNECTION = "offline_teaser"
        const val NO_SERVICE_AVAILABLE = "no_service_available"
    }

    /**
     * Passed as the third data argument, so the callbacks reach every build alongside the status
     * and the view state.
     */
    data class Params(val actions: Actions)

    /**
     * Each field is a callback handed on unchanged to one or more models. The same callback can
     * serve several states; onCheckActivationClicked, for example, drives the retry button of both
     * BackendActivationStateUnknown and Unknown.
     */
    data class Actions(
        val onQuavotiaTeaserClose: () -> Unit,
        val onCustomerCardScanBarcode: () -> Unit,
        val onCustomerCardRemove: () -> Unit,
        val onCustomerCardStateChange: (CustomerCardViewState) -> Unit,
        val onLeanWelrarioHowItWorks: () -> Unit,
        val onEnlargeBarcode: (String) -> Unit,
        val onLeanWelrarioLpsLastMile: (PodId) -> Unit,
        val onNavigateToFinderDetail: (PodId) -> Unit,
        val onNavigateToDetailPage: (PodId) -> Unit,
        val onSendClicked: () -> Unit,
        val onPickupClicked: () -> Unit,
        val onActivateNow: () -> Unit,
        val onMoreInformation: () -> Unit,
        val loginAction: () -> Unit,
        val activateNowAction: () -> Unit,
        val customerAccountAction: () -> Unit,
        val onCheckActivationClicked: () -> Unit,
        val onRetryClicked: () -> Unit,
        val onUnlockViaSMS: () -> Unit
    )

    /**
     * The card is shown expanded if the stored view state says so or if the card was created
     * recently. A card created at now minus 2500 ms is at or above now minus 4000 ms, so it
     * expands; one created at now minus 5000 ms keeps the stored flag.
     */
    private fun customerCardAndPostnumberModel(
        postNumber: String,
        customerCard: CustomerCard?,
        customerCardViewState: CustomerCardViewState,
        flacSupported: Boolean,
        actions: Actions
    ) {
        // a card created within the last four seconds is shown expanded
        val threshold = System.currentTimeMillis() - 1000 * 4
        /**
         * createdAt is compared with System.currentTimeMillis, so it must be epoch milliseconds.
         * With no card, the value 1 lies far below any threshold, so a missing card never forces
         * expansion.
         */
        val createdAtForComparison = customerCard?.createdAt ?: 1L
        val expanded = customerCardViewState.expanded || createdAtForComparison >= threshold

        /**
         * The model gets a fresh CustomerCardViewState holding the computed expanded flag but the
         * incoming expandChanged. It is added only when flacSupported is false.
         */
        CustomerCardModel(
            postNumber,
            customerCard,
            CustomerCardViewState(
                expanded,
                customerCardViewState.expandChanged),
            actions.onCustomerCardScanBarcode,
            actions.onCustomerCardRemove,
            actions.onCustomerCardStateChange,
            actions.onEnlargeBarcode
        ).id("postnumber_view").addIf(!flacSupported, this)
    }

    /**
     * Only the offline and service-unavailable statuses produce a model; every other status adds
     * nothing, so no banner appears.
     */
    private fun handleNetworkState(
        networkState: ServiceStatus,
        params: Params
    ) {
        when (networkState) {
            is ServiceStatus.OfflineStatus -> NoInternetConnectionModel(
                networkState.timeInformation,
                8,
                8
            ).id(NO_INTERNET_CONNECTION).addTo(this)
            is ServiceStatus.ServiceUnavailableStatus -> ServiceNotWorkingEpoxyModel(
                networkState.timeInformation,
                params.actions.onRetryClicked
            ).id(NO_SERVICE_AVAILABLE).addTo(this)
            else -> {
            }
        }
    }

    /**
     * Each branch smart-casts state, so Kotlin resolves the buildModelsForState overload whose
     * parameter matches that subtype. A subtype not listed here builds no models at all.
     */
    override fun buildModels(
        networkState: ServiceStatus,
        state: WelrarioListViewModel.ViewState,
        params: Params
    ) {
        when (state) {
            is WelrarioListViewModel.ViewState.Loading -> buildModelsForState(networkState, state, params)
            is WelrarioListViewModel.ViewState.Empty -> buildModelsForState(networkState, state, params)
            is WelrarioListViewModel.ViewState.Content -> buildModelsForState(networkState, state, params)
            is WelrarioListViewModel.ViewState.Error -> buildModelsForState(networkState, state, params)
            is WelrarioListViewModel.ViewState.Unknown -> buildModelsForState(networkState, state, params)
            is WelrarioListViewModel.ViewState.BackendActivationStateUnknown -> buildModelsForState(networkState, state, params)
            is WelrarioListViewModel.ViewState.AwaitingActivation -> buildModelsForState(networkState, state, params)
            is WelrarioListViewModel.ViewState.NeedsRegistration -> buildModelsForState(networkState, state, params)
            is WelrarioListViewModel.ViewState.Unavailable -> buildModelsForState(networkState, state, params)
            is WelrarioListViewModel.ViewState.ServiceNotBooked -> buildModelsForState(networkState, state, params)
        }
    }

    private fun buildModelsForState(
        networkState: ServiceStatus,
        state: WelrarioListViewModel.ViewState.Empty,
        params: Params
    ) {
        // Called first in every state that has a banner, so the banner sits above all other items.
        handleNetworkState(networkState, params)
        SendPickupButtonsModel(params.actions.onSendClicked, params.actions.onPickupClicked)
            .id("sendpickup_buttons_view").addTo(this)
        TeaserNotLoggedInModel(
            params.actions.loginAction,
            params.actions.activateNowAction
        ).withId("welrario_teaser").addTo(this)
    }

    private fun buildModelsForState(
        networkState: ServiceStatus,
        state: WelrarioListViewModel.ViewState.ServiceNotBooked,
        params: Params
    ) {
        handleNetworkState(networkState, params)
        SendPickupButtonsModel(params.actions.onSendClicked, params.actions.onPickupClicked)
            .id("sendpickup_buttons_view").addTo(this)
        TeaserServiceNotBookedModel(
            params.actions.customerAccountAction,
            params.actions.onCheckActivationClicked,
            false
        ).withId("welrario_teaser").addTo(this)
    }

    private fun buildModelsForState(
        networkState: ServiceStatus,
        state: WelrarioListViewModel.ViewState.Unavailable,
        params: Params
    ) {
        handleNetworkState(networkState, params)
        SendPickupButtonsModel(params.actions.onSendClicked, params.actions.onPickupClicked)
            .id("sendpickup_buttons_view").addTo(this)

        // Unlike the other teaser states, this one offers only the SMS unlock action.
        SmsVerificationModel(params.actions.onUnlockViaSMS).withId("teaser_sms_verification_view").addTo(this)

    }

    private fun buildModelsForState(
        networkState: ServiceStatus,
        state: WelrarioListViewModel.ViewState.NeedsRegistration,
        params: Params
    ) {
        handleNetworkState(networkState, params)
        SendPickupButtonsModel(params.actions.onSendClicked, params.actions.onPickupClicked)
            .id("sendpickup_buttons_view").addTo(this)
        TeaserRegistrationRequiredModel(
            params.actions.onActivateNow,
            params.actions.onMoreInformation
        ).withId("registrationrequired_teaser_view").addTo(this)
    }

    /**
     * Loading adds nothing, not even the network banner, so the list stays empty until another
     * state arrives.
     */
    private fun buildModelsForState(
        networkState: ServiceStatus,
        state: WelrarioListViewModel.ViewState.Loading,
        params: Params
    ) {
    }

    private fun buildModelsForState(
        networkState: ServiceStatus,
        state: WelrarioListViewModel.ViewState.AwaitingActivation,
        params: Params
    ) {
        handleNetworkState(networkState, params)
        // flacSupported is passed as true, and the card model is added only when it is false, so
        // no customer card model is added in this state.
        customerCardAndPostnumberModel(
            postNumber = state.postNumber,
            customerCard = state.customerCard,
            customerCardViewState = state.customerCardViewState,
            flacSupported = true,
            actions = params.actions
        )
        SendPickupButtonsModel(params.actions.onSendClicked, params.actions.onPickupClicked)
            .id("sendpickup_buttons_view").addTo(this)
        WaitingForActivationModel(
            params.actions.onCheckActivationClicked,
            params.actions.customerAccountAction
        ).withId("teaser_waiting_for_device_activation_view").addTo(this)
    }

    private fun buildModelsForState(
        networkState: ServiceStatus,
        state: WelrarioListViewModel.ViewState.BackendActivationStateUnknown,
        params: Params
    ) {
        handleNetworkState(networkState, params)
        SendPickupButtonsModel(params.actions.onSendClicked, params.actions.onPickupClicked)
            .id("sendpickup_buttons_view").addTo(this)
        // Judged against the Content call, the fourth and fifth arguments are button labels and
        // the sixth and seventh their callbacks. Here only the second pair is set, the retry label
        // with onCheckActivationClicked.
        RegistrationGenericModel(
            R.drawable.ic_device_activation_error_teaser_icon,
            R.string.welrario_device_activation_error_teaser_title,
            R.string.welrario_device_activation_error_teaser_desc,
            null,
            R.string.welrario_retry,
            null,
            params.actions.onCheckActivationClicked
        ).withId("item_teaser_registration_backendActivationStateUnknown").addTo(this)
    }

    private fun buildModelsForState(
        networkState: ServiceStatus,
        state: WelrarioListViewModel.ViewState.Error,
        params: Params
    ) {
        handleNetworkState(networkState, params)
        SendPickupButtonsModel(params.actions.onSendClicked, params.actions.onPickupClicked)
            .id("sendpickup_buttons_view").addTo(this)
        // Same layout as the activation-error teaser, but its retry calls onRetryClicked instead
        // of rechecking activation.
        RegistrationGenericModel(
            R.drawable.ic_device_activation_error_teaser_icon,
            R.string.welrario_title_something_went_wrong,
            R.string.welrario_error_something_went_wrong,
            null,
            R.string.welrario_retry,
            null,
            params.actions.onRetryClicked
        ).withId("item_teaser_error_state").addTo(this)
    }

    private fun buildModelsForState(
        networkState: ServiceStatus,
        state: WelrarioListViewModel.ViewState.Unknown,
        params: Params
    ) {
        handleNetworkState(networkState, params)
        SendPickupButtonsModel(params.actions.onSendClicked, params.actions.onPickupClicked)
            .id("sendpickup_buttons_view").addTo(this)
        // The id differs from the text and icon shown, which describe an almost-complete
        // activation; the retry again rechecks activation.
        RegistrationGenericModel(
            R.drawable.ic_device_activation_almost_complete_teaser_icon,
            R.string.welrario_device_activation_almost_complete_teaser_title,
            R.string.welrario_device_activation_almost_complete_teaser_desc,
            null,
            R.string.welrario_retry,
            null,
            params.actions.onCheckActivationClicked
        ).withId("item_teaser_registration_deviceIdMismatchUser").addTo(this)
    }

    private fun buildModelsForState(
        networkState: ServiceStatus,
        state: WelrarioListViewModel.ViewState.Content,
        params: Params
    ) {
        handleNetworkState(networkState, params)
        // Repeats the four-second rule from customerCardAndPostnumberModel so this method knows
        // whether the card will be expanded. The two clock readings are taken separately and can
        // differ by a few milliseconds.
        val threshold = System.currentTimeMillis() - 1000 * 4

        val data = state.data
        val customerCard = data.customerCard
        val createdAtForComparison = customerCard?.createdAt ?: 1L
        val hasRecentCard = data.customerCardViewState.expanded || createdAtForComparison >= threshold
        customerCardAndPostnumberModel(
            postNumber = state.postNumber,
            customerCard = customerCard,
            customerCardViewState = data.customerCardViewState,
            flacSupported = data.flacSupported,
            actions = params.actions
        )

        // Shown only while the view state marks the pickup code teaser as visible; closing it goes
        // through onQuavotiaTeaserClose.
        PickupCodeTeaserModel(params.actions.onQuavotiaTeaserClose)
            .id("quavotia_teaser_view").addIf(state.quavotiaTeaserVisible, this)

        SendPickupButtonsModel(params.actions.onSendClicked, params.actions.onPickupClicked)
            .id("sendpickup_buttons_view").addTo(this)

        // When the device still needs activation, the activation teaser replaces the rest of the
        // content.
        if (state.deviceRegItemTeaserVisible) {
            RegistrationGenericModel(
                R.drawable.paket_welrario_ic_device_locked_small,
                R.string.welrario_please_activate_your_device,
                R.string.welrario_device_activation_teaser_desc,
                R.string.welrario_activate_now,
                R.string.welrario_more_information,
                params.actions.onActivateNow,
                params.actions.onMoreInformation
            ).withId("item_teaser_registration_deviceRegItemTeaserVisible").addTo(this)

            // Returning here skips the empty-state hints, the section header, all parcel items and
            // the scan-barcode promotion.
            return
        }

        // The large hint appears only when a card exists but is collapsed and older than four
        // seconds. With no card, or an expanded or fresh card, the small hint is used. Both share
        // one id, and each is added only when there are no parcels.
        if (customerCard != null && !hasRecentCard) {
            NoParcelsBigModel()
                .id("no_parcels_view")
                .addIf(!data.hasParcels(), this)
        } else {
            NoParcelsSmallEpoxyModel()
                .id("no_parcels_view").addIf(!data.hasParcels(), this)
        }

        // The header text is a literal, not a string resource, and appears only when there is at
        // least one parcel.
        SectionHeaderModel(
            "Abholbereit"
        ).id("welrario_section_header")
            .addIf(data.hasParcels(), this)

        // One item per parcel machine, each given that machine and its own parcel list.
        data.parcels.forEach { parcels ->
            WelrarioClassicEpoxyModel(
                parcels.machine,
                parcels.parcels,
                params.actions.onLeanWelrarioLpsLastMile,
                params.actions.onNavigateToFinderDetail,
                params.actions.onNavigateToDetailPage
            ).id("ADM_${parcels.machine.podId}_${parcels.parcels.size}").addTo(this)
        }

        // The promotion appears only when there is no card and flacSupported is false, the same
        // case in which the card model itself would otherwise be shown.
        if (customerCard == null) {
            ScanBarcodeEpoxyModel { ->
                params.actions.onCustomerCardScanBarcode()
            }.id("promote_customer_card").addIf(!data.flacSupported, this)
        }
    }

    /**
     * copyOfModels reflects the last completed build. If no CustomerCardModel is present,
     * indexOfFirst gives -1, which is raised to 0, so the result is 0 both when the card is first
     * and when there is no card.
     */
    fun getCustomerCardPosition(): Int = adapter.copyOfModels.indexOfFirst { it is CustomerCardModel }.coerceAtLeast(0)
}

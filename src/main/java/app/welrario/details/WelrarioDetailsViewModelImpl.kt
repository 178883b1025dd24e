/*
 * Builds the state of a details screen from several repositories and turns user actions into
 * fetches, navigation and one-shot events. Machine data, quavotia data, app state and the customer
 * card each feed one shared MediatorLiveData through its own observer, and each observer is given
 * this view model. That data is mapped through WelrarioStateMapper into the exposed view state,
 * and several handlers read the mapped value to decide what to do. openPod resets the data and
 * then starts the fetches. updateData derives the FLAC info and hint text whenever new data
 * arrives. The timer handle is cancelled on reload and when the view model is cleared.
 */
package app.welrario.details

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.customercard.CustomerCard
import app.flac.FlacTotpSupport
import app.customercard.CustomerCardRepository
import app.core.livedata.LiveEventImpl
import app.core.livedata.case
import app.di.providers.FragmentNavigator
import app.di.providers.NetworkChecker
import app.welrario.keyseed.CustomerKeySeedDataSource
import app.welrario.usecase.CallbacksRegistry
import app.welrario.details.WelrarioDetailsViewModel.ViewState as State
import app.welrario.details.WelrarioDetailsViewModel.ViewEvent
import app.welrario.state.support.NoOpHolder
import app.welrario.state.support.TimerFactory
import app.welrario.usecase.UpdateCustomerCardUseCase
import de.torvibex.paket.welrario.classic.R
import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.InternalServerError
import de.zaldelor.dhlpaket.network.TanRequestedBefore
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia
import de.zaldelor.dhlpaket.network.welrario.models.DeliveryMachineData
import de.zaldelor.dhlpaket.network.welrario.models.PodId
import de.zaldelor.dhlpaket.welrario.details.usecase.FlacGeneratorUseCase
import de.zaldelor.dhlpaket.welrario.details.usecase.IsRegisteredLocallyUseCase
import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository
import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.launch

@SuppressLint("NewApi")
class WelrarioDetailsViewModelImpl(
    val appState: LiveData<AppState>,
    val parcelSource: MigrationConfigRepository,
    val quavotiaSource: QuavotiaRepository,
    val customerCardSource: CustomerCardRepository,
    val customerKeySeedDataSource: CustomerKeySeedDataSource,
    val isConnectedOrConnecting: NetworkChecker,
    val updateCustomerCard: UpdateCustomerCardUseCase,
    val flacGenerator: FlacGeneratorUseCase,
    val isRegisteredLocally: IsRegisteredLocallyUseCase,
    val isTimeDeltaTooBig: NoOpHolder,
    val navigateToTracking: CallbacksRegistry,
    val setFullBrightness: FragmentNavigator,
    val timerUseCase: TimerFactory,
    val resources: Resources
) : WelrarioDetailsViewModel() {
    /**
     * Holds the combined screen data. It is null until first set, so readers fall back to
     * emptyData through currentData.
     */
    val mutableData = MediatorLiveData<WelrarioDetailsData>()
    val mutableEvents = LiveEventImpl<ViewEvent>()

    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE") override fun events(): LiveEvent<ViewEvent> = mutableEvents
    /**
     * A mapped LiveData only recomputes while it has an active observer. Without one, state.value
     * can be stale or null, and the handlers that check it then do nothing.
     */
    val state: LiveData<State> = mutableData.map(WelrarioStateMapper(this).let { mapper -> { data: WelrarioDetailsData -> mapper.apply(data) as State } })
    override fun state(): LiveData<State> = state

    init {
        // Every source feeds its updates into the screen data
        mutableData.addSource(parcelSource.data, MachineObserver(this))
        mutableData.addSource(quavotiaSource.data, WelrarioPrintObserver(this))
        mutableData.addSource(appState, ProfileObserver(this))
        mutableData.addSource(customerCardSource.customerCard, WelrarioStateObserver(this))
    }

    override fun reload() {
        // Keeps only podId and flacSupported and re-reads postNumber from app state. Everything
        // else returns to the empty placeholder, and no fetch is started.
        mutableData.value = emptyData.copy(
            podId = currentData.podId,
            postNumber = appState.value?.customerData?.postNumber ?: "",
            flacSupported = currentData.flacSupported,
        )
        // Stops any running timer so it cannot keep acting on the reset data.
        timerHandle?.cancel()
        timerHandle = null
    }

    override fun openPod(podId: PodId, returnToTracking: Boolean) {
        val postNumber = appState.value?.customerData?.postNumber ?: ""
        // Shows the empty placeholder for the new pod before any fetched data arrives.
        mutableData.value = emptyData.copy(
            podId = podId,
            postNumber = postNumber,
            flacSupported = currentData.flacSupported,
            returnToTracking = returnToTracking,
        )

        // Runs in viewModelScope, so the fetches are cancelled when the view model is cleared.
        viewModelScope.launch {
            // The offline flag is passed to both repository fetches.
            val isOffline = !isConnectedOrConnecting.isConnected()

            // The device id comes from the key seed stored for this post number. When no seed
            // exists, an empty string is sent.
            val deviceId = customerKeySeedDataSource.loadKeySeed(postNumber)?.deviceId
            parcelSource.fetchData(false, isOffline, deviceId ?: "")
            customerCardSource.get(postNumber)
            quavotiaSource.fetch(false, isOffline)
        }
    }

    /**
     * Only navigates when the current data was opened with returnToTracking. Otherwise it does
     * nothing.
     */
    override fun onBack() {
        mutableData.value.let {
            if (it?.returnToTracking == true) {
                navigateToTracking.callbacks.navigateToTracker.invoke(listOf())
            }
        }
    }

    override fun setCustomerCard(customerCard: CustomerCard) {
        updateCustomerCard(customerCard)
    }

    /**
     * Posts the event only while the mapped state is ParcelsWithFlacQrCode.
     */
    override fun onEnlargeBarcode() {
        val stateData = state.value
        if (stateData is State.ParcelsWithFlacQrCode) {
            mutableEvents.postValue(ViewEvent.ShowFlacQrCodeEvent.INSTANCE)
        }
    }

    /**
     * Like onEnlargeBarcode, this acts only in the ParcelsWithFlacQrCode state.
     */
    override fun onShowScanInfoClicked() {
        val stateData = state.value
        if (stateData is State.ParcelsWithFlacQrCode) {
            mutableEvents.postValue(ViewEvent.NavigateBackEvent.INSTANCE)
        }
    }

    override fun removeCustomerCard() {
        updateCustomerCard(null)
    }

    override fun renewFlac() {
        viewModelScope.launch {
            val renewalResult = quavotiaSource.renewQuavotia()
            // A null renewal result has a null failure, which falls to the else branch and posts
            // RefreshEvent.
            when (renewalResult?.failure) {
                Failure.None -> {
                    // On success a null event is posted rather than a screen event.
                    mutableEvents.postValue(null)
                }
                is TanRequestedBefore, is InternalServerError -> {
                    mutableEvents.postValue(ViewEvent.RenewFlacEvent.INSTANCE)
                }
                else -> {
                    mutableEvents.postValue(ViewEvent.RefreshEvent.INSTANCE)
                }
            }
        }
    }

    /**
     * Requests full brightness for the fragment only when the state shows a FLAC QR code. Every
     * other state passes false.
     */
    override fun onFragmentAttached(fragment: Fragment) {
        state.case {
            on<State.ParcelsWithFlacQrCode> {
                setFullBrightness.navigate(fragment, true)
            }
            onElse {
                setFullBrightness.navigate(fragment, false)
            }
        }
    }

    fun updateData(transform: WelrarioDetailsData.() -> WelrarioDetailsData) {
        // Applies the transform to the current data, or to emptyData when nothing is set yet.
        val newData = (mutableData.value ?: emptyData).transform()
        // FLAC info is generated once: only when supported, not yet present and at least one
        // parcel exists. For example, flacSupported with null flacInfo and two parcels calls
        // flacGenerator. The hint is then computed from the copy that already holds the new info.
        mutableData.value = if (newData.flacSupported && newData.flacInfo == null && newData.parcels.isNotEmpty()) {
            newData.copy(
                flacInfo = flacGenerator(newData.parcels)
            ).let { it.copy(flacHint = flacRenewText(it)) }
        } else {
            newData
        }
    }

    /**
     * Computes the hint from whatever data is current at the moment of the call.
     */
    @SuppressLint("NewApi")
    fun flacRenewText(): CharSequence = flacRenewText(currentData)

    @SuppressLint("NewApi")
    private fun flacRenewText(currentData: WelrarioDetailsData): CharSequence {

        // Returns an empty string when FLAC is unsupported.
        return if (currentData.flacSupported) {
            // Uses -1 when there is no FLAC info.
            val secondsLeft = currentData.flacInfo?.let { FlacTotpSupport.FlacInfo.secondsUntilExpiry(it, null, 1) } ?: -1L
            // Uses -1 when there has been no renewal.
            val secondsSinceRenewal = currentData.lastFlacRenew?.let {
                Instant.now().epochSecond - it.epochSecond
            } ?: -1L

            // Shows the renewed hint in two cases. The first is a renewal within the last 10
            // seconds, even with 30 seconds left. The second is a negative secondsLeft, which
            // includes missing FLAC info (-1).
            if (secondsSinceRenewal in 0..10 || secondsLeft < 0) {
                HtmlCompat.fromHtml(
                    resources.getString(de.zaldelor.dhlpaket.welrario.R.string.welrario_flac_renewed_hint),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else if (secondsLeft in 1..10) {
                HtmlCompat.fromHtml(
                    resources.getString(R.string.psc_flac_renew_in_x_seconds_r400, secondsLeft),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                // Any other value, such as 0 or 25 seconds, uses the black variant.
                HtmlCompat.fromHtml(
                    resources.getString(R.string.psc_flac_renew_in_x_seconds_black, secondsLeft),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        } else {
            ""
        }
    }

    val currentData: WelrarioDetailsData
        get() = mutableData.value ?: emptyData

    /**
     * Placeholder used as the base of every reset and as the fallback when no data exists.
     */
    val emptyData: WelrarioDetailsData = WelrarioDetailsData(
        PodId("00000", "000"),
        "",
        Quavotia("0000", false, ""),
        DeliveryMachineData(
            podId = PodId("00000", "000"),
            street = "",
            streetNumber = "",
            zip = "",
            city = "",
            laserscannerType = null,
            uuid = null
        ),
        listOf(),
        Duration.ZERO,
        false,
        null,
        false,
        null,
        "",
        false,
        null,
        false,
    )

    fun updateCustomerCard(customerCard: CustomerCard?) {
        // Skipped when no data has been set. Otherwise the card is updated for that data's post
        // number.
        mutableData.value?.also { data ->
            updateCustomerCard.invoke(
                coroutineScope = viewModelScope,
                postnumber = data.postNumber,
                customerCard = customerCard
            )
        }
    }

    public override fun onCleared() {
        super.onCleared()
        timerHandle?.cancel()
        timerHandle = null
    }

    override fun onClose() {
        // Runs the back logic first, so tracking navigation can happen before the close event.
        onBack()
        mutableEvents.postValue(ViewEvent.CloseScreenEvent.INSTANCE)
    }

    /**
     * Cancelled and set to null both on reload and when the view model is cleared.
     */
    var timerHandle: TimerFactory.TimerHandle? = null
}

/*
 * Shows the consumer's shipments for a single locker station and drives the pickup flow from the
 * station's connection state. `onCreate` hands saved state to the model and then, once
 * `UserConsent` allows, starts the first locker connection. `onCreateView` selects the station
 * from `ConsumerShipmentsModule` and binds two streams to the view lifecycle: state goes to
 * `render`, which sets view visibility and rebuilds the Epoxy list of station cards, and one-shot
 * effects go to `handle`, which navigates, alerts or opens a pickup dialog. Pickup dialogs share
 * the `OVERLAY` tag, so every effect and every new pickup first removes the current one.
 */
package feature.consumer.shipments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bx.system.ui.Message

import com.airbnb.epoxy.EpoxyRecyclerView
import com.torvibex.lps.api.error.NotAuthorized
import com.torvibex.lps.api.model.ConsumerShipment
import com.torvibex.lps.base.BaseFragment
import com.torvibex.lps.base.permissions.UserConsent
import com.torvibex.lps.locker.access.LockerState
import com.torvibex.lps.locker.isBluetoothFailure
import com.torvibex.lps.locker.isDisconnect
import com.sytara.consumer.sdk.R

import feature.consumer.shipments.models.SingleFlacStationCard
import feature.consumer.shipments.pickup.PickupCodeInput
import feature.consumer.shipments.pickup.PickupOverlay

import j0.a.a.a.e.d

import kotlinx.coroutines.launch

class ConsumerShipmentsSingleStationFlacFragment : BaseFragment() {

  private val module = ConsumerShipmentsModule

  private val model: ConsumerShipmentsFlacFragmentModel by d.u0(ConsumerShipmentsFlacFragmentModel::class.java)

  /**
   * This is not an override, so it runs only when a caller forwards back presses, and the model
   * decides whether the press was consumed.
   */
  fun onBackPressed(): Boolean {
    return model.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The model gets the saved bundle before `firstConnect`, so the first connection attempt
    // starts after any saved state is restored.
    model.onCreate(savedInstanceState)
    firstConnect()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The station is selected again on every view creation, before the observers attach.
    model.setSelectedUUID(module.stationUUID)

    // Both observers use `viewLifecycleOwner`, so they stop when the view is destroyed even if the
    // fragment survives.
    model.observe(viewLifecycleOwner) { render(it) }
    model.observeEffects(viewLifecycleOwner) { handle(it) }

    return inflater.inflate(R.layout.consumer_shipments_fragment, container, false).apply {
      d.S0<View>(this, R.id.cancel).setOnClickListener {
        activity?.finish()
      }
      d.S0<View>(this, R.id.no_connection_help).setOnClickListener {
        model?.onCannotConnectHelp()
      }
      d.S0<View>(this, R.id.primary).setOnClickListener {
        model?.onProceed()
      }
    }
  }

  override fun onDestroy() {
    // The locker session is closed when the fragment itself goes away, not just its view.
    model.disconnect()
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    model.onSaveInstanceState(outState)
  }

  private fun firstConnect() {
    // The first connection waits until `UserConsent.await` runs its callback.
    UserConsent.await(this) {
      model.firstConnectLocker()
    }
  }

  private fun handle(effect: ConsumerShipmentsFlacFragmentModel.Effect) {
    // Any open pickup dialog is removed before the effect's own UI appears.
    removeOverlay()

    when (effect) {
      is ConsumerShipmentsFlacFragmentModel.Effect.Finish -> activity?.finish()
      is ConsumerShipmentsFlacFragmentModel.Effect.ClearDialog -> disposeUi(DIALOG)
      is ConsumerShipmentsFlacFragmentModel.Effect.ShowLandingPage -> redirectToChooserPage()
      is ConsumerShipmentsFlacFragmentModel.Effect.ShowDisconnectInfo -> showDisconnectInfo()
      is ConsumerShipmentsFlacFragmentModel.Effect.ShowUserBlocked -> showUserBlocked()
      is ConsumerShipmentsFlacFragmentModel.Effect.ShowCannotConnectInfo -> showCannotConnectInfo()
      is ConsumerShipmentsFlacFragmentModel.Effect.ShowError -> handle(effect.throwable)
      is ConsumerShipmentsFlacFragmentModel.Effect.BackToLogin -> {
        activity?.let {
          ConsumerShipmentsModule.contextAction(
            it,
            ConsumerShipmentsModule.Action.ShowLoginPage)
        }
      }
      is ConsumerShipmentsFlacFragmentModel.Effect.AutoPickup -> onPickup(effect.shipment)
    }
  }

  private fun redirectToChooserPage() {
    activity?.let {
      module.contextAction(
        it,
        ConsumerShipmentsModule.Action.ShowChooserPage)
    }
  }

  /**
   * This is the station card callback. It picks the action from the locker state. Disconnected,
   * error-connect, session-lost, temporarily blocked and null states reconnect, but only if the
   * station has a `lockerHandle`. `ErrorNewCode` opens code entry, and `Connected` opens the
   * pickup dialog. `Connecting` and `Scanning` start no pickup.
   */
  private fun onPickup(shipment: ConsumerShipment, data: ConsumerShipmentsStationData) {
    d.E0 { shipment }
    d.E0 { data }

    removeOverlay()
    when (data.state) {
      LockerState.ErrorConnect,
      LockerState.Disconnected,
      LockerState.DisconnectedSessionLost,
      LockerState.ErrorTempBlocked,
      null -> data.lockerHandle?.let(model::connectTo)
      LockerState.ErrorUserBlocked -> handle(ConsumerShipmentsFlacFragmentModel.Effect.ShowUserBlocked)
      LockerState.ErrorNewCode -> onNewCode(shipment)
      LockerState.Connected -> onPickup(shipment)
      LockerState.Connecting,
      LockerState.Scanning -> d.G0 { "no action: ${data.state}" }
      else -> {}
    }
  }

  private fun render(data: ConsumerShipmentsData) {
    val view = view ?: return
    // `Connected` always wins. For example, `scanning` true with `state` `Connected` is not
    // loading, while a null state is loading.
    val isLoading = data.run {
      (scanning || state == null || state == LockerState.Connecting || state == LockerState.Scanning) &&
        state != LockerState.Connected
    }
    val isError = data.run {
      state == LockerState.ErrorConnect || state == LockerState.ErrorNewCode ||
        state == LockerState.ErrorTempBlocked || state == LockerState.ErrorUserBlocked
    }
    val connectionHelp = data.connectionHelpVisible
    // With `ErrorConnect` and help hidden, the failure panel shows. With help visible, only the
    // help panel shows, and it uses the same error title.
    val connectionFailure = isError && !data.connectionHelpVisible

    overrideTitle(if (connectionHelp || connectionFailure) R.string.consumer_shipments_connection_error_title else R.string.consumer_shipments_screen_title)
    activity?.let { d.R0<View>(it, R.id.toolbar) }?.let {
      d.g1(it, isLoading)
    }

    d.g1(
      d.S0<View>(view, R.id.consumer_shipments_items),
      isLoading || isError || connectionHelp)
    d.k1(
      d.S0<View>(view, R.id.overlay),
      isLoading)
    d.k1(
      d.S0<View>(view, R.id.connectionFailed),
      connectionFailure)
    d.k1(
      d.S0<View>(view, R.id.connectionHelp),
      connectionHelp)

    d.S0<EpoxyRecyclerView>(view, R.id.consumer_shipments_items).run {
      // Turning off touch splitting keeps two cards from taking simultaneous touches.
      setMotionEventSplittingEnabled(false)

      withModels {
        // Until shipments are loaded, the list is built with no cards.
        if (!data.shipmentsLoaded) return@withModels

        model.byStation(data).forEach { (stationData, shipments) ->
          SingleFlacStationCard(
            data = stationData,
            shipments = shipments,
            callback = ::onPickup
          ).id(stationData.lockerInfo.shortId).addTo(this)
        }
      }
    }
  }

  private fun handle(throwable: Throwable) {
    when {
      // An authorization error shows no dialog to the user.
      throwable is NotAuthorized -> d.B0(throwable) { "unhandled - no direct user interaction" }
      // Connection and Bluetooth failures get the disconnect alert, whose action retries through
      // `onUpdate`. Every other error gets a generic alert.
      throwable.isDisconnect() or throwable.isBluetoothFailure() -> showDisconnectInfo()
      else -> showAlertDialog(throwable) { /* ignore */ }
    }
  }

  private fun onPickup(shipment: ConsumerShipment) {
    removeOverlay()
    // `showNow` commits at once, so the dialog can be found by its tag right afterwards.
    activity?.supportFragmentManager?.let { supportFragmentManager ->
      PickupOverlay().apply {
        arguments = shipment.toBundle()
      }.showNow(supportFragmentManager, OVERLAY)
    }
  }

  private fun onNewCode(shipment: ConsumerShipment) {
    activity?.supportFragmentManager?.let { supportFragmentManager ->
      PickupCodeInput().apply {
        arguments = shipment.toBundle()
      }.showNow(supportFragmentManager, OVERLAY)
    }
  }

  private fun removeOverlay() {
    activity?.supportFragmentManager?.let { manager ->
      val fragment = manager.findFragmentByTag(OVERLAY)
      if (fragment != null) {
        manager.beginTransaction().run {
          remove(fragment)
          commit()
        }
      }
    }
  }

  // Arguments read by the pickup overlays
  private fun ConsumerShipment.toBundle() = Bundle().apply {
    // `missingSupported` is always false and `name` always empty, and a null identifier is sent as
    // an empty string.
    putBoolean("missingSupported", false)
    putLong("globalParcelId", globalParcelId)
    putString("identcode", identifier.orEmpty())
    putInt("postnumber", recipientPostnumber)
    putString("name", "")
  }

  /**
   * This is the retry path from the disconnect alert. A full update runs in a coroutine, but only
   * after consent is granted.
   */
  private fun onUpdate() {
    UserConsent.await(this) {
      launch { model.launchFullUpdate() }
    }
  }

  private fun showDisconnectInfo() {
    showDisconnectAlert { onUpdate() }
  }

  private fun showUserBlocked() {
    alert(Message.Res(R.string.consumer_shipments_user_blocked))
  }

  private fun showCannotConnectInfo() {
    activity?.let {
      module.contextAction(
        it,
        ConsumerShipmentsModule.Action.ShowCannotConnectInfo)
    }
  }

  private companion object {
    /**
     * One tag is shared by the pickup dialog and the code entry, so at most one of them is found
     * and removed at a time.
     */
    const val OVERLAY = "overlay"
    const val DIALOG = "dialog"
  }
}

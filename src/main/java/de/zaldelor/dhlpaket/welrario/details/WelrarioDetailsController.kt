/*
 * Builds the Epoxy rows for the details screen from the current view state, a set of callbacks and
 * placeholder texts. buildModels dispatches on the state type to one overload per state. The idle
 * and closed states add no rows. The Quavotia state adds the customer card, code, parcel list and
 * renew rows when their data is present. The two flac states each add a flac card listing the
 * parcels, followed by a scan info footer.
 */
package de.zaldelor.dhlpaket.welrario.details

import app.quavotia.view.QuavotiaViewModel
import app.welrario.details.WelrarioDetailsViewModel.ViewState
import app.welrario.details.WelrarioDetailsViewModel.ViewState.ClosedState
import app.welrario.details.WelrarioDetailsViewModel.ViewState.IdleState
import app.welrario.details.WelrarioDetailsViewModel.ViewState.ParcelsWithQuavotia
import app.welrario.details.WelrarioDetailsViewModel.ViewState.ParcelsWithFlac
import app.welrario.details.WelrarioDetailsViewModel.ViewState.ParcelsWithFlacQrCode
import app.welrario.details.view.ScanInfoFooterModel
import app.welrario.ui.CustomerCardModel
import app.welrario.ui.CustomerCardViewState
import app.welrario.ui.ParcelListEpoxyModel
import app.welrario.ui.PickupCodeRenewModel
import app.ui.parcel.ParcelsWithFlacModel as ParcelsWithFlacModel_
import app.ui.parcel.ParcelsWithFlacView
import com.airbnb.epoxy.Typed2EpoxyController
import de.torvibex.paket.welrario.classic.R

class WelrarioDetailsController : Typed2EpoxyController<ViewState, WelrarioDetailsController.Params>() {

  override fun buildModels(state: ViewState, params: Params) {
    when (state) {
      is IdleState -> buildModelsForState(state, params)
      is ClosedState -> buildModelsForState(state, params)
      is ParcelsWithQuavotia -> buildModelsForState(state, params)
      is ParcelsWithFlac -> buildModelsForState(state, params)
      is ParcelsWithFlacQrCode -> buildModelsForState(state, params)
    }
  }

  /**
   * An empty build gives an empty list, so Epoxy removes any rows left from the previous state.
   */
  private fun buildModelsForState(state: IdleState, params: Params) {
  }

  private fun buildModelsForState(state: ClosedState, params: Params) {
  }

  private fun buildModelsForState(state: ParcelsWithQuavotia, params: Params) {
    // Added only when a customer card exists. Both flags of CustomerCardViewState are fixed to
    // false, and the null callback slot leaves that action without a handler.
    CustomerCardModel(
            state.postNumber,
            state.customerCard,
                CustomerCardViewState(
                    false,
                    false,
                ),
            params.actions.onCustomerCardScanBarcode,
            params.actions.onCustomerCardRemove,
            null,
            params.actions.onEnlargeBarcode,
        )
        .id("customer_card_view")
        .addIf(state.customerCard != null, this)

    // The code row here and the renew row below both depend on a non-null quavotia, so they appear
    // together or not at all.
    state.quavotia?.let {
      QuavotiaViewModel()
          .id("quavotia_view")
          .quavotia(it.quavotia)
          .loading(false)
          .addTo(this)
    }

    // The title is a literal string, not a resource. An empty parcel list drops this row.
    ParcelListEpoxyModel(
            "Meine Sendungen",
            state.parcels,
        )
        .id("parcels_list")
        .addIf(state.parcels.isNotEmpty(), this)

    PickupCodeRenewModel()
        .apply { onRenewClicked = params.actions.onRenewQuavotia }
        .id("renew_quavotia")
        .addIf(state.quavotia != null, this)
  }

  /**
   * This variant hides the QR code, uses the no-scanning description and animates the flac text as
   * the state says. Its footer gets no click callback.
   */
  private fun buildModelsForState(state: ParcelsWithFlac, params: Params) {
    ParcelsWithFlacModel_()
        .id("parcels_with_flac")
        .flac(state.flacInfo.flac.value)
        .title(R.string.psc_parcels_with_flac_title)
        .hint(state.flacHint)
        .description(
            R.string.psc_flac_no_scanning,
            state.podId.shortId,
        )
        .showQrCode(false)
        .animateFlacTextLarge(state.flacTextAnimate)
        .parcels(
            state.parcels.map {
              // A missing sender or ident code falls back to a placeholder from params. For
              // example, a parcel whose identCode is null shows untrackedParcelsPlaceholder.
              ParcelsWithFlacView.ParcelInfo(
                  sender = it.sender ?: params.noSenderPlaceholder,
                  identcode = it.identCode ?: params.untrackedParcelsPlaceholder,
                  senderIcon = R.drawable.psc_parcels_ic_no_sender_40dp,
              )
            },
        )
        .addTo(this)

    ScanInfoFooterModel().id("scan_info_model").addTo(this)
  }

  /**
   * Same card as the no-QR variant, but with its own model id, the scanning description and the QR
   * code shown. It never calls animateFlacTextLarge.
   */
  private fun buildModelsForState(state: ParcelsWithFlacQrCode, params: Params) {
    ParcelsWithFlacModel_()
        .id("parcels_with_flac_qr")
        .flac(state.flacInfo.flac.value)
        .title(R.string.psc_parcels_with_flac_title)
        .hint(state.flacHint)
        .description(
            R.string.psc_flac_for_scanning,
            state.podId.shortId,
        )
        .showQrCode(true)
        .parcels(
            state.parcels.map {
              ParcelsWithFlacView.ParcelInfo(
                  sender = it.sender ?: params.noSenderPlaceholder,
                  identcode = it.identCode ?: params.untrackedParcelsPlaceholder,
                  senderIcon = R.drawable.psc_parcels_ic_no_sender_40dp,
              )
            },
        )
        .addTo(this)

    // Both flac states reuse the id "scan_info_model". This is fine because only one state is
    // built per pass. Here the footer is wired to onScanInfo.
    ScanInfoFooterModel(params.actions.onScanInfo)
        .id("scan_info_model")
        .addTo(this)
  }

  /**
   * The second input to setData, next to the state. Its placeholders are ready-made strings that
   * replace missing parcel fields.
   */
  data class Params(
      val actions: Actions,
      val untrackedParcelsPlaceholder: String,
      val noSenderPlaceholder: String,
  )

  data class Actions(
      val onCustomerCardScanBarcode: () -> Unit,
      val onCustomerCardRemove: () -> Unit,
      val onEnlargeBarcode: (String) -> Unit,
      val onRenewQuavotia: () -> Unit,
      val onScanInfo: () -> Unit,
  )
}

/*
 * Shows the deposit screen, whose subtitle names the open compartment size, and passes the
 * choose-other-compartment button to the view model. The fragment observes the view model's parcel
 * size with the view lifecycle. It maps that size to a caption string resource and puts the
 * caption into the subtitle format string.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.deposit_shipment

import android.os.Bundle
import android.view.View
import app.process.model.ParcelSize2 as ParcelSize
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerDepositShipmentCloseCompartmentFragmentBinding

internal class ConsumerDepositShipmentFragment :
  BaseFragment<ConsumerDepositShipmentCloseCompartmentFragmentBinding, ConsumerDepositShipmentViewModel>(
    ConsumerDepositShipmentCloseCompartmentFragmentBinding::inflate,
    ConsumerDepositShipmentViewModel::class,
  ) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and restart when a
    // new view is created.
    viewModel.output.viewData.observe(viewLifecycleOwner, ::handleUiUpdate)

    binding.consumerPutShipmentChooseOtherCompartmentButton.setOnClickListener {
      viewModel.input.onChooseOtherCompartmentClicked()
    }
  }

  private fun handleUiUpdate(openCompartment: ParcelSize?) {
    val freeCompartmentCaption = getCompartmentCaptionFor(openCompartment)

    binding.consumerPutShipmentSubtitle.text = resources.getString(
      R.string.lps_consumer_put_shipment_subtitle,
      freeCompartmentCaption,
    )
  }

  /**
   * A null size gives an empty caption through orEmpty, so the subtitle is still formatted, just
   * without a size name. The when has no else branch, so a new ParcelSize value needs its own
   * caption branch before this compiles.
   */
  private fun getCompartmentCaptionFor(openCompartment: ParcelSize?): String = openCompartment?.let {
    resources.getString(
      when (it) {
        ParcelSize.B -> R.string.lps_consumer_free_compartment_b_caption
        ParcelSize.S -> R.string.lps_consumer_free_compartment_s_caption
        ParcelSize.M -> R.string.lps_consumer_free_compartment_m_caption
        ParcelSize.L -> R.string.lps_consumer_free_compartment_l_caption
        ParcelSize.XL -> R.string.lps_consumer_free_compartment_xl_caption
      }
    )
  }.orEmpty()
}

/*
 * Shows a title and two choices, with label and without label. Each tap is sent to the view model
 * as a ConsumerParcelLabeledViewModelUiIntention object. The fragment only maps views to intents,
 * and the view model decides what each intent triggers.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.parcel_labeled

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.lineSeparatedText
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerParcelLabeledFragmentBinding

class ConsumerParcelLabeledFragment : BaseFragment<ConsumerParcelLabeledFragmentBinding, ConsumerParcelLabeledViewModel>(
    ConsumerParcelLabeledFragmentBinding::inflate,
    ConsumerParcelLabeledViewModel::class,
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The title is built from two string resources by lineSeparatedText, passed in order:
            // title1, then title2.
            parcelLabeledTitle.text = lineSeparatedText(
                R.string.lps_consumer_parcel_labeled_title1,
                R.string.lps_consumer_parcel_labeled_title2,
            )

            // Each tap sends a singleton intent object, so repeated taps send the same instance.
            parcelWithLabeled.setOnClickListener {
                viewModel.intention(ConsumerParcelLabeledViewModelUiIntention.OnWithLabelClicked)
            }

            parcelWithoutLabeled.setOnClickListener {
                viewModel.intention(ConsumerParcelLabeledViewModelUiIntention.OnWithoutLabelClicked)
            }
        }
    }
}

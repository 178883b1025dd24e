/*
 * Shows the denial screen for the label-free, box-free case, with a two-line title. Each button
 * tap is sent to the view model's intention method as a ConsumerDenialLabelFreeBoxFreeUiIntention
 * object. Unlike the compartments screen, taps travel as intention values rather than direct input
 * calls, and the view model decides what each one does.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.denial_labelfree_boxfree

import android.os.Bundle
import android.view.View

import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerDenialLabelfreeBoxfreeFragmentBinding

internal class ConsumerDenialLabelFreeBoxFreeFragment : BaseFragment<ConsumerDenialLabelfreeBoxfreeFragmentBinding, ConsumerDenialLabelFreeBoxFreeViewModel>(
    ConsumerDenialLabelfreeBoxfreeFragmentBinding::inflate, ConsumerDenialLabelFreeBoxFreeViewModel::class
) {

    /**
     * Joins the two title resources with the platform line separator so the title spans two lines.
     */
    private fun updateText() {
        binding.lpsConsumerDenialLfbfTitle.text = resources.getString(R.string.lps_consumer_denial_lfbf_title_title1) + System.getProperty("line.separator") + resources
            .getString(R.string.lps_consumer_denial_lfbf_title_title2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lpsConsumerDenialLfbfOkButton.setOnClickListener {
            viewModel.intention(ConsumerDenialLabelFreeBoxFreeUiIntention.OnOkClicked)
        }

        binding.lpsConsumerDenialLfbfDhlLocationsButton.setOnClickListener {
            viewModel.intention(ConsumerDenialLabelFreeBoxFreeUiIntention.OnShowDhlLocationsClicked)
        }

        updateText()
    }
}

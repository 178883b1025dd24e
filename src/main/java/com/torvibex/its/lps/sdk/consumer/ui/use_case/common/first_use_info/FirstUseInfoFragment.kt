/*
 * Shows the first-use info screen and forwards its actions to the view model: the permission
 * button moves on, while both system back and the toolbar back button abort the flow.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.first_use_info

import android.os.Bundle
import android.view.View

import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerFirstUseFragmentBinding

class FirstUseInfoFragment : BaseFragment<ConsumerFirstUseFragmentBinding, FirstUseInfoViewModel>(
    ConsumerFirstUseFragmentBinding::inflate, FirstUseInfoViewModel::class
) {

    /**
     * Returning true reports the back press as handled here, so only the view model's abort reacts
     * to it.
     */
    override fun handleOnBackPressed(): Boolean {
        viewModel.input.onBackPressed();
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.consumerPermissionButton.setOnClickListener {
            viewModel.input.onNextClicked()
        }

        binding.toolbar.setBackButtonAction {
            viewModel.input.onBackPressed()
        }
    }
}

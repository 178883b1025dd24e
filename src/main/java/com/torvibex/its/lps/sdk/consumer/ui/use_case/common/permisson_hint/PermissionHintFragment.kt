/*
 * Shows the permission hint screen and forwards its button press to the view model's input, which
 * dispatches the requirement check.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.permisson_hint

import android.os.Bundle
import android.view.View

import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerPermissionHintFragmentBinding

internal class PermissionHintFragment :
    BaseFragment<ConsumerPermissionHintFragmentBinding, PermissionViewModel>(
        ConsumerPermissionHintFragmentBinding::inflate,
        PermissionViewModel::class
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.consumerPermissionHintButton.setOnClickListener {
            // Goes through the Input-typed view of the view model, so only onNextClicked is
            // reachable from the fragment.
            viewModel.input.onNextClicked()
        }
    }
}

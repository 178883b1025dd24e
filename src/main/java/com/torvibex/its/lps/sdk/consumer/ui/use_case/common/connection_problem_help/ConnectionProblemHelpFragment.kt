/*
 * Shows the connection-problem help screen and closes it when its view model says so. Actions flow
 * one way: the view model publishes a ViewAction through its output, and this fragment observes it
 * and reacts.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_problem_help

import android.os.Bundle
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerConnectionProblemHelpFragmentBinding

internal class ConnectionProblemHelpFragment : BaseFragment<ConsumerConnectionProblemHelpFragmentBinding, ConnectionProblemHelpViewModel>(
    ConsumerConnectionProblemHelpFragmentBinding::inflate,
    ConnectionProblemHelpViewModel::class
) {

    /**
     * Only Close has an effect, and it finishes the whole host activity, not just this fragment.
     * None, Waiting and any other action leave the screen as it is.
     */
    private fun handleUiUpdate(action: ViewAction) {
        when (action) {
            ViewAction.None,
            ViewAction.Waiting -> {
                // do nothing
            }
            ViewAction.Close -> {
                requireActivity().finish()
            }
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops receiving actions once the view
        // is destroyed. It also receives the current value, None at first, as soon as it
        // subscribes.
        viewModel.output.actionViewState
            .observe(viewLifecycleOwner, ::handleUiUpdate)
    }
}

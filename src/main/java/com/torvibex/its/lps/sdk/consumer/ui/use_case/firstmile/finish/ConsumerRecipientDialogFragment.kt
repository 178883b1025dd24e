/*
 * Bottom sheet that collects a receipt email and wires its input and two buttons to
 * ConsumerRecipientViewModel. Each UI state fills the input with the current email and clears the
 * error. The Error event shows the error widgets, and Done dismisses the sheet. Typing hides a
 * visible error again through the text watcher. onViewCreated sets the click listeners before it
 * starts the two collections.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseBottomSheetDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.adaptTextInputLayout
import com.torvibex.its.lps.sdk.consumer.ui.common.collectWhenStarted
import com.torvibex.its.lps.sdk.consumer.ui.common.updateText
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerRecipientDialogBinding

class ConsumerRecipientDialogFragment :
    BaseBottomSheetDialogFragment<ConsumerRecipientDialogBinding, ConsumerRecipientViewModel>(
        ConsumerRecipientDialogBinding::inflate,
        ConsumerRecipientViewModel::class
    ) {

    /**
     * Handed to updateText together with the new email whenever a UI state is shown.
     */
    private val inputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Checked first so that keystrokes restyle the layout only while an error is actually
            // visible.
            if (binding.consumerFirstMileFinishEnterEmailInputErrorContainer.isVisible) {
                updateErrorWidgets(false)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override var enableViewResizing: Boolean = true

    private fun collectViewModelUiEvents() = collectWhenStarted(viewModel.uiEvent) {
        logger.info("new uiEvent: $it")
        when (it) {
            RecipientUiEvent.Done -> dismiss()
            RecipientUiEvent.Error -> updateErrorWidgets(isError = true)
        }
    }

    /**
     * Both state types render the same way and differ only in the email; the view model creates
     * Initial with a null email.
     */
    private fun collectViewModelUiStates() = collectWhenStarted(viewModel.uiState) {
        logger.info("new uiState: $it")
        when (it) {
            is RecipientUiState.Initial,
            is RecipientUiState.WaitingForEmailEntered -> showDefaultScreen(it.email)
        }
    }

    private fun setupUI() {
        with(binding) {
            consumerFirstMileFinishEnterEmailBtnClose.setOnClickListener {
                viewModel.intention(RecipientUiIntention.OnCancelClicked)
            }
            // The raw input text is sent unchecked; the view model validates it and answers with
            // the Error or Done event.
            consumerFirstMileFinishEnterEmailBtnConfirm.setOnClickListener {
                viewModel.intention(
                    RecipientUiIntention.OnConfirmClicked(
                        consumerFirstMileFinishEnterEmailInput.text.toString()
                    )
                )
            }
        }
    }

    private fun showDefaultScreen(email: String? = null) {
        logger.info("showDefaultScreen=$email")
        with(binding) {
            consumerFirstMileFinishEnterEmailInput.updateText(email, inputTextWatcher)
        }
        updateErrorWidgets(isError = false)
    }

    /**
     * The input layout style and the error container follow the same flag, so they always switch
     * together.
     */
    private fun updateErrorWidgets(isError: Boolean) {
        with(binding) {
            consumerFirstMileFinishEnterEmailInputWrapper.adaptTextInputLayout(requireContext(), isError)
            consumerFirstMileFinishEnterEmailInputErrorContainer.isVisible = isError
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        collectViewModelUiStates()
        collectViewModelUiEvents()
    }
}

/*
 * Renders the closing screen of the first-mile flow from the view model's UI state and sends user
 * actions back as intentions. onViewCreated sets the title, attaches the done, more-shipments and
 * receipt-toggle listeners, then starts collecting uiState. A Default state hides the receipt box.
 * An AskForReceipt state shows it, with the email and the toggle. Both then pass loadingFor to
 * updateButtons, which sets the two buttons and their waiting indicators. Apart from the view
 * binding, the fragment keeps only two listener instances; all screen state comes from the view
 * model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.CompoundButton
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.collectWhenStarted
import com.torvibex.its.lps.sdk.consumer.ui.common.customEnableCaptionAware
import com.torvibex.its.lps.sdk.consumer.ui.common.lineSeparatedText
import com.torvibex.its.lps.sdk.consumer.ui.common.setChecked
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerFirstMileFinishFragmentBinding
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishUiIntention.OnDoneClicked
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishUiIntention.OnEditEmailClicked
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishUiIntention.OnMoreShipmentsClicked
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishUiIntention.OnRequestReceiptClicked
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishUiState.AskForReceipt
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishUiState.Default
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishUiState.LoadingFor
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishUiState.LoadingFor.Done
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishUiState.LoadingFor.MoreShipments
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishUiState.LoadingFor.None
import kotlinx.coroutines.Job

class ConsumerFirstMileFinishFragment :
    BaseFragment<ConsumerFirstMileFinishFragmentBinding, ConsumerFirstMileFinishViewModel>(ConsumerFirstMileFinishFragmentBinding::inflate, ConsumerFirstMileFinishViewModel::class) {

    /**
     * Kept as a field so the same instance is given to the toggle in onViewCreated and passed to
     * setChecked on every AskForReceipt state. It forwards the new checked value as
     * OnRequestReceiptClicked.
     */
    private val requestReceiptSwitchChangeListener = CompoundButton.OnCheckedChangeListener { _, enabled ->
        viewModel.intention(OnRequestReceiptClicked(enabled))
    }
    /**
     * Shared by every AskForReceipt render; updateEmail attaches it only while an email is shown
     * and clears it otherwise.
     */
    private val receiptEmailOnClickListener = View.OnClickListener { viewModel.intention(OnEditEmailClicked) }

    private fun collectViewModelUiStates(): Job = collectWhenStarted(viewModel.uiState) { uiState ->
        logger.info("new uiState: $uiState")
        // Covers both subclasses of the sealed state; a new subclass needs its own branch here.
        when (uiState) {
            is Default -> {
                // Only the box is hidden; the email text and toggle keep whatever the last
                // AskForReceipt state gave them.
                binding.consumerFirstMileFinishReceiptBox.visibility = View.GONE
                updateButtons(uiState.loadingFor)
            }
            is AskForReceipt -> {
                // True when loadingFor is Done or MoreShipments, so the email and toggle lock
                // while either action runs.
                val isLoading = uiState.isLoading()
                updateEmail(uiState.email, uiState.receiptRequested, isLoading)
                // The email is updated first, with the same receiptRequested value, so the email
                // line and the toggle show matching state.
                binding.consumerFirstMileFinishReceiptToggle.setChecked(uiState.receiptRequested, requestReceiptSwitchChangeListener)
                binding.consumerFirstMileFinishReceiptToggle.isEnabled = !isLoading
                binding.consumerFirstMileFinishReceiptBox.visibility = View.VISIBLE
                updateButtons(uiState.loadingFor)
            }
        }
    }

    /**
     * None enables both buttons and hides both waiting indicators. Done and MoreShipments disable
     * both buttons and show only the indicator for the loading action. The second argument to
     * customEnableCaptionAware is false only on the button whose action is loading.
     */
    private fun updateButtons(loadingFor: LoadingFor) {
        when (loadingFor) {
            None -> {
                binding.consumerFirstMileFinishButton.customEnableCaptionAware(true, true, R.string.lps_consumer_finished_caption)
                binding.consumerFirstMileFinishConfirmationWaiting.visibility = View.GONE
                binding.consumerFirstMileFinishMoreShipmentsButton.customEnableCaptionAware(true, true, R.string.lps_consumer_first_mile_finish_more_shipments_btn_caption, true)
                // Both buttons go through customEnableCaptionAware, but only the more-shipments
                // button also has isEnabled set directly.
                binding.consumerFirstMileFinishMoreShipmentsButton.isEnabled = true
                binding.consumerFirstMileFinishMoreShipmentsWaiting.visibility = View.GONE
            }
            Done -> {
                binding.consumerFirstMileFinishButton.customEnableCaptionAware(false, false, R.string.lps_consumer_finished_caption)
                binding.consumerFirstMileFinishConfirmationWaiting.visibility = View.VISIBLE
                binding.consumerFirstMileFinishMoreShipmentsButton.customEnableCaptionAware(false, true, R.string.lps_consumer_first_mile_finish_more_shipments_btn_caption, true)
                binding.consumerFirstMileFinishMoreShipmentsButton.isEnabled = false
                binding.consumerFirstMileFinishMoreShipmentsWaiting.visibility = View.GONE
            }
            MoreShipments -> {
                binding.consumerFirstMileFinishButton.customEnableCaptionAware(false, true, R.string.lps_consumer_finished_caption)
                binding.consumerFirstMileFinishConfirmationWaiting.visibility = View.GONE
                binding.consumerFirstMileFinishMoreShipmentsButton.customEnableCaptionAware(false, false, R.string.lps_consumer_first_mile_finish_more_shipments_btn_caption, true)
                binding.consumerFirstMileFinishMoreShipmentsButton.isEnabled = false
                binding.consumerFirstMileFinishMoreShipmentsWaiting.visibility = View.VISIBLE
            }
        }
    }

    private fun updateEmail(email: String?, receiptRequested: Boolean, isLoading: Boolean = false) {
        val visibility = when (email.isNullOrBlank() || !receiptRequested) {
            true -> {
                binding.consumerFirstMileFinishReceiptEmail.text = ""
                binding.consumerFirstMileFinishReceiptEmail.setOnClickListener(null)
                View.GONE
            }
            false -> {
                // Build #ImageSpan
                val builder = SpannableStringBuilder("$email ")
                // The disabled icon is used while loading, matching isEnabled being set to false
                // below.
                val icon = if (isLoading) R.drawable.ic_edit_disabled else R.drawable.ic_edit
                val drawable = ImageSpan(requireContext(), icon)
                builder.setSpan(drawable, builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Apply #ImageSpan
                binding.consumerFirstMileFinishReceiptEmail.text = builder
                binding.consumerFirstMileFinishReceiptEmail.isEnabled = !isLoading
                // Reattached on every render because the GONE branch sets the listener to null.
                binding.consumerFirstMileFinishReceiptEmail.setOnClickListener(receiptEmailOnClickListener)
                View.VISIBLE
            }
        }
        binding.consumerFirstMileFinishReceiptEmail.visibility = visibility
    }

    /**
     * Built from two string resources through lineSeparatedText. It is called once on view
     * creation, not on each state.
     */
    private fun updateTitle() {
        val fullTitle = lineSeparatedText(
            R.string.lps_consumer_first_mile_finish_title1,
            R.string.lps_consumer_first_mile_finish_title2
        )
        binding.consumerFirstMileFinishTitle.text = fullTitle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title does not depend on UI state, so it is set before any state is collected.
        updateTitle()

        // Set #Listener
        binding.consumerFirstMileFinishButton.setOnClickListener { viewModel.intention(OnDoneClicked) }
        binding.consumerFirstMileFinishMoreShipmentsButton.setOnClickListener { viewModel.intention(OnMoreShipmentsClicked) }
        binding.consumerFirstMileFinishReceiptToggle.setOnCheckedChangeListener(requestReceiptSwitchChangeListener)

        // SUBSCRIBE TO VIEW_MODEL
        collectViewModelUiStates()
    }

}

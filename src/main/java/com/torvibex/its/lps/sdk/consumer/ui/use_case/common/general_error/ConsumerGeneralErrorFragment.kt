/*
 * Renders the general error screen. The OK button sends OnOkClicked to the view model, and the
 * title is built from two string resources. The image, title and subtitle come from the view
 * model's uiState: each state is mapped to a Data triple of resource ids, which is then written to
 * the three views.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.general_error

import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.collectWhenCreated
import com.torvibex.its.lps.sdk.consumer.ui.common.lineSeparatedText
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerGeneralErrorFragmentBinding

import kotlinx.coroutines.Job

class ConsumerGeneralErrorFragment :
    BaseFragment<ConsumerGeneralErrorFragmentBinding, ConsumerGeneralErrorViewModel>(
        { inflater, container, attachToParent ->
            ConsumerGeneralErrorFragmentBinding.inflate(
                inflater,
                container,
                attachToParent
            )
        },
        ConsumerGeneralErrorViewModel::class
    ) {

    // Lazy, so each Data instance is built only the first time its state arrives.
    private val firstMileData by lazy {
        Data(
            com.torvibex.its.lps.sdk.consumer.ui.R.drawable.ic_icons_pictogram_ic_parcel_new,
            com.torvibex.its.lps.sdk.consumer.ui.R.string.lps_consumer_general_error_msg_FM_title,
            com.torvibex.its.lps.sdk.consumer.ui.R.string.lps_consumer_general_error_msg_FM_subtitle
        )
    }

    private val lastMileData by lazy {
        Data(
            com.torvibex.its.lps.sdk.consumer.ui.R.drawable.ic_icons_user_interface_ic_information_outline_web,
            com.torvibex.its.lps.sdk.consumer.ui.R.string.lps_consumer_general_error_msg_LM_title,
            com.torvibex.its.lps.sdk.consumer.ui.R.string.lps_consumer_general_error_msg_LM_subtitle
        )
    }

    // Resource ids for one screen variant; the defaults, image 0 and the empty string for both
    // texts, are what the NotDefined state shows.
    data class Data(
        @DrawableRes val imageRes: Int = 0,
        @StringRes val titleRes: Int = com.torvibex.its.lps.sdk.consumer.ui.R.string.empty,
        @StringRes val subTitleRes: Int = com.torvibex.its.lps.sdk.consumer.ui.R.string.empty,
    )

    // Each emitted state is logged and then fully applied; the returned Job is not kept by the
    // caller.
    private fun collectViewModelUiStates(): Job = collectWhenCreated(viewModel.uiState) { uiState ->
        logger.info("new uiState: $uiState")

        /**
         * The when is exhaustive over the sealed state type, so any new state must get a branch
         * here before this compiles.
         */
        val data = when (uiState) {
            is ConsumerGeneralErrorUiState.FirstMile -> firstMileData
            is ConsumerGeneralErrorUiState.LastMile -> lastMileData
            is ConsumerGeneralErrorUiState.NotDefined -> Data()
        }
        updateText(data)
    }

    // All three views are set on every call, so nothing from an earlier state survives a later
    // one.
    private fun updateText(data: Data){
        binding.apply {
            generalErrorMsgContentImage.setImageResource(data.imageRes)
            generalErrorMsgContentTitle.setText(data.titleRes)
            generalErrorMsgContentSubtitle.setText(data.subTitleRes)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lpsConsumerGeneralErrorOkButton.setOnClickListener {
                viewModel.intention(ConsumerGeneralErrorUiIntention.OnOkClicked)
            }
            val multipleTitle = this@ConsumerGeneralErrorFragment.lineSeparatedText(
                com.torvibex.its.lps.sdk.consumer.ui.R.string.lps_consumer_general_error_title1,
                com.torvibex.its.lps.sdk.consumer.ui.R.string.lps_consumer_general_error_title2
            )

            lpsConsumerGeneralErrorTitle.text = multipleTitle
        }
        // Collection starts only after the click listener and the title are in place.
        collectViewModelUiStates()

    }





}

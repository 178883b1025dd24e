/*
 * Specializes ConsumerManualInputBaseFragment for first mile by naming its view model class and
 * returning first-mile layout and string resources from three overrides; the class adds no
 * behavior of its own.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.manual_input

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input.ConsumerManualInputBaseFragment

class ConsumerFirstMileManualInputFragment: ConsumerManualInputBaseFragment<ConsumerFirstMileManualInputViewModel>(
    viewModelClass = ConsumerFirstMileManualInputViewModel::class,
) {

    @LayoutRes
    override fun provideContentLayoutResId() = R.layout.consumer_manual_input_content_first_mile

    @LayoutRes
    override fun provideEditFieldHintLayoutResId() = R.layout.consumer_manual_input_edit_field_first_mile

    /**
     * The error message text is specific to first mile.
     */
    @StringRes
    override fun provideErrorMsgStringResId() = R.string.lps_consumer_manual_input_error_text_first_mile
}

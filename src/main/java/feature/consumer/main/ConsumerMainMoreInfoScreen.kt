/*
 * Shows a pager of info pages built from allContent(). The adapter calls back with a page index
 * when a page's button is pressed, and that index is mapped to one of the three last mile choices
 * on the activity-scoped view model.
 */
package feature.consumer.main

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.torvibex.lps.base.BaseFragment
import com.sytara.consumer.sdk.R

import feature.consumer.main.info.Content
import feature.consumer.main.info.ContentViewAdapter
import feature.consumer.main.info.allContent

import ui.extensions.bindView
import ui.extensions.trackScreen

class ConsumerMainMoreInfoScreen : BaseFragment(R.layout.consumer_main_more_info) {

    init {
        trackScreen("MoreInfoScreen")
    }

    private val viewPager: ViewPager2 by bindView(R.id.consumer_main_more_info_pager)
    private var model: ConsumerChooseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content: List<Content> = allContent()
        // Assigned before the adapter is attached, because button clicks read this field.
        model = activityModel(ConsumerChooseViewModel::class.java)
        viewPager.adapter = ContentViewAdapter(content, ::handleButtonClick)
    }

    // Each info page's button picks the matching last mile option
    private fun handleButtonClick(page: Int) {
        // Index 0 is PIN code, 1 is notify code and 2 is digital code. Any other index does
        // nothing, so a content page added beyond the third needs its own case here.
        when (page) {
            0 -> model?.onChooseLastMilePinCode()
            1 -> model?.onChooseLastMileNotifyCode()
            2 -> model?.onChooseLastMileDigitalCode()
        }
    }
}

/*
 * Describes one page of the more-info carousel as resource ids for an illustration and four texts,
 * plus a click callback. allContent builds the fixed list of three pages with a do-nothing
 * callback, which ContentViewAdapter replaces when a page is bound.
 */
package feature.consumer.main.info

import com.sytara.consumer.sdk.R

data class Content(
    val illustration: Int,
    val title: Int,
    val subtitle: Int,
    val info: Int,
    val button: Int,
    var selected: () -> Unit = {}
)

/**
 * Each call builds new Content instances, so callbacks set on one list do not carry into another.
 */
fun allContent() = listOf(
    Content(
        R.drawable.illu_quavotia_paket_app,
        R.string.consumer_main_more_info_632_title,
        R.string.consumer_main_more_info_632_subtitle,
        R.string.consumer_main_more_info_632_info,
        R.string.consumer_main_more_info_632_button
    ),
    Content(
        R.drawable.illu_notification_card,
        R.string.consumer_main_more_info_633_title,
        R.string.consumer_main_more_info_633_subtitle,
        R.string.consumer_main_more_info_633_info,
        R.string.consumer_main_more_info_633_button
    ),
    Content(
        R.drawable.illu_notification_card_email,
        R.string.consumer_main_more_info_634_title,
        R.string.consumer_main_more_info_634_subtitle,
        R.string.consumer_main_more_info_634_info,
        R.string.consumer_main_more_info_634_button
    )
)

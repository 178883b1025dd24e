/*
 * Lists the menu's web pages, each with a title string resource, an online URL and an offline URL.
 * Only IMPRINT and DATA_PROTECTION point their offline URL at a page bundled in the app's assets.
 */
package feature.consumer.main

import androidx.annotation.StringRes

import com.sytara.consumer.sdk.R

enum class ConsumerWebPages(@StringRes val title: Int, val onlineUrl: String, val offlineUrl: String) {
    FAQ(R.string.consumer_menu_faq, "https://www.parcel.example/faq-app", ""),
    CONTACT(R.string.consumer_menu_contact, "https://www.parcel.example/contact-app.html", ""),
    FEEDBACK(R.string.consumer_menu_feedback, "https://surveys.parcel.example/feedback", ""),
    IMPRINT(R.string.consumer_menu_imprint, "https://www.parcel.example/imprint.html", "file:///android_asset/imprint_DE.html"),
    DATA_PROTECTION(R.string.consumer_menu_data_protection, "https://www.parcel.example/data-protection-app", "file:///android_asset/data_privacy_DE.html"),
    TERMS_OF_USE(R.string.consumer_menu_terms_of_use, "https://www.parcel.example/terms-of-use-app.html", ""),
}

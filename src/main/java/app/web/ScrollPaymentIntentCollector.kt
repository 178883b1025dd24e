/*
 * Handles the resumed-state broadcasts. A scroll-to-top action runs a JavaScript navigation call
 * through the presenter. A show-payment action opens PaymentActivity with the intent's URL and
 * waits for its result. Any other action is ignored.
 */
package app.web

import android.content.Intent
import de.zaldelor.dhlpaket.base.web.WebPageFragment
import de.zaldelor.dhlpaket.send.payment.PaymentActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] for [Intent]s to scroll the page to the top or show the payment.
 * @see [registerResumedBroadcasts]
 */
class ScrollPaymentIntentCollector(private val fragment: WebPageFragment) :
    FlowCollector<Intent> {
    override suspend fun emit(value: Intent) {
        when (value.action) {
            "action_scroll_to_top" -> {
                fragment.presenter
                    .execute("window._appNavigation.scrollToTop()")
            }
            "action_show_payment" -> {
                // A show-payment intent without extra_url opens nothing.
                val url = value.getStringExtra("extra_url") ?: return
                // The result comes back to the fragment's onActivityResult tagged with request
                // code 1238.
                fragment.startActivityForResult(
                    Intent(fragment.context, PaymentActivity::class.java)
                        .putExtra("url", url),
                    1238
                )
            }
        }
    }
}

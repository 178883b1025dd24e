/*
 * Routes navigation intents from the started-state broadcast flow into the fragment. A trigger
 * goes to the presenter's URL listener only when it targets this fragment's page and
 * shouldFetchUserInfo is true. Otherwise it goes to the view model as an intercepted URL, followed
 * by an action_navigate broadcast for its page. A load is intercepted only for this fragment's
 * page. A reload asks the fragment to reload. Other actions are ignored.
 */
package app.web

import android.content.Intent
import android.net.Uri
import de.zaldelor.dhlpaket.base.web.WebPageFragment
import app.log.Logger2
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] for [Intent]s that trigger, load or reload URLs of a page.
 * @see [registerStartedBroadcasts]
 */
class NavigationIntentCollector(private val fragment: WebPageFragment) :
    FlowCollector<Intent> {
    override suspend fun emit(value: Intent) {
        when (value.action) {
            "action_trigger_url" -> {
                // An intent without a URL extra is dropped, and a missing page extra defaults to
                // this fragment's own page.
                val url = value.getStringExtra("extra_trigger_url") ?: return
                val page = value.getStringExtra("extra_page") ?: fragment.pageInfo.pageId
                // Example: with this page "a", a trigger for page "b" is intercepted and
                // broadcast. A trigger for "a" is intercepted too when shouldFetchUserInfo is
                // false.
                if (page != fragment.pageInfo.pageId || !fragment.shouldFetchUserInfo) {
                    fragment.viewModel.interceptUrl(page, Uri.parse(url))
                    // the intercepted URL waits for its page, whose tab is shown as for a mapped link
                    fragment.localBroadcastManager.sendBroadcast(Intent("action_navigate").putExtra("extra_page", page))
                } else {
                    fragment.presenter.triggerUrlListener(url)
                }

            }
            "action_load_url" -> {
                val url = value.getStringExtra("extra_trigger_url") ?: return
                val page = value.getStringExtra("extra_page") ?: fragment.pageInfo.pageId
                // Unlike a trigger, a load for another page is dropped here and sends no navigate
                // broadcast.
                if (page != fragment.pageInfo.pageId) {
                    return
                }
                Logger2.debug("LOAD $page -> $url")
                fragment.viewModel.interceptUrl(page, Uri.parse(url))
            }
            "reload" -> {
                // Without the extra, the reload is not forced.
                val forced = value.getBooleanExtra("extra_force_reload", false)
                fragment.reloadPage(forced)
            }
        }
    }
}

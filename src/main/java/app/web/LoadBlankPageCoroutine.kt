/*
 * Supplies a coroutine block that, when launched, calls loadPage on the fragment's webContent view
 * with the shown site URL and blank.html.
 */
package app.web

import app.info.util.loadPage
import de.zaldelor.dhlpaket.base.web.WebPageFragment
import kotlinx.coroutines.CoroutineScope

/** The coroutine block WebPageFragment launches. */
fun LoadBlankPageCoroutine(fragment: WebPageFragment): suspend CoroutineScope.() -> Unit = { loadBlankPage(fragment) }

suspend fun loadBlankPage(fragment: WebPageFragment) {
        fragment.binding.webContent.loadPage("https://www.parcel.example", "blank.html")
}

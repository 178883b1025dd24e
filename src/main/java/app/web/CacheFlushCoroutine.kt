/*
 * Flushes cookies by running a FlushCookiesInvoker, built from the fragment's
 * flushCookiesDependencies, as the block of a new coroutine scope.
 */
package app.web

import kotlinx.coroutines.coroutineScope
import app.web.cookie.FlushCookiesDependencies
import app.web.cookie.FlushCookiesInvoker
import de.zaldelor.dhlpaket.base.web.WebPageFragment

suspend fun flushCookies(fragment: WebPageFragment) {
    val dependencies: FlushCookiesDependencies = fragment.flushCookiesDependencies
    // coroutineScope suspends until the invoker and any coroutines it starts have finished.
    coroutineScope(FlushCookiesInvoker(dependencies, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

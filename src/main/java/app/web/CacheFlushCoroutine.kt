package app.web

import app.info.util.runScoped
import app.web.cookie.FlushCookiesDependencies
import app.web.cookie.FlushCookiesInvoker
import de.zaldelor.dhlpaket.base.web.WebPageFragment

suspend fun flushCookies(fragment: WebPageFragment) {
    // The fragment supplies the dependencies that FlushCookiesInvoker needs.
    val dependencies: FlushCookiesDependencies = fragment.flushCookiesDependencies
    runScoped(FlushCookiesInvoker(dependencies))
}

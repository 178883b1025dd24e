package a.a.a.a.account

import app.web.cookie.FlushCookiesInvoker
import de.zaldelor.dhlpaket.base.account.CustomerWebFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CustomerWebAppSuspendAction(
    fragment: CustomerWebFragment
) {
    val deps = fragment.coreService
    // Any coroutine launched in this scope must finish before this function returns.
    coroutineScope {
        // The Java coroutine body runs as the suspend block it was compiled from.
        @Suppress("UNCHECKED_CAST")
        (FlushCookiesInvoker(deps, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}

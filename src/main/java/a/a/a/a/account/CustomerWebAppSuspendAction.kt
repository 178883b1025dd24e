package a.a.a.a.account

import app.web.cookie.FlushCookiesInvoker
import de.zaldelor.dhlpaket.base.account.CustomerWebFragment
import kotlinx.coroutines.coroutineScope

internal suspend fun CustomerWebAppSuspendAction(
    fragment: CustomerWebFragment
) {
    val deps = fragment.coreService.value
    // Any coroutine launched in this scope must finish before this function returns.
    coroutineScope {
        FlushCookiesInvoker(
            scope = this,
            deps = deps
        ).invoke()
    }
}

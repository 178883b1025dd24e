/*
 * Waits for the customer data request and the quavotia request, then dispatches a single
 * UpdateUserMasterDataAction that combines both results with the user info and the optional eauth
 * error. The customer request is awaited before the quavotia one.
 */
package app.login

import app.data.quavotia.QuavotiaData
import app.welrario.WelrarioAction
import me.tatarka.redux.Dispatcher
import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import kotlinx.coroutines.Deferred

/**
 * Awaits the requests and passes the results on to the redux store.
 */
class UserLoginHandler(
    private val customerDataRequest: Deferred<CustomerData>,
    private val welrarioRequest: Deferred<QuavotiaData>,
    private val userInfo: UserInfo,
    private val error: EAuthError?,
    private val callback: Dispatcher<WelrarioAction, WelrarioAction>,
) {

    /**
     * The entry point for the handler.
     */
    suspend fun handle() {
        // If this await throws, the exception leaves handle() at once, so the quavotia result is
        // never awaited and no action is dispatched.
        val customerData = customerDataRequest.await()
        val quavotiaData = welrarioRequest.await()
        callback.dispatch(
            WelrarioAction.UpdateUserMasterDataAction(
                userInfo,
                customerData,
                quavotiaData.failure,
                quavotiaData.value,
                error
            )
        )
    }
}

package app.login

import app.data.quavotia.QuavotiaData
import app.welrario.WelrarioAction
import me.tatarka.redux.Dispatcher
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import kotlinx.coroutines.Deferred

/**
 * Awaits the requests and passes the results on to the redux store.
 */
class UserInfoHandler (
    private val customerDataRequest: Deferred<CustomerData>,
    private val welrarioRequest: Deferred<QuavotiaData>,
    private val userInfo: UserInfo,
    private val callback: Dispatcher<WelrarioAction, WelrarioAction>,
) {

    /**
     * The entry point for the handler.
     */
    suspend fun handle() {
        // The awaits run in sequence. If the customer request throws, nothing is dispatched and
        // the quavotia result is never awaited.
        val customerData = customerDataRequest.await()
        val quavotiaData = welrarioRequest.await()
        // No eauth error exists on this path, so the error slot is always null.
        callback.dispatch(
            WelrarioAction.UpdateUserMasterDataAction(
                userInfo,
                customerData,
                quavotiaData.failure,
                quavotiaData.value,
                null
            )
        )
    }
}

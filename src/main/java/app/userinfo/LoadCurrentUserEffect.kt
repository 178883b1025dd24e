/*
 * Restores the persisted user into the Redux store: if the stored user is still valid it is
 * dispatched along with the cached customer data; if expired, the stored user and the local
 * customer data are deleted and empty ones are dispatched instead.
 */
package app.userinfo

import app.log.Logger2
import app.welrario.WelrarioAction.SetCurrentUserAction
import app.welrario.WelrarioAction.SetCustomerDataAction
import app.welrario.WelrarioStore
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData

class LoadCurrentUserEffect(private val middleware: UserInfoMiddleware) {

    /**
     * Load current user from persistent storage
     */
    suspend operator fun invoke() {
        Logger2.debug("LoadCurrentUser: userInfo=" + middleware.userInfoDataSource.get())

        val reduxStore = WelrarioStore.instance.getReduxStore()
        // With nothing stored, nothing is dispatched and the store keeps whatever it already
        // holds.
        val userInfo = middleware.userInfoDataSource.get() ?: return

        // Expiry is judged against the current wall-clock time in milliseconds.
        if (!userInfo.isExpired(System.currentTimeMillis())) {
            Logger2.debug("LoadCurrentUser: set from store")
            reduxStore.dispatch(SetCurrentUserAction(userInfo, false, true, null, 0))

            val customerData = UserInfoMiddleware.getCustomerRepository(middleware).getCached().value
            Logger2.debug("LoadCurrentUser: load customer data")
            reduxStore.dispatch(SetCustomerDataAction(customerData))
        } else { // just wipe
            Logger2.debug("LoadCurrentUser: expired, delete")
            middleware.userInfoDataSource.delete()

            // Empty UserInfo and CustomerData replace the old values so the store holds no data of
            // the expired user.
            reduxStore.dispatch(SetCurrentUserAction(UserInfo(), true, false, null, 0))
            UserInfoMiddleware.getCustomerRepository(middleware).localDataSource.remove()
            reduxStore.dispatch(SetCustomerDataAction(CustomerData()))
        }
    }

}

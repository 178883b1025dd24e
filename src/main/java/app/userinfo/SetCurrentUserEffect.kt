/*
 * Mirrors a SetCurrentUserAction into persistent storage: a logged-out user removes the stored
 * user, a logged-in one is saved, and when the action asks for it the cached customer data is
 * dispatched to the Redux store.
 */
package app.userinfo

import app.log.Logger2
import app.welrario.WelrarioAction.SetCurrentUserAction
import app.welrario.WelrarioAction.SetCustomerDataAction
import app.welrario.WelrarioStore

class SetCurrentUserEffect(
    private val action: SetCurrentUserAction,
    private val middleware: UserInfoMiddleware
) {

    suspend operator fun invoke() {
        if (!action.userInfo.isLoggedIn()) {
            Logger2.debug("SetCurrentUser: delete")
            middleware.userInfoDataSource.delete()
            // Returning here also skips the customer data step, whatever requestCustomerData says.
            return
        }


        Logger2.debug("SetCurrentUser: update")
        middleware.userInfoDataSource.update(action.userInfo)

        // request customer data only if the action asks for it
        if (!action.requestCustomerData) {
            return
        }
        val customerData = UserInfoMiddleware.getCustomerRepository(middleware).getCached().value

        // Reduxify
        val reduxStore = WelrarioStore.instance.getReduxStore()
        reduxStore.dispatch(SetCustomerDataAction(customerData))
    }

}

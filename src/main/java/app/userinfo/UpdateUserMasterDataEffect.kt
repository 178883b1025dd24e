package app.userinfo

import app.customer.StoredCustomerData
import app.log.Logger2
import app.welrario.WelrarioAction.UpdateUserMasterDataAction
import de.zaldelor.dhlpaket.network.Failure

class UpdateUserMasterDataEffect(
    private val action: UpdateUserMasterDataAction,
    private val middleware: UserInfoMiddleware
) {

    suspend operator fun invoke() {
        // Same rule as setting the current user; the customer data is cached for this user too.
        if (action.userInfo.isLoggedIn()) {
            Logger2.debug("UpdateUserMasterData: update")
            middleware.userInfoDataSource.update(action.userInfo)
            // The login fetched it while the previous user (anonymous) was still in the store, so
            // its cache took that id; stored again once this user is in, the next start finds it.
            UserInfoMiddleware.getCustomerRepository(middleware).localDataSource
                .put(StoredCustomerData(false, System.currentTimeMillis(), Failure.None, action.customerData))
        } else {
            Logger2.debug("UpdateUserMasterData: delete")
            middleware.userInfoDataSource.delete()
        }
    }

}

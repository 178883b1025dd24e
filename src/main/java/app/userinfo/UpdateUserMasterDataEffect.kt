package app.userinfo

import app.log.Logger2
import app.welrario.WelrarioAction.UpdateUserMasterDataAction

class UpdateUserMasterDataEffect(
    private val action: UpdateUserMasterDataAction,
    private val middleware: UserInfoMiddleware
) {

    suspend operator fun invoke() {
        // Same rule as setting the current user, but this never touches customer data.
        if (action.userInfo.isLoggedIn()) {
            Logger2.debug("UpdateUserMasterData: update")
            middleware.userInfoDataSource.update(action.userInfo)
        } else {
            Logger2.debug("UpdateUserMasterData: delete")
            middleware.userInfoDataSource.delete()
        }
    }

}

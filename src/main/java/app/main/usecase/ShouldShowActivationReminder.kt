/*
 * Decides whether to show an activation reminder. The user must be stored, unexpired, logged in
 * and have hasMultiFactor(true). A fetch from the migration repository must then map to ALL_FINE
 * or NO_PARCELS.
 */
package app.main.usecase

import app.userinfo.UserInfoDataSource
import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelRepository

class ShouldShowActivationReminder(
    val userInfoDataSource: UserInfoDataSource,
    val migrationConfigAndParcelRepository: MigrationConfigAndParcelRepository,
) {
    suspend fun shouldShow(force: Boolean, suppressed: Boolean): Boolean {
        val userInfo = userInfoDataSource.get()
        val loggedIn =
            userInfo != null
                    && !userInfo.isExpired(System.currentTimeMillis())
                    && userInfo.isLoggedIn()
                    && userInfo.hasMultiFactor(true)
        // Because && short-circuits, the fetch runs only when not suppressed and logged in; force
        // is passed negated as its second argument.
        return !suppressed && loggedIn &&
                migrationConfigAndParcelRepository.fetch(true, !force, null).failure
                    .toWelrarioState() in
                listOf(
                    AppState.WelrarioState.ALL_FINE,
                    AppState.WelrarioState.NO_PARCELS
                )
    }
}

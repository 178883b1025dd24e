package app.push.settings2

import app.main.usecase.ConnectivityChecker
import de.zaldelor.dhlpaket.base.usecase.IsLoggedInUseCase
import de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy
import de.zaldelor.dhlpaket.settings.push.usecase.BriefaviseSupportUseCase
import net.swiftzer.semver.SemVer

class ShouldMigrateCheck(
    private val briefaviseSupport: BriefaviseSupportUseCase,
    private val isLoggedIn: IsLoggedInUseCase,
    private val pushSettings: ConnectivityChecker,
    private val appVersion: AppVersionProxy) {
    /*
     * Migration is needed if Briefavise is supported for the logged in customer
     * and the app was updated from a version older than 8.2.0.
     */
    operator suspend fun invoke(): Boolean {
        val loggedIn = isLoggedIn()
        // Tells the repository whether it may go online to reload the customer.
        val offline = !pushSettings.isOnline()
        val briefaviseSupportedWithLogin = briefaviseSupport(loggedIn, offline)
        // SemVer(8, 2) is 8.2.0, so an update from 8.1.x needs migration but one from 8.2.0 or
        // later does not.
        return briefaviseSupportedWithLogin && appVersion.previousVersion() < SemVer(8, 2)
    }
}

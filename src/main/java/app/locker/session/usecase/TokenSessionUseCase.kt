package app.locker.session.usecase

import app.process.model.LockerIdentifier
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService

/**
 * A locker service struct which requests connection to locker.
 *
 * Here the connection to locker is performed with postnumber + user token
 */
class TokenSessionUseCase(
    lockerService: LpsLockerService
) : BaseConnectToLockerUseCase(lockerService = lockerService) {

    /**
     * Must be assigned before createSession runs, or UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var userCredentials: LockerIdentifier.UserTokenTan

    override fun createSession() {
        lockerService.createSessionWithToken(
            userToken = userCredentials.userToken,
            mTan = userCredentials.passcode
        )
    }
}

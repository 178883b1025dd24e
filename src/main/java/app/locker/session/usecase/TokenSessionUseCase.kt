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
) : ConnectToLockerUseCase(lockerService = lockerService) {

    /**
     * Must be assigned before createSession runs, or UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var userCredentials: LockerIdentifier.UserTokenTan

    override fun createSession() {
        lockerService.createSessionWithToken(
            postnumber = userCredentials.postnumber,
            userToken = userCredentials.deviceId
        )
    }
}

package app.locker.session.usecase

import app.process.model.LockerIdentifier
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService

/**
 * A locker service struct which requests connection to locker.
 *
 * Here the connection to locker is performed with postnumber + passcode (tan)
 */
class CredentialSessionUseCase(
    lockerService: LpsLockerService
) : BaseConnectToLockerUseCase(lockerService = lockerService) {

    /**
     * Must be assigned before createSession runs, or UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var userCredentials: LockerIdentifier.PostNumberTan

    override fun createSession() {
        // Connects with the postnumber and passcode pair.
        lockerService.createSession(userCredentials.postnumber, userCredentials.passcode)
    }
}

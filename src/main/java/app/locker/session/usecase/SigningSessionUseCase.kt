package app.locker.session.usecase

import app.process.model.CustomerRegistrationInfo
import app.process.model.LockerIdentifier
import app.process.model.SignResult
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService

/**
 * Locker service use case to connect to the locker by using the user token and passcode
 * of a registered device together with a signing interface.
 */
class SigningSessionUseCase(
    lockerService: LpsLockerService,
    private val signingInterface: ((challenge: ByteArray) -> SignResult)?
) : BaseConnectToLockerUseCase(lockerService = lockerService) {

    /**
     * Must be assigned before createSession runs, or UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var userCredentials: LockerIdentifier.RegisteredDevice


    override fun createSession() {
        lockerService.createSession(
            CustomerRegistrationInfo(
                postnumber = userCredentials.postnumber,
                deviceId = userCredentials.deviceId,
                signer = signingInterface!!
            )
        )
    }
}

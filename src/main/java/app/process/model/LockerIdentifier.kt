/*
 * Ways of identifying the user to a locker: anonymously, by user token and passcode, by postnumber
 * and passcode, or as a registered device with an optional email. Each carries a nullable
 * lockerSystemUUID, which Anonymous defaults to null.
 */
package app.process.model

import com.torvibex.welrario.lps.sdk.consumer.model.LockerSystemUUID
import java.util.UUID

sealed class LockerIdentifier: LockerSystemUUID {
    data class Anonymous(override val lockerSystemUUID: UUID? = null): LockerIdentifier()

    data class UserTokenTan(
        override val lockerSystemUUID: UUID?,
        val userToken: String,
        val passcode: String
    ): LockerIdentifier()

    data class PostNumberTan(
        override val lockerSystemUUID: UUID?,
        val postnumber: String,
        val passcode: String
    ): LockerIdentifier()

    data class RegisteredDevice(
        override val lockerSystemUUID: UUID?,
        val postnumber: String,
        val deviceId: String,
        val email: String?
    ): LockerIdentifier()
}

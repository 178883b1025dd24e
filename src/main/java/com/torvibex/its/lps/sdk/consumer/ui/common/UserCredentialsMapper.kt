package com.torvibex.its.lps.sdk.consumer.ui.common

import android.content.Intent
import app.process.model.LockerIdentifier
import com.torvibex.its.lps.sdk.consumer.common.GeneralUserCredential
import com.torvibex.its.lps.sdk.consumer.common.UserCredentialType
import java.util.UUID

/**
 * Extra keys shared by the writer and reader below; renaming one breaks intents written with the
 * previous key.
 */
const val USER_CREDENTIALS_KEY_TYPE = "user_credentials_key_type"
const val USER_CREDENTIALS_KEY_POST_NUMBER = "user_credentials_key_post_number"
const val USER_CREDENTIALS_KEY_USER_TOKEN = "user_credentials_key_user_token"
const val USER_CREDENTIALS_KEY_PASS_CODE = "user_credentials_key_pass_code"
const val USER_CREDENTIALS_KEY_DEVICE_ID = "user_credentials_key_device_id"
const val USER_CREDENTIALS_KEY_EMAIL = "user_credentials_key_email"
const val USER_CREDENTIALS_KEY_LOCKER_SYSTEM_UUID = "user_credentials_key_locker_system_uuid"


/**
 * Puts the [generalUserCredential] in this intent. Can be later retrieved with [getLockerUserCredentials]
 * Note that only set fields (not null) will be put in this intent.
 */
fun Intent.putExtraLockerUserCredentials(generalUserCredential: GeneralUserCredential) {
    // The type is always written, because the reader casts it back and a missing type makes that
    // cast throw.
    putExtra(USER_CREDENTIALS_KEY_TYPE, generalUserCredential.type)
    generalUserCredential.postnumber?.let { putExtra(USER_CREDENTIALS_KEY_POST_NUMBER, it) }
    generalUserCredential.usertoken?.let { putExtra(USER_CREDENTIALS_KEY_USER_TOKEN, it) }
    generalUserCredential.passcode?.let { putExtra(USER_CREDENTIALS_KEY_PASS_CODE, it) }
    generalUserCredential.deviceId?.let { putExtra(USER_CREDENTIALS_KEY_DEVICE_ID, it) }
    generalUserCredential.email?.let { putExtra(USER_CREDENTIALS_KEY_EMAIL, it) }
    // Stored as a string and parsed back with UUID.fromString; a null UUID leaves the key absent.
    generalUserCredential.lockerSystemUUID?.let {
        putExtra(USER_CREDENTIALS_KEY_LOCKER_SYSTEM_UUID, it.toString())
    }
}


/**
 * Gets a [LockerIdentifier] from the extras of this intent. The intent must previously contain user credentials
 * with [putExtraLockerUserCredentials]
 *
 * @return a [LockerIdentifier] object based in the type of credentials
 */
fun Intent.getLockerUserCredentials(): LockerIdentifier =
    when (getSerializableExtra(USER_CREDENTIALS_KEY_TYPE) as UserCredentialType) {
        // Each branch requires its type's extras and throws at !! if one is absent; only the UUID
        // and the RegisteredDevice email may be missing.
        UserCredentialType.Anonymous -> LockerIdentifier.Anonymous(this.getLockerSystemUUID())
        UserCredentialType.PostNumberTan ->
            LockerIdentifier.PostNumberTan(
                this.getLockerSystemUUID(),
                this.getStringExtra(USER_CREDENTIALS_KEY_POST_NUMBER)!!,
                this.getStringExtra(USER_CREDENTIALS_KEY_PASS_CODE)!!
            )
        UserCredentialType.UserTokenTan ->
            LockerIdentifier.UserTokenTan(
                this.getLockerSystemUUID(),
                this.getStringExtra(USER_CREDENTIALS_KEY_USER_TOKEN)!!,
                this.getStringExtra(USER_CREDENTIALS_KEY_PASS_CODE)!!
            )
        // This branch also reads the post number, so such credentials need postnumber as well as
        // deviceId.
        UserCredentialType.RegisteredDevice ->
            LockerIdentifier.RegisteredDevice(
                this.getLockerSystemUUID(),
                this.getStringExtra(USER_CREDENTIALS_KEY_POST_NUMBER)!!,
                this.getStringExtra(USER_CREDENTIALS_KEY_DEVICE_ID)!!,
                this.getStringExtra(USER_CREDENTIALS_KEY_EMAIL)
            )
    }

/**
 * Gets the locker system UUID from the extras of this intent.
 *
 * @return The locker system UUID as a [UUID] object, or null if it was not put in the intent
 */
fun Intent.getLockerSystemUUID(): UUID? =
    this.getStringExtra(USER_CREDENTIALS_KEY_LOCKER_SYSTEM_UUID)?.let { UUID.fromString(it) }

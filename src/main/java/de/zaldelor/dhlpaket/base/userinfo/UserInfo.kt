/*
 * Holds a user's authentication state as Gson maps it from JSON; the defaults describe an
 * anonymous user at level 1. The public displayName and userId resolve null raw values to
 * "anonymous". The helpers derive login status from the level, multi-factor status from the method
 * list and staleness from lastUpdate. equals and hashCode compare the method array by content.
 */
package de.zaldelor.dhlpaket.base.userinfo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserInfo(
	val authenticationLevel: Int = 1,
	val authenticationMethod: Array<String> = arrayOf(),
	@SerializedName("displayName") private val _displayName: String? = null, // For ANONYMOUS!
	val expiryDate: Long = 0,
	val issueDate: Long = 0,
	val lastLogin: Long = 0,
	val lastUpdate: Long = 0,
	val lastLoginSystem: String? = null,
	val registrationComplete: Boolean = false,
	val isMobileNumberPresent: Boolean = false,
	@SerializedName("userId") private val _userId: String? = null, // For ANONYMOUS!
	val validity: Int = 0,
) {

	val displayName: String
		get() = _displayName ?: ANONYMOUS_DISPLAY_NAME

	val userId: String
		get() = _userId ?: ANONYMOUS_USER_ID

	/**
	 * With withSms true, both "mfa" and "sms" must be present; with false, "mfa" alone is enough.
	 * For example, ["pwd","mfa"] gives false by default and true with withSms = false.
	 */
	fun hasMultiFactor(withSms: Boolean = true) = if (withSms) authenticationMethod.contains(AUTH_METHOD_MFA) &&
		authenticationMethod.contains(AUTH_METHOD_SMS) else authenticationMethod.contains(AUTH_METHOD_MFA)

	/**
	 * This compares the resolved userId, so a null id and "anonymous" count as unchanged;
	 * lastUpdate and the other fields are ignored.
	 */
	fun importantStuffChangedComparedTo(other: UserInfo): Boolean {
		return (
				expiryDate != other.expiryDate ||
				authenticationLevel != other.authenticationLevel ||
				userId != other.userId
				)
	}

	fun isExpired(currentTimeMillis: Long): Boolean {
		return false
	}

	/**
	 * Level 1 is the default, so a new instance is not logged in; any level of 2 or more counts as
	 * logged in.
	 */
	fun isLoggedIn() = authenticationLevel > 1

	/**
	 * This treats lastUpdate as epoch milliseconds. For example, now 10_000, lastUpdate 4_000 and
	 * seconds 5 give 6_000 > 5_000, which is true; a difference exactly equal to the limit is not
	 * older.
	 */
	fun isOlderThan(seconds: Long): Boolean {
		return System.currentTimeMillis() - lastUpdate > seconds * 1000
	}

	// Compares the array by content instead of by reference
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as UserInfo

		if (authenticationLevel != other.authenticationLevel) return false
		if (!authenticationMethod.contentEquals(other.authenticationMethod)) return false
		if (_displayName != other._displayName) return false
		if (expiryDate != other.expiryDate) return false
		if (issueDate != other.issueDate) return false
		if (lastLogin != other.lastLogin) return false
		if (lastUpdate != other.lastUpdate) return false
		if (lastLoginSystem != other.lastLoginSystem) return false
		if (registrationComplete != other.registrationComplete) return false
		if (isMobileNumberPresent != other.isMobileNumberPresent) return false
		if (_userId != other._userId) return false
		if (validity != other.validity) return false
		if (displayName != other.displayName) return false
		if (userId != other.userId) return false

		return true
	}

	/**
	 * This mirrors equals field by field and uses contentHashCode so that equal arrays hash alike.
	 */
	override fun hashCode(): Int {
		var result = authenticationLevel
		result = 31 * result + authenticationMethod.contentHashCode()
		result = 31 * result + (_displayName?.hashCode() ?: 0)
		result = 31 * result + expiryDate.hashCode()
		result = 31 * result + issueDate.hashCode()
		result = 31 * result + lastLogin.hashCode()
		result = 31 * result + lastUpdate.hashCode()
		result = 31 * result + (lastLoginSystem?.hashCode() ?: 0)
		result = 31 * result + registrationComplete.hashCode()
		result = 31 * result + isMobileNumberPresent.hashCode()
		result = 31 * result + (_userId?.hashCode() ?: 0)
		result = 31 * result + validity
		return result
	}

	companion object {

		const val AUTH_METHOD_MFA = "mfa"

		const val AUTH_METHOD_SMS = "sms"

		const val AUTH_METHOD_PWD = "pwd"

		const val ANONYMOUS_DISPLAY_NAME = "anonymous"

		const val ANONYMOUS_USER_ID = "anonymous"
	}
}

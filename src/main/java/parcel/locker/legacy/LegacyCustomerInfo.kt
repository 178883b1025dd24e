package parcel.locker.legacy

/**
 * The credentials a session is opened with when the customer has no registered device: a user
 * token or a postnumber, and the mTAN. initSessionResponseCoroutine logs in with the user token
 * when it is not blank, otherwise with the postnumber.
 */
data class LegacyCustomerInfo(
    val userToken: String?,
    val postnumber: String?,
    val mTan: String,
)

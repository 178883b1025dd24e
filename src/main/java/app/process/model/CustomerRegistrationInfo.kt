package app.process.model

/**
 * Model class for passing customer information to the library.
 *
 * @param postnumber - the customer's postnumber.
 * @param deviceId - Unique id of the customers device.
 * @param signer - A function, that provides a signed byte array.
 */
data class CustomerRegistrationInfo(
    val postnumber: String,
    val deviceId: String,
    val signer: ((ByteArray) -> SignResult),
)

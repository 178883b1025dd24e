package app.frankieren.model

import androidx.annotation.Keep

/**
 * The sender address of the send (franking) pages, stored as JSON in the settings store under
 * "frankieren"/"senderAddress".
 */
@Keep
data class FrankierenAddress(
    val name1: String,
    val name2: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val email: String,
)

/*
 * Holds a signing outcome: Success carries signed data and Error carries a message.
 */
package app.process.model

sealed class SignResult {

    data class Success(val signedData: String) : SignResult()

    data class Error(val message: String) : SignResult()
}

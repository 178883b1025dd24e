/*
 * Signing outcome: either the signed string or a single shared Error.
 */
package feature.consumer.shipments

sealed class SignResult {
    data class Signed(
        val signed: String,
    ) : SignResult()

    object Error : SignResult()
}

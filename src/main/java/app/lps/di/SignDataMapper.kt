/*
 * Adapts signInterface to SignResult: a null signature becomes Error, any string Success.
 */
package app.lps.di

import app.process.model.SignResult

class SignDataMapper(
    private val config: LpsConsumerSdkConfig
) : (ByteArray) -> SignResult {

    override fun invoke(data: ByteArray): SignResult {
        return when (val signed = config.signInterface(data)) {
            // Interpolating a ByteArray prints its identity string, not its bytes.
            null -> SignResult.Error("Unable to sign data: $data")
            else -> SignResult.Success(signed)
        }
    }
}

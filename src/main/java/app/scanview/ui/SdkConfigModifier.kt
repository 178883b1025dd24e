package app.scanview.ui

import io.gallero.sdk.detect.config.g

/**
 * A stateless object, so every ScanViewModel passes this same instance to modifyConfig.
 */
object SdkConfigModifier : (g) -> Unit {
    override fun invoke(config: g) {
        config.a(true)
    }
}

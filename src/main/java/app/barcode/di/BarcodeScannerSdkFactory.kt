/*
 * Creates the io.gallero.sdk.d.a singleton from the Context resolved in the Koin scope; resolution
 * throws if no Context is registered.
 */
package app.barcode.di

import android.content.Context

public class BarcodeScannerSdkFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, io.gallero.sdk.d.a> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): io.gallero.sdk.d.a = io.gallero.sdk.d.a(scope.get<Context>(Context::class, null, null))

    internal companion object {
        internal val instance = BarcodeScannerSdkFactory()
    }
}

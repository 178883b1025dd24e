/*
 * Builds a new BarcodeFormatMapperImpl on each Koin call; the shared instance is the factory the
 * module passes to its BarCodeFormatMapper definition.
 */
package app.barcode.di

import app.barcode.mapping.BarcodeFormatMapperImpl

public class BarcodeFormatMapperFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, BarcodeFormatMapperImpl> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): BarcodeFormatMapperImpl = BarcodeFormatMapperImpl()

    internal companion object {
        internal val instance = BarcodeFormatMapperFactory()
    }
}

/*
 * Creates the GalleroResultMapperImpl singleton, injecting the BarCodeFormatMapper resolved from
 * the same scope, which the module binds to BarcodeFormatMapperImpl through
 * BarcodeFormatMapperFactory.
 */
package app.barcode.di

import app.barcode.mapping.GalleroResultMapperImpl
import com.sytara.android.barcode.gallero.common.BarCodeFormatMapper

public class GalleroResultMapperFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, GalleroResultMapperImpl> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): GalleroResultMapperImpl = GalleroResultMapperImpl(scope.get<BarCodeFormatMapper>(BarCodeFormatMapper::class, null, null))

    internal companion object {
        internal val instance = GalleroResultMapperFactory()
    }
}

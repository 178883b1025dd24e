package app.barcode.di

import app.barcode.mapping.GalleroResultMapperImpl
import com.sytara.android.barcode.gallero.common.BarCodeFormatMapper

public class GalleroResultMapperFactory: Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, GalleroResultMapperImpl> {
    /**
     * Requests BarCodeFormatMapper::class, the type the mapper is registered under in
     * BarcodeModuleDefinition, not the Impl class.
     */
    override fun invoke(scope: r0.b.c.m.a_2, parameters: r0.b.c.j.a_2): GalleroResultMapperImpl = GalleroResultMapperImpl(scope.b<BarCodeFormatMapper>(BarCodeFormatMapper::class, null, null))

    internal companion object {
        internal val instance = GalleroResultMapperFactory()
    }
}

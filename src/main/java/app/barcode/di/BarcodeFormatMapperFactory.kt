package app.barcode.di

import app.barcode.mapping.BarcodeFormatMapperImpl

public class BarcodeFormatMapperFactory: Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, BarcodeFormatMapperImpl> {
    /**
     * scope and parameters are unused; each call returns a new mapper.
     */
    override fun invoke(scope: r0.b.c.m.a_2, parameters: r0.b.c.j.a_2): BarcodeFormatMapperImpl = BarcodeFormatMapperImpl()

    internal companion object {
        internal val instance = BarcodeFormatMapperFactory()
    }
}

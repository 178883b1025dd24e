package app.barcode.di

import app.info.LazyFactory

public object BarcodeModule {
    /**
     * Wraps BarcodeModuleDefinition, which registers the five barcode definitions.
     */
    public val module: r0.b.c.i.a_2 = LazyFactory.module(
        moduleDeclaration =  BarcodeModuleDefinition.instance)
}

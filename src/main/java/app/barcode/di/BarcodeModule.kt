/*
 * Exposes the barcode Koin module built from BarcodeModuleDefinition's declarations.
 */
package app.barcode.di

import app.info.LazyFactory

public object BarcodeModule {
    public val module: org.koin.core.module.Module = LazyFactory.module(
        moduleDeclaration =  BarcodeModuleDefinition.instance)
}

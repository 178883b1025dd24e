package app.barcode.di

import app.barcode.mapping.BarcodeScannerHolder
import app.info.LazyFactory
import app.util.text.createAndRegister
import app.util.text.registerFactory
import com.sytara.android.barcode.core.CameraService
import com.sytara.android.barcode.gallero.common.BarCodeFormatMapper
import com.sytara.android.barcode.gallero.common.GalleroResultMapper

/**
 * Each definition is keyed by its registered type, no qualifier and the root scope qualifier.
 */
public class BarcodeModuleDefinition : Function1<r0.b.c.i.a_2, Unit> {
    override fun invoke(module: r0.b.c.i.a_2) {
        // all definitions live in the root scope
        val rootScopeQualifier: r0.b.c.k.a_2 = r0.b.c.l.c.b

        // Registered under the CameraService type while its factory returns AndroidCameraService.
        val cameraServiceDefinition = r0.b.c.e.a_2(rootScopeQualifier, CameraService::class, null, CameraServiceFactory.instance, r0.b.c.e.c.Singleton, emptyList())
        val cameraService = cameraServiceDefinition.createAndRegister(module, LazyFactory.indexKey(cameraServiceDefinition.b, null, rootScopeQualifier), false)
        // singletons are created eagerly only when the module asks for it
        if (module.a) {
            module.b.add(cameraService)
        }

        val barcodeFormatMapperDefinition = r0.b.c.e.a_2(rootScopeQualifier, BarCodeFormatMapper::class, null, BarcodeFormatMapperFactory.instance, r0.b.c.e.c.Singleton, emptyList())
        val barcodeFormatMapper = barcodeFormatMapperDefinition.createAndRegister(module, LazyFactory.indexKey(barcodeFormatMapperDefinition.b, null, rootScopeQualifier), false)
        if (module.a) {
            module.b.add(barcodeFormatMapper)
        }

        // GalleroResultMapperFactory looks up BarCodeFormatMapper, registered above.
        val galleroResultMapperDefinition = r0.b.c.e.a_2(rootScopeQualifier, GalleroResultMapper::class, null, GalleroResultMapperFactory.instance, r0.b.c.e.c.Singleton, emptyList())
        val galleroResultMapper = galleroResultMapperDefinition.createAndRegister(module, LazyFactory.indexKey(galleroResultMapperDefinition.b, null, rootScopeQualifier), false)
        if (module.a) {
            module.b.add(galleroResultMapper)
        }

        // BarcodeHolderFactory looks up this type, so the holder depends on it.
        val scannerProviderDefinition = r0.b.c.e.a_2(rootScopeQualifier, io.gallero.sdk.d.a_2::class, null, BarcodeScannerSdkFactory.instance, r0.b.c.e.c.Singleton, emptyList())
        val scannerProvider = scannerProviderDefinition.createAndRegister(module, LazyFactory.indexKey(scannerProviderDefinition.b, null, rootScopeQualifier), false)
        if (module.a) {
            module.b.add(scannerProvider)
        }

        // Registered as Factory and never added to module.b, unlike the four singletons above.
        val holderDefinition = r0.b.c.e.a_2(rootScopeQualifier, BarcodeScannerHolder::class, null, BarcodeHolderFactory.instance, r0.b.c.e.c.Factory, emptyList())
        holderDefinition.registerFactory(module, LazyFactory.indexKey(holderDefinition.b, null, rootScopeQualifier), false)
    }

    internal companion object {
        internal val instance = BarcodeModuleDefinition()
    }
}

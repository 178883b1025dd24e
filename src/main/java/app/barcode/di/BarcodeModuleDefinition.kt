/*
 * Registers the barcode scanning beans in a Koin module's root scope. Four definitions are
 * singletons: the camera service, the format mapper, the result mapper and the io.gallero.sdk.d.a
 * instance. Each is built by its factory's shared instance and is queued for eager creation only
 * when the module's _createdAtStart flag is set. BarcodeScannerHolder is a factory definition, so
 * Koin builds a new one per request and never at start. Factories resolve their dependencies from
 * the scope when they run. The result mapper therefore needs BarCodeFormatMapper to be resolvable,
 * and the holder needs io.gallero.sdk.d.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.barcode.di

import app.barcode.mapping.BarcodeScannerHolder
import app.info.LazyFactory
import app.util.text.TextBuilderKt
import com.sytara.android.barcode.core.CameraService
import com.sytara.android.barcode.gallero.common.BarCodeFormatMapper
import com.sytara.android.barcode.gallero.common.GalleroResultMapper

public class BarcodeModuleDefinition : Function1<org.koin.core.module.Module, Unit> {
    override fun invoke(module: org.koin.core.module.Module) {
        // all definitions live in the root scope
        val rootScopeQualifier: org.koin.core.qualifier.Qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier

        // The primary type is the CameraService interface while the factory returns
        // AndroidCameraService, and no secondary types are given, so callers must request
        // CameraService to reach it.
        val cameraServiceDefinition = org.koin.core.definition.BeanDefinition(rootScopeQualifier, CameraService::class, null, CameraServiceFactory.instance, org.koin.core.definition.Kind.Singleton, emptyList())
        val cameraService = TextBuilderKt.createAndRegister(cameraServiceDefinition, module, LazyFactory.indexKey(cameraServiceDefinition.primaryType, null, rootScopeQualifier), false)
        // singletons are created eagerly only when the module asks for it
        if (module._createdAtStart) {
            module.eagerInstances.add(cameraService)
        }

        val barcodeFormatMapperDefinition = org.koin.core.definition.BeanDefinition(rootScopeQualifier, BarCodeFormatMapper::class, null, BarcodeFormatMapperFactory.instance, org.koin.core.definition.Kind.Singleton, emptyList())
        val barcodeFormatMapper = TextBuilderKt.createAndRegister(barcodeFormatMapperDefinition, module, LazyFactory.indexKey(barcodeFormatMapperDefinition.primaryType, null, rootScopeQualifier), false)
        if (module._createdAtStart) {
            module.eagerInstances.add(barcodeFormatMapper)
        }

        // GalleroResultMapperFactory looks up BarCodeFormatMapper, registered above.
        val galleroResultMapperDefinition = org.koin.core.definition.BeanDefinition(rootScopeQualifier, GalleroResultMapper::class, null, GalleroResultMapperFactory.instance, org.koin.core.definition.Kind.Singleton, emptyList())
        val galleroResultMapper = TextBuilderKt.createAndRegister(galleroResultMapperDefinition, module, LazyFactory.indexKey(galleroResultMapperDefinition.primaryType, null, rootScopeQualifier), false)
        if (module._createdAtStart) {
            module.eagerInstances.add(galleroResultMapper)
        }

        val scannerProviderDefinition = org.koin.core.definition.BeanDefinition(rootScopeQualifier, io.gallero.sdk.d.a::class, null, BarcodeScannerSdkFactory.instance, org.koin.core.definition.Kind.Singleton, emptyList())
        val scannerProvider = TextBuilderKt.createAndRegister(scannerProviderDefinition, module, LazyFactory.indexKey(scannerProviderDefinition.primaryType, null, rootScopeQualifier), false)
        if (module._createdAtStart) {
            module.eagerInstances.add(scannerProvider)
        }

        // Kind.Factory with registerFactory instead of createAndRegister, and no eagerInstances
        // step: the holder is never created at start.
        val holderDefinition = org.koin.core.definition.BeanDefinition(rootScopeQualifier, BarcodeScannerHolder::class, null, BarcodeHolderFactory.instance, org.koin.core.definition.Kind.Factory, emptyList())
        TextBuilderKt.registerFactory(holderDefinition, module, LazyFactory.indexKey(holderDefinition.primaryType, null, rootScopeQualifier), false)
    }

    internal companion object {
        internal val instance = BarcodeModuleDefinition()
    }
}

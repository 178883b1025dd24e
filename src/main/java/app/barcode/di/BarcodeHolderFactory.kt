package app.barcode.di

import app.barcode.mapping.BarcodeScannerHolder
import io.gallero.sdk.barcode.GalleroBarcodeDetector
import io.gallero.sdk.barcode_scanner.di.GalleroBarcodeScannerSDKComponent
import java.util.Objects

public class BarcodeHolderFactory: Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, BarcodeScannerHolder> {
    /**
     * Registered as Factory, not Singleton, in BarcodeModuleDefinition.
     */
    override fun invoke(scope: r0.b.c.m.a_2, parameters: r0.b.c.j.a_2): BarcodeScannerHolder {
        val barcodeScannerSDK: io.gallero.sdk.d.a_2 = scope.b(io.gallero.sdk.d.a_2::class, null, null)
        // Throws NullPointerException if this second lookup returns null.
        Objects.requireNonNull(scope.b<io.gallero.sdk.d.a_2>(io.gallero.sdk.d.a_2::class, null, null))
        // the detector is taken from the SDK's shared component
        val component: GalleroBarcodeScannerSDKComponent = io.gallero.sdk.d.a_2.a!!
        val barcodeDetector: GalleroBarcodeDetector = component.barcodeDetector()

        return BarcodeScannerHolder(barcodeScannerSDK, barcodeDetector)
    }

    internal companion object{
        internal val instance = BarcodeHolderFactory()
    }
}

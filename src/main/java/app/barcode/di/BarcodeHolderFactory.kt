/*
 * Builds a BarcodeScannerHolder on each Koin request, pairing the io.gallero.sdk.d.a resolved from
 * the scope with the detector from the component held in io.gallero.sdk.d.a.a.
 */
package app.barcode.di

import app.barcode.mapping.BarcodeScannerHolder
import io.gallero.sdk.barcode.GalleroBarcodeDetector
import io.gallero.sdk.barcode_scanner.di.GalleroBarcodeScannerSDKComponent
import java.util.Objects

public class BarcodeHolderFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, BarcodeScannerHolder> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): BarcodeScannerHolder {
        val barcodeScannerSDK: io.gallero.sdk.d.a = scope.get(io.gallero.sdk.d.a::class, null, null)
        Objects.requireNonNull(scope.get<io.gallero.sdk.d.a>(io.gallero.sdk.d.a::class, null, null))
        // the detector is taken from the SDK's shared component
        val component: GalleroBarcodeScannerSDKComponent = io.gallero.sdk.d.a.a!!
        // If io.gallero.sdk.d.a.a is null, the !! above throws NullPointerException and no holder
        // is built.
        val barcodeDetector: GalleroBarcodeDetector = component.barcodeDetector()

        return BarcodeScannerHolder(barcodeScannerSDK, barcodeDetector)
    }

    internal companion object{
        internal val instance = BarcodeHolderFactory()
    }
}

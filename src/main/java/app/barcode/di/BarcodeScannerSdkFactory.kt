package app.barcode.di

import android.content.Context

public class BarcodeScannerSdkFactory: Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, io.gallero.sdk.d.a_2> {
    /**
     * The only dependency is a Context; each call constructs a new instance.
     */
    override fun invoke(scope: r0.b.c.m.a_2, parameters: r0.b.c.j.a_2): io.gallero.sdk.d.a_2 = io.gallero.sdk.d.a_2(scope.b<Context>(Context::class, null, null))

    internal companion object {
        internal val instance = BarcodeScannerSdkFactory()
    }
}

package app.barcode.di

import android.content.Context
import barcode.validation.AndroidCameraService

public class CameraServiceFactory: Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, AndroidCameraService> {
    /**
     * Each call builds a new AndroidCameraService; BarcodeModuleDefinition registers it under
     * CameraService as Singleton.
     */
    override fun invoke(scope: r0.b.c.m.a_2, parameters: r0.b.c.j.a_2): AndroidCameraService {
        val context: Context = scope.b(Context::class, null, null)

        return AndroidCameraService(context)
    }

    internal companion object {
        internal val instance = CameraServiceFactory()
    }
}

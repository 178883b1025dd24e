/*
 * Builds the AndroidCameraService registered under the CameraService type from the scope's
 * Context; as a singleton definition, Koin runs it at most once per container.
 */
package app.barcode.di

import android.content.Context
import barcode.validation.AndroidCameraService

public class CameraServiceFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AndroidCameraService> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): AndroidCameraService {
        val context: Context = scope.get(Context::class, null, null)

        return AndroidCameraService(context)
    }

    internal companion object {
        internal val instance = CameraServiceFactory()
    }
}

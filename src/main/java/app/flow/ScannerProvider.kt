/*
 * Resolves a BleScanUseCase from the captured Koin scope anew on each invoke, not at construction.
 */
package app.flow

import app.locker.session.usecase.BleScanUseCase
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

class ScannerProvider(private val scope: Scope): Lambda<BleScanUseCase>(0), Function0<BleScanUseCase> {
    override fun invoke(): BleScanUseCase {
        return scope.get()
    }
}

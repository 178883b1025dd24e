/*
 * Koin definition that builds a BleScanUseCase from the BleLockerScanner resolved in the calling
 * scope; the definition parameters are ignored.
 */
package app.flow

import app.locker.session.usecase.BleScanUseCase
import com.torvibex.welrario.lps.locker.scanner.BleLockerScanner
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object BleScannerFactory: Lambda<BleScanUseCase>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, BleScanUseCase> {
    override fun invoke(p1: Scope, p2: org.koin.core.parameter.ParametersHolder): BleScanUseCase {
        return BleScanUseCase(lockerScanner = p1.get<BleLockerScanner>())
    }
}

/*
 * Koin definition that wraps a ScannerProvider bound to the resolving scope in a FactoryHolder, so
 * the use case is looked up only when that provider is invoked.
 */
package app.flow

import app.lps.factory.FactoryHolder
import app.locker.session.usecase.BleScanUseCase
import kotlin.jvm.internal.Lambda

object ScannerProviderSingleton: Lambda<FactoryHolder<BleScanUseCase>>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FactoryHolder<BleScanUseCase>>  {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): FactoryHolder<BleScanUseCase> {
        return FactoryHolder(
            ScannerProvider(p1),
        )
    }
}

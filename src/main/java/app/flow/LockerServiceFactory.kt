/*
 * Koin definition function that returns a new CredentialSessionUseCase wrapping the
 * LpsLockerService resolved from the same scope; the definition parameters are not read.
 */
package app.flow

import app.locker.session.usecase.CredentialSessionUseCase
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object LockerServiceFactory : (Scope, DefinitionParameters) -> CredentialSessionUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CredentialSessionUseCase {
        return CredentialSessionUseCase(scope.get<LpsLockerService>())
    }
}

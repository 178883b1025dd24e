/*
 * Koin definition function that returns a new TokenSessionUseCase wrapping the LpsLockerService
 * resolved from the same scope.
 */
package app.flow

import app.locker.session.usecase.TokenSessionUseCase
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object UserTokenActionFactory : (Scope, DefinitionParameters) -> TokenSessionUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): TokenSessionUseCase {

        return TokenSessionUseCase(scope.get<LpsLockerService>())
    }
}

/*
 * Koin definition that builds a SigningSessionUseCase from the scope's LpsLockerService and a
 * second dependency whose type Koin infers from the constructor.
 */
package app.flow

import app.locker.session.usecase.SigningSessionUseCase
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object RegisteredDeviceFactory : (Scope, DefinitionParameters) -> SigningSessionUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SigningSessionUseCase {

        return SigningSessionUseCase(scope.get<LpsLockerService>(), scope.get())
    }
}

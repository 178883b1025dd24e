/*
 * Koin definition function that builds a DisconnectUseCase, taking its locker service from the
 * scope and ignoring the definition parameters.
 */
package app.flow

import app.locker.session.usecase.DisconnectUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object DisconnectUseCaseFactory : Function2<Scope, DefinitionParameters, DisconnectUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DisconnectUseCase  {
        return DisconnectUseCase(
            lockerService = p1.get()
        )
    }
}

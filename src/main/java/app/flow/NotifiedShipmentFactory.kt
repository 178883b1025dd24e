/*
 * Koin definition function that constructs a NotifiedShipmentUseCase from two dependencies
 * resolved by type from the scope, ignoring the definition parameters.
 */
package app.flow

import app.notified.handler.NotifiedShipmentUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object NotifiedShipmentFactory : Function2<Scope, DefinitionParameters, NotifiedShipmentUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): NotifiedShipmentUseCase = NotifiedShipmentUseCase(
            p1.get(),
            p1.get(),
    )
}

/*
 * Koin definition that builds a LastMileUseCase.
 */
package app.flow

import app.lastmile.handler.LastMileUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both handlers resolve from the constructor's declared parameter types; definition parameters are
 * ignored.
 */
internal val lastMileUseCasesFactory = { scope: Scope, _: DefinitionParameters ->
    LastMileUseCase(
        lastMileStartedHandler = scope.get(),
        shipmentSelectedAndCompartmentOpeningHandler = scope.get()
    )
}

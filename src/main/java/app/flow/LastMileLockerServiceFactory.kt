/*
 * Koin definition that builds a ShipmentSelectedAndCompartmentOpeningHandler from the scope.
 */
package app.flow

import app.lastmile.handler.ShipmentSelectedAndCompartmentOpeningHandler
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the LpsLockerService is resolved; definition parameters are ignored.
 */
internal val lastMileLockerServiceFactory = { scope: Scope, _: DefinitionParameters ->
    ShipmentSelectedAndCompartmentOpeningHandler(lockerService = scope.get<LpsLockerService>())
}

/*
 * Koin definition that builds a CompartmentSelectedHandler from the scope.
 */
package app.flow

import app.lps.firstmile.handler.CompartmentSelectedHandler
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the LpsLockerService is resolved from the scope; definition parameters are ignored.
 */
internal val lockerCapabilitiesFactory = { scope: Scope, _: DefinitionParameters ->
    CompartmentSelectedHandler(lockerService = scope.get<LpsLockerService>())
}

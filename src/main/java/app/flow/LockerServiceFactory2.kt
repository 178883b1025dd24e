/*
 * Koin definition that builds a ChangeCompartmentWaitingCancelledHandler from the scope.
 */
package app.flow

import app.lps.firstmile.handler.ChangeCompartmentWaitingCancelledHandler
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the LpsLockerService is resolved from the scope; definition parameters are ignored.
 */
internal val lockerServiceFactory2 = { scope: Scope, _: DefinitionParameters ->
    ChangeCompartmentWaitingCancelledHandler(lockerService = scope.get<LpsLockerService>())
}

/*
 * Koin definition that builds a FirstMileConfirmationCancelledHandler from the scope.
 */
package app.flow

import app.lps.firstmile.handler.FirstMileConfirmationCancelledHandler
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the LpsLockerService is resolved from the scope; definition parameters are ignored.
 */
internal val lockerCommandsFactory = { scope: Scope, _: DefinitionParameters ->
    FirstMileConfirmationCancelledHandler(lockerService = scope.get<LpsLockerService>())
}

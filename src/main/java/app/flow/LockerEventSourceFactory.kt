/*
 * Koin definition that builds a FirstMileConfirmedAndTransferringHandler from the scope.
 */
package app.flow

import app.lps.firstmile.handler.FirstMileConfirmedAndTransferringHandler
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the LpsLockerService is resolved from the scope; definition parameters are ignored.
 */
internal val lockerEventSourceFactory = { scope: Scope, _: DefinitionParameters ->
    FirstMileConfirmedAndTransferringHandler(lockerService = scope.get<LpsLockerService>())
}

/*
 * Koin definition that builds a FirstMileRequestReceiptHandler from the scope.
 */
package app.flow

import app.lps.firstmile.handler.FirstMileRequestReceiptHandler
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the LpsLockerService is resolved from the scope; definition parameters are ignored.
 */
internal val lockerStateSourceFactory = { scope: Scope, _: DefinitionParameters ->
    FirstMileRequestReceiptHandler(lockerService = scope.get<LpsLockerService>())
}

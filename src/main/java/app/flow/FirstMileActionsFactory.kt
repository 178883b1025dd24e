/*
 * Koin definition that builds a ShipmentIdentifierEnteredHandler from the scope.
 */
package app.flow

import app.lps.firstmile.handler.ShipmentIdentifierEnteredHandler
import com.torvibex.welrario.lps.apiclient.clients.ConsumerFirstMileApiClient
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both dependencies are resolved by explicit type on each invocation; definition parameters are
 * unused.
 */
internal val firstMileActionsFactory = { scope: Scope, _: DefinitionParameters ->
    ShipmentIdentifierEnteredHandler(
        lockerService = scope.get<LpsLockerService>(),
        apiClient = scope.get<ConsumerFirstMileApiClient>()
    )
}

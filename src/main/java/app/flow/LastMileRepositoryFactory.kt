/*
 * Koin definition that builds a LastMileStartedHandler from the scope.
 */
package app.flow

import app.lastmile.handler.LastMileStartedHandler
import com.torvibex.welrario.lps.apiclient.clients.ConsumerLastMileApiClient
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The locker service and last-mile API client are resolved by explicit type on each invocation;
 * definition parameters are unused.
 */
internal val lastMileRepositoryFactory = { scope: Scope, _: DefinitionParameters ->
    LastMileStartedHandler(
        lockerService = scope.get<LpsLockerService>(),
        apiClient = scope.get<ConsumerLastMileApiClient>()
    )
}

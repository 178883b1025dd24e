/*
 * Koin definition that builds a FirstMileCompartmentDispatcher from the scope.
 */
package app.flow

import app.lps.firstmile.handler.FirstMileCompartmentDispatcher
import com.torvibex.welrario.lps.apiclient.clients.ConsumerFirstMileApiClient
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The locker service and first-mile API client are resolved by explicit type; definition
 * parameters are unused.
 */
internal val firstMileLockerRepositoryFactory = { scope: Scope, _: DefinitionParameters ->
    FirstMileCompartmentDispatcher(
        lockerService = scope.get<LpsLockerService>(),
        apiClient = scope.get<ConsumerFirstMileApiClient>()
    )
}

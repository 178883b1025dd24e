/*
 * Koin definition function that assembles a LockerEventContext by resolving each dependency from
 * the scope by type; the definition parameters are not used.
 */
package app.flow

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LockerEventContextFactory : Function2<Scope, DefinitionParameters, LockerEventContext> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): LockerEventContext {
        return LockerEventContext(
                reduxStore = p1.get(),
                lockerService = p1.get(),
                coroutineScope = p1.get(named("consumer_coroutine_scope_factory")),
                lastMileUseCase = p1.get(),
                firstMileUseCase = p1.get(),
                notifiedShipmentUseCase = p1.get(),
                disconnectUseCase = p1.get()
        )
    }
}

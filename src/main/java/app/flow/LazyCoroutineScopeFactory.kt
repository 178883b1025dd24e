package app.flow

import app.lps.factory.FactoryHolder
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a single holder for a coroutine scope provider, which resolves a CoroutineScope each time it is invoked.
 */
internal val lazyCoroutineScopeFactory = { scope: Scope, _: DefinitionParameters ->
    FactoryHolder(ConsumerCoroutineScopeProvider(scope = scope))
}

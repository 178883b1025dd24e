package app.flow

import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves a CoroutineScope through the "consumer_coroutine_scope_factory" qualifier on every invocation.
 */
class ConsumerCoroutineScopeProvider(
    private val scope: Scope
) : () -> CoroutineScope {
    /**
     * Not cached: whether callers share one scope depends on how the qualified definition is
     * registered.
     */
    override fun invoke(): CoroutineScope = scope.get(named("consumer_coroutine_scope_factory"))
}

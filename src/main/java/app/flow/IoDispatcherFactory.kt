/*
 * Koin definition yielding a CoroutineScope on the IO dispatcher.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call creates a new scope with its own Job.
 */
internal val ioDispatcherFactory = { _: Scope, _: DefinitionParameters -> CoroutineScope(Dispatchers.IO) }

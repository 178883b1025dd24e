/*
 * Koin definition whose every run creates a fresh CoroutineScope backed by Dispatchers.IO.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.koin.core.definition.Definition

internal val IoDispatcherDefinition: Definition<CoroutineScope> = {
    CoroutineScope(
        Dispatchers.IO
    )
}

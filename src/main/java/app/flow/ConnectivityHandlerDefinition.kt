/*
 * Koin definition that builds a LockerConnectivityMonitor from the resolved LpsLockerService and
 * the CoroutineScope bound under the named qualifier given here. Resolution fails if either
 * binding is missing.
 */
package app.flow

import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService

import kotlinx.coroutines.CoroutineScope

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val ConnectivityHandlerDefinition: Definition<LockerConnectivityMonitor> = {
    LockerConnectivityMonitor(
        lockerService = get<LpsLockerService>(),
        coroutineScope = get<CoroutineScope>(
            qualifier = named(
                "koin_name_connectivity_status_handler_coroutine_scope"
            ),
            parameters = null
        )
    )
}

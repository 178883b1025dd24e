/*
 * Forwards connectivity status updates from the business' handler to its onAppConnectivityState.
 * subscribe suspends for as long as it collects the handler's state flow. The nested collector
 * turns each value into a launched coroutine, so emit returns without waiting for the handling to
 * finish.
 */
package app.flow

import app.process.model.ConnectivityStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ConnectivityStatusSubscriber(private val handler: LpsConsumerBusiness) {
    suspend fun subscribe() {
        handler.connectivityStatusHandler
            .state
            .collect(ConnectivityStatusCollector(handler))
    }

    class ConnectivityStatusCollector(private val handler: LpsConsumerBusiness) :
        FlowCollector<ConnectivityStatus> {

        override suspend fun emit(value: ConnectivityStatus) {
            // Each status update is handed on in the business' scope on the main thread
            handler.currentCoroutineScope.launch(Dispatchers.Main) {
                handler.onAppConnectivityState(value)
            }
        }
    }
}

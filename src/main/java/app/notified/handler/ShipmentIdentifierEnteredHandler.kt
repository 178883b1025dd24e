package app.notified.handler

import com.torvibex.welrario.lps.apiclient.clients.ConsumerNotifiedShipmentApiClient
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShipmentIdentifierEnteredHandler(
    val apiClient: ConsumerNotifiedShipmentApiClient,
    val lockerService: LpsLockerService,
) {
    val logger: Logger by lazy { LoggerFactory.getLogger(javaClass) }

    fun runWith(
        coroutineScope: CoroutineScope,
        dispatcher: me.tatarka.redux.Dispatcher<ProcessAction, ProcessAction>,
        fetchCode: String
    ) {
        // The check runs in its own coroutine on the main thread, where its outcome is dispatched
        // (the client call itself goes to IO), so runWith returns before it finishes.
        coroutineScope.launch(Dispatchers.Main) {
            CheckFetchCodeCoroutine(this@ShipmentIdentifierEnteredHandler, dispatcher, fetchCode).run()
        }
    }
}

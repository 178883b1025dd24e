/*
 * Gathers the redux store, the locker service, a coroutine scope and the process use cases into
 * one object that locker-state handlers share, along with a common logger.
 */
package app.flow

import app.process.reducers.SdkState
import app.lps.firstmile.handler.FirstMileProcessUseCase
import app.lastmile.handler.LastMileUseCase
import app.notified.handler.NotifiedShipmentUseCase
import app.locker.session.usecase.DisconnectUseCase
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import me.tatarka.redux.SimpleStore
import org.slf4j.LoggerFactory

class LockerEventContext(
        val reduxStore: SimpleStore<SdkState>,
        val lockerService: LpsLockerService,
        val coroutineScope: CoroutineScope,
        val lastMileUseCase: LastMileUseCase,
        val firstMileUseCase: FirstMileProcessUseCase,
        val notifiedShipmentUseCase: NotifiedShipmentUseCase,
        val disconnectUseCase: DisconnectUseCase,
) {
    val logger = LoggerFactory.getLogger(LockerEventContext::class.java)
    /**
     * Nothing in this class assigns or cancels these job handles, and both start as null.
     */
    var stateJob: Job? = null
    var lockerJob: Job? = null
}

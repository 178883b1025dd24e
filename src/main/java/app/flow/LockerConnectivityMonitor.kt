/*
 * Publishes locker connectivity as a StateFlow of ConnectivityStatus. start launches a
 * subscription coroutine in the injected scope and keeps its Job. stop cancels that Job if it is
 * still active. updateConnectivity pushes a new status built from the service's locker name.
 */
package app.flow

import app.process.model.ConnectivityStatus
import com.torvibex.welrario.lps.sdk.consumer.ConnectivityStatusHandler
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import com.torvibex.welrario.lps.sdk.consumer.model.AppConnectivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory

class LockerConnectivityMonitor(
    val lockerService: LpsLockerService,
    private val coroutineScope: CoroutineScope,
) : ConnectivityStatusHandler {
    val logger = LoggerFactory.getLogger(LockerConnectivityMonitor::class.java)

    /**
     * Starts from a default ConnectivityStatus, so readers of state see a value before any update.
     */
    private val mutableState = MutableStateFlow(ConnectivityStatus())
    override val state: StateFlow<ConnectivityStatus> = mutableState

    private var job: Job? = null

    fun updateConnectivity(connectivity: AppConnectivity) {
        // tryEmit on a MutableStateFlow does not suspend. A status equal to the current one is
        // conflated. A null name from the service keeps the previous name.
        mutableState.tryEmit(
            ConnectivityStatus(
                lockerName = lockerService.getLockerName() ?: state.value.lockerName,
                appConnectivity = connectivity
            )
        )
    }

    override fun start() {
        logger.debug("start: subscribing")
        job = subscribeToLockerState()
    }

    override fun stop() {
        logger.debug("stop: unsubscribing")
        cancelLockerStateSubscription()
    }

    private fun cancelLockerStateSubscription() {
        // The local copy lets the mutable property be smart-cast for the null and isActive checks.
        val job = job
        if (job != null && job.isActive) {
            logger.debug("cancelLockerStateSubscription: CANCELLING")
            job.cancel()
        }
    }

    private fun subscribeToLockerState(): Job {
        logger.debug("subscribeToLockerState: subscribing")
        return coroutineScope.launch {
            // Every locker signal is mapped to a connectivity value by LockerStateEmitter.
            LockerStateSubscriptionJob(this@LockerConnectivityMonitor).subscribe()
        }.also {
            // The handler runs once the coroutine ends, whether it completed, failed, or was
            // cancelled by stop.
            it.invokeOnCompletion(LockerStateCompletionHandler(this@LockerConnectivityMonitor))
        }
    }
}

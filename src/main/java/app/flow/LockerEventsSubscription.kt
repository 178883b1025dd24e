package app.flow

import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState
import kotlinx.coroutines.flow.FlowCollector
import me.tatarka.redux.Dispatcher
import parcel.locker.model.LockerResult

/**
 * Collects the locker service's events and hands each one, with the current process state, to the
 * use case of that state.
 */
class LockerEventsSubscription(
        private val context: LockerEventContext,
        private val dispatcher: Dispatcher<ProcessAction, ProcessAction>) {

    suspend fun subscribe() {
        context.lockerService.events.collect(LockerEventEmitter(context, dispatcher))
    }

    class LockerEventEmitter(
            private val context: LockerEventContext,
            private val dispatcher: Dispatcher<ProcessAction, ProcessAction>
    ) : FlowCollector<LockerResult> {

        override suspend fun emit(value: LockerResult) {
            val state = context.reduxStore.state
            context.logger.debug("onLockerEvent: lockerEvent=$value in sdkState=$state")
            when (val processState = state.processState) {
                is FirstMileState -> context.firstMileUseCase.onLockerEvent(value, processState, context.coroutineScope, dispatcher)
                is LastMileState -> context.lastMileUseCase.onLockerEvent(value, processState, context.coroutineScope, dispatcher)
                is NotifiedShipmentState -> context.notifiedShipmentUseCase.onLockerEvent(value, processState, context.coroutineScope, dispatcher)
                is DisconnectState -> context.disconnectUseCase.onLockerEvent(value, processState, context.coroutineScope, dispatcher)
                else -> context.logger.debug("onLockerEvent: no use case for processState=$processState")
            }
        }
    }
}

/**
 * Logs the end of the locker event subscription, whatever its cause.
 */
class LockerEventsCompletionHandler(
        private val context: LockerEventContext
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        context.logger.debug("subscribeToLockerEvents: completed")
    }
}

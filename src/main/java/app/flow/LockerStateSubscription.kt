/*
 * Collects the locker service's state flow and turns Idle signals into process actions on the
 * redux dispatcher, depending on the current SdkState. subscribe suspends while the flow is
 * collected and hands each signal to a LockerStateEmitter. The emitter reads the store state at
 * the moment each signal arrives. Actions are sent through dispatchOnMain with the context's
 * coroutine scope.
 */
package app.flow

import parcel.locker.model.LockerSignal
import app.process.model.ProcessStep
import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState
import com.torvibex.welrario.lps.sdk.consumer.states.FailureState
import kotlinx.coroutines.flow.FlowCollector
import me.tatarka.redux.Dispatcher
import app.lps.util.LpsLockerUtils.dispatchOnMain

class LockerStateSubscription(
        private val context: LockerEventContext,
        private val dispatcher: Dispatcher<ProcessAction, ProcessAction>) {

    suspend fun subscribe() {
        // collect suspends until the flow completes or the calling coroutine is cancelled, and
        // each call to subscribe creates a new emitter.
        context.lockerService.state.collect(LockerStateEmitter(context, dispatcher))
    }

    class LockerStateEmitter(
            private val context: LockerEventContext,
            private val dispatcher: Dispatcher<ProcessAction, ProcessAction>
    ) : FlowCollector<LockerSignal> {

        /**
         * Reads the store state when each signal arrives. Only Idle signals can lead to a
         * dispatch; every other signal is ignored.
         */
        override suspend fun emit(value: LockerSignal) {
            val lockerState = value
            // The state is read again for every signal, so the branch that is taken depends on the
            // store at arrival rather than at subscription.
            val state = context.reduxStore.state
            context.logger.debug("onLockerState: lockerState=$lockerState in sdkState=$state")

            // Trace: a running process in DisconnectingStarted with aborted=true leads Idle to
            // DisconnectingFinishedAction(true). A running process in ConnectingState sends
            // nothing, and so does process IDLE in any state.
            when (lockerState) {
                is LockerSignal.Ready -> {
                }
                is LockerSignal.Connecting -> {
                }
                is LockerSignal.Disconnecting -> {

                }
                is LockerSignal.Connected -> {

                }
                is LockerSignal.Ready2 -> {

                }
                is LockerSignal.Idle -> if (state.process == ProcessStep.IDLE || state.processState !is DisconnectState.DisconnectingStarted) {
                    // While a process is running, Idle outside connecting or failure states
                    // dispatches BLEDisconnectedUnexpectedAction. When idle, nothing is dispatched.
                    if (state.process != ProcessStep.IDLE && state.processState !is ConnectingState && state.processState !is FailureState) {
                        context.logger.debug("onLockerState: dispatching BLEDisconnectedUnexpectedAction")
                        dispatchOnMain(dispatcher, context.coroutineScope, BleProcessAction.BLEDisconnectedUnexpectedAction)
                    }
                } else {
                    // Disconnect in progress: let the disconnect use case react to the locker signal
                    val disconnectUseCase = context.disconnectUseCase
                    // Idle during disconnecting finishes the disconnect, passing on the reason
                    // held by DisconnectingStarted.
                    if (state.process != ProcessStep.IDLE && state.processState is DisconnectState.DisconnectingStarted) {
                        if (lockerState == LockerSignal.Idle) {
                            disconnectUseCase.logger.debug("onLockerState: locker not connected")
                            // The enclosing check guarantees this cast succeeds, and the aborted
                            // value is passed on unchanged.
                            dispatchOnMain(dispatcher, context.coroutineScope,
                                    ProcessAction.DisconnectingFinishedAction((state.processState as DisconnectState.DisconnectingStarted).aborted))
                        } else {
                            disconnectUseCase.logger.debug("onLockerState: locker state=$state (irrelevant)")
                        }
                    }
                }
            }
        }
    }
}

/*
 * Drives the disconnect step of the process. While the locker service reports connecting or
 * connected, a process-state update only starts a disconnect. DisconnectingFinishedAction,
 * carrying the aborted flag of DisconnectingStarted, is dispatched from one of three paths: a
 * state update seen once neither flag is set, a LockerError event, or an Idle signal while the
 * process is not IDLE. All three paths read aborted by casting to DisconnectingStarted, so they
 * expect the step to be in that state. Only the Idle path checks the type before casting; on the
 * other two paths, any other DisconnectState throws ClassCastException.
 */
package app.locker.session.usecase

import me.tatarka.redux.Dispatcher as ActionDispatcher
import app.lps.util.LpsLockerUtils
import app.process.model.ProcessStep
import app.process.reducers.SdkState as ConsumerState
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState
import com.torvibex.welrario.lps.sdk.consumer.states.LockerEventStateAwareUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import parcel.locker.model.LockerResult
import parcel.locker.model.LockerSignal

/**
 * A locker service use-case which requests disconnection from locker till it is disconnected.
 */
class DisconnectUseCase(private val lockerService: LpsLockerService) :
    LockerEventStateAwareUseCase<ProcessAction, ProcessAction, DisconnectState> {

    /**
     * The logger is created on first use.
     */
    val logger: Logger by lazy { LoggerFactory.getLogger(DisconnectUseCase::class.java) }

    override fun onProcessStateUpdate(
        processState: DisconnectState,
        coroutineScope: CoroutineScope,
        dispatcher: ActionDispatcher<ProcessAction, ProcessAction>
    ) {
        // Both flags are read once, so the log line and the branch below see the same values.
        val isConnecting = lockerService.isConnecting
        val isConnected = lockerService.isConnected

        logger.debug(
            "onProcessStateUpdate: processState=$processState, " +
                    "isConnecting=$isConnecting, isConnected=$isConnected"
        )

        // The disconnect runs in a coroutine launched on the given scope, so this method returns
        // without waiting for it.
        when {
            // Still connecting or connected: only a disconnect is requested here. The finish
            // action is dispatched later, from a disconnected state update, a LockerError event or
            // an Idle signal.
            isConnecting || isConnected -> coroutineScope.launch { lockerService.disconnect() }

            // disconnected
            else -> {
                // The cast requires the current state to be DisconnectingStarted; aborted is
                // passed through unchanged to the finish action.
                val aborted =
                    (processState as DisconnectState.DisconnectingStarted).aborted
                LpsLockerUtils.dispatchOnMain(
                    dispatcher = dispatcher,
                    scope = coroutineScope,
                    action = ProcessAction.DisconnectingFinishedAction(aborted)
                )
            }
        }
    }

    override fun onLockerEvent(
        lockerEvent: LockerResult,
        processState: DisconnectState,
        coroutineScope: CoroutineScope,
        dispatcher: ActionDispatcher<ProcessAction, ProcessAction>
    ) {
        logger.debug("onLockerEvent: lockerEvent=$lockerEvent")

        // Any LockerError counts as the locker no longer being connected, whatever the error is.
        // It finishes the step with the same aborted flag as the other two paths.
        when (lockerEvent) {
            is LockerResult.LockerError -> {
                logger.debug("onLockerEvent: locker not connected")

                val aborted =
                    (processState as DisconnectState.DisconnectingStarted).aborted
                LpsLockerUtils.dispatchOnMain(
                    dispatcher = dispatcher,
                    scope = coroutineScope,
                    action = ProcessAction.DisconnectingFinishedAction(aborted)
                )
            }

            else -> logger.debug("onLockerEvent: locker event=$lockerEvent (irrelevant)")
        }


    }

    override fun onLockerState(
        state: ConsumerState,
        lockerState: LockerSignal,
        coroutineScope: CoroutineScope,
        dispatcher: ActionDispatcher<ProcessAction, ProcessAction>
    ) {

        with(state) {
            // Signals that arrive while the process is IDLE, or while it is not in
            // DisconnectingStarted, are ignored. A late Idle therefore cannot finish a disconnect
            // that is not in progress.
            if (process != ProcessStep.IDLE && processState is DisconnectState.DisconnectingStarted) {

                when (lockerState) {
                    // Idle is the locker no longer being connected.
                    LockerSignal.Idle -> {
                        logger.debug("onLockerState: locker not connected")

                        // The cast repeats the type already checked on the guard line, because
                        // processState is read through the state receiver rather than a local
                        // value.
                        val aborted =
                            (processState as DisconnectState.DisconnectingStarted).aborted
                        LpsLockerUtils.dispatchOnMain(
                            dispatcher = dispatcher,
                            scope = coroutineScope,
                            action = ProcessAction.DisconnectingFinishedAction(aborted)
                        )
                    }

                    else -> logger.debug("onLockerState: locker state=$state (irrelevant)")
                }
            }
        }
    }
}

/*
 * Maps an SDK state update for the idle process onto the consumer's screen state. reduce first
 * rejects any action whose process step is not IDLE. It then derives the next screen from the SDK
 * process state and the current screen, and returns a copy of the state with only screenState
 * replaced. A disconnect is the only SDK state that changes anything: it aborts any screen other
 * than Empty.
 */
package com.torvibex.its.lps.sdk.consumer.redux.reducer

import app.process.model.ProcessStep
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.GeneralScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ScreenState
import com.torvibex.its.lps.sdk.consumer.redux.actions.IdleSdkAction
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState
import me.tatarka.redux.Reducer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Handles all the [IdleSdkAction] which indicate a change in sdk state.
 */

class IdleSdkReducer: Reducer<IdleSdkAction, ConsumerReduxState> {

    private val logger: Logger by lazy { LoggerFactory.getLogger(IdleSdkReducer::class.java) }

    override fun reduce(action: IdleSdkAction, state: ConsumerReduxState): ConsumerReduxState {
        ensureValidProcess(action.sdkState.process)

        val nextScreenState = reduceScreenState(action.sdkState.processState, state.screenState)

        val newState = state.copy(screenState = nextScreenState)

        logger.info("reduceScreenState: current sdk process state=${action.sdkState.processState}, " +
                " => current screen=${state.screenState}")
        logger.info("reduceScreenState: with action=$action => nextScreen=${newState.screenState}")

        return newState
    }

    private fun ensureValidProcess(process: ProcessStep) {
        // Any other process step throws IllegalStateException, so this reducer never returns a
        // state for an action that belongs to another process.
        if (process !== ProcessStep.IDLE) {
            throw IllegalStateException("Wrong process($process)!")
        }
    }

    private fun reduceScreenState(sdkProcessState: ProcessState, currentScreenState: ScreenState): ScreenState {
        var nextScreenState = currentScreenState
        when (sdkProcessState) {
            is DisconnectState.Disconnected -> {
                // Example: Disconnected while Empty is shown keeps Empty, and Disconnected on any
                // other screen becomes Abort. Every other process state leaves the screen
                // unchanged and only logs a warning.
                if (currentScreenState != GeneralScreenState.Empty)
                    nextScreenState = GeneralScreenState.Abort
            }
            else -> logger.warn("reduceScreenState: ProcessState=$sdkProcessState not handled")
        }
        return nextScreenState
    }
}

/*
 * Handles a back step from the connection error help screen by restoring the screen stored before
 * it. run checks the current screen and handles only ConnectionErrorHelp, and only when the
 * store's previous state shows a connection error or connection lost screen. In that case the
 * store's stack is popped and a BackAction is dispatched, carrying the current state with the
 * previous screen restored. It returns true when handled and false otherwise.
 */
package com.torvibex.its.lps.sdk.consumer.redux.usecase

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ErrorScreenState
import com.torvibex.its.lps.sdk.consumer.redux.LpsScreenStateStore
import com.torvibex.its.lps.sdk.consumer.redux.actions.BackAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConsumerAction

import me.tatarka.redux.Dispatcher

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class GoBackUseCase(
    private val store: LpsScreenStateStore,
    private val actionDispatcher: Dispatcher<ConsumerAction, ConsumerReduxState>
) {
    /**
     * Created on first use; javaClass names the logger after GoBackUseCase.
     */
    private val logger: Logger by lazy { LoggerFactory.getLogger(javaClass) }

    fun run(
        currentState: ConsumerReduxState
    ): Boolean {
        logger.debug("currentState=$currentState")
        // Any other screen returns false without touching the store or dispatching.
        return if (currentState.screenState is ErrorScreenState.ConnectionErrorHelp) {
            handleConnectionErrorHelp(currentState)
        } else {
            // not handled - do nothing
            false
        }
    }

    // Goes back from the connection error help screen only when it was opened from a connection error screen
    private fun handleConnectionErrorHelp(
        currentState: ConsumerReduxState
    ): Boolean {
        val previousState = store.getPreviousConsumerReduxState()
        logger.debug("handleConnectionErrorHelp: previousState=$previousState")
        // A null previous state falls to the else branch through the safe call, so nothing is
        // popped or dispatched.
        val handled = when (previousState?.screenState) {
            is ErrorScreenState.ConnectionErrorScreen,
            is ErrorScreenState.ConnectionLostScreen -> {
                dispatch(currentState, previousState)
                true
            }
            else -> false
        }
        return handled
    }

    private fun dispatch(
        currentState: ConsumerReduxState,
        previousState: ConsumerReduxState
    ) {
        // The stack is popped before the BackAction is dispatched.
        store.popStack()
        // copy keeps every other field of the current state and takes only screenState and
        // currentGeneralShipmentIdentifierEnteredScreen from the previous one.
        actionDispatcher.dispatch(BackAction(
            currentState.copy(
            screenState = previousState.screenState,
            currentGeneralShipmentIdentifierEnteredScreen = previousState.currentGeneralShipmentIdentifierEnteredScreen)))
    }
}

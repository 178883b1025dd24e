/*
 * Turns each locker event from the service's event flow into log output and, for errors, a redux
 * action. run collects the flow until the use case cancels eventJob. The collector logs every
 * event with the use case's sdkState and connected locker UUID, and warns on events that are not
 * expected while connecting. For link loss, network errors and connection failures it dispatches
 * an action on main and cancels both of the use case's subscriptions.
 */
package app.locker.session.usecase

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction

import app.lps.util.LpsLockerUtils

import parcel.locker.model.LockerResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import me.tatarka.redux.Dispatcher as a_2

class SubscribeLockerEventsCoroutine(private val useCase: BaseConnectToLockerUseCase, private val scope: CoroutineScope, private val dispatcher: a_2<ProcessAction, ProcessAction>) {

    suspend fun run() {
        useCase.lockerService.events.collect(
            LockerEventCollector(
                useCase = useCase,
                scope = scope,
                dispatcher = dispatcher
            )
        )
    }

    /**
     * This class has no state beyond its constructor arguments, so it handles each event on its
     * own, in the order the flow emits them.
     */
    class LockerEventCollector(private val useCase: BaseConnectToLockerUseCase, private val scope: CoroutineScope, private val dispatcher: a_2<ProcessAction, ProcessAction>) :
        FlowCollector<LockerResult> {

        override suspend fun emit(value: LockerResult) {
            useCase.logger.debug("onLockerEvent: locker event=$value")

            with(useCase) {
                // sdkState is lateinit on the use case, so it must be set before the first event
                // is collected.
                LpsLockerUtils.logLockerEvent(logger, sdkState, value, lockerService.getConnectedLockerUuid())
            }

            when (value) {
                is LockerResult.Disconnected,
                is LockerResult.CompartmentOpened,
                is LockerResult.LockerError.UnknownCompartment,
                is LockerResult.LockerError.CompartmentOpenFailed,
                is LockerResult.DataReceived, is LockerResult.Idle, is LockerResult.Reset,
                is LockerResult.FirstMileCommitted
                -> useCase.logger.warn("Unexpected locker event: $value")

                is LockerResult.LockerError.ApiNetworkError -> {
                    useCase.logger.debug("onLockerEvent: Emitting ApiNetworkErrorAction")
                    LpsLockerUtils.dispatchOnMain(dispatcher, scope, BleProcessAction.ConnectionLostAction)
                    // eventJob is the coroutine running this collector, so this call ends the
                    // current event collection as well as the state collection.
                    useCase.cancelLockerSubscriptions()
                }

                is LockerResult.LockerError.LinkLost -> {
                    useCase.logger.debug("onLockerEvent: Emitting BLEDisconnectedUnexpectedAction")
                    // Unlike the network-error branch, this cancels the subscriptions before
                    // dispatching BLEDisconnectedUnexpectedAction.
                    useCase.cancelLockerSubscriptions()
                    LpsLockerUtils.dispatchOnMain(dispatcher, scope, BleProcessAction.BLEDisconnectedUnexpectedAction)
                }

                // Errors that end the connection attempt
                is LockerResult.LockerError.ServiceConnectFailed,
                is LockerResult.LockerError.ServiceNotFound,
                is LockerResult.LockerError.UnknownBleError,
                is LockerResult.LockerError.UnknownApiError,
                is LockerResult.LockerError.UndecryptableResponse,
                is LockerResult.LockerError.ChunkTimeoutSecondary,
                is LockerResult.LockerError.ChunkTimeout
                -> {
                    useCase.logger.debug("onLockerEvent: Emitting BLEDeviceConnectionFailedAction")
                    // The failure action carries the use case's current lockerDevice, which is
                    // read at the moment the event arrives.
                    LpsLockerUtils.dispatchOnMain(dispatcher, scope, BleProcessAction.ConnectionFailedAction(useCase.lockerDevice))
                    useCase.cancelLockerSubscriptions()
                }
            }
        }
    }
}

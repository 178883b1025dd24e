/*
 * Follows the locker service's connection-state flow for one device and reacts to its signals. run
 * collects the flow until the use case cancels stateJob. The collector only logs the intermediate
 * signals. On Ready it dispatches ConnectionSuccessAction for the device given at construction,
 * then calls the use case's createSession. On Ready2 it stops both subscriptions and dispatches
 * ProcessRetryAction.
 */
package app.locker.session.usecase

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction

import app.lps.util.LpsLockerUtils
import app.process.model.BleLockerDevice

import parcel.locker.model.LockerSignal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import me.tatarka.redux.Dispatcher as a_2

/**
 * lockerDevice is the value captured when runWith launched this coroutine, so assigning a new
 * lockerDevice on the use case later does not change what this collector reports.
 */
class SubscribeLockerStateCoroutine(
    private val useCase: BaseConnectToLockerUseCase,
    private val scope: CoroutineScope,
    private val dispatcher: a_2<ProcessAction, ProcessAction>,
    private val lockerDevice: BleLockerDevice
) {

    suspend fun run() {
        useCase.lockerService.state.collect(
            LockerStateCollector(
                useCase = useCase,
                scope = scope,
                dispatcher = dispatcher,
                lockerDevice = lockerDevice
            )
        )
    }

    class LockerStateCollector(
        private val useCase: BaseConnectToLockerUseCase,
        private val scope: CoroutineScope,
        private val dispatcher: a_2<ProcessAction, ProcessAction>,
        private val lockerDevice: BleLockerDevice
    ) :
        FlowCollector<LockerSignal> {

        override suspend fun emit(value: LockerSignal) {
            useCase.logger.debug("onLockerState: state=$value")

            when (value) {
                // Ready is the only signal that leads to ConnectionSuccessAction. Success is
                // dispatched before createSession runs, and both subscriptions stay active.
                LockerSignal.Ready -> {
                    useCase.logger.debug("onLockerConnected")
                    with(useCase) {
                        LpsLockerUtils.dispatchOnMain(
                            dispatcher, scope, BleProcessAction.ConnectionSuccessAction(lockerDevice)
                        )
                        // createSession is a plain call inside emit, so the next state signal is
                        // not handled until it returns.
                        createSession()
                    }
                }

                LockerSignal.Connecting -> useCase.logger.debug("locker connecting")
                LockerSignal.Disconnecting -> useCase.logger.debug("locker disconnecting")
                LockerSignal.Idle -> useCase.logger.debug("locker not connected")
                LockerSignal.Connected -> useCase.logger.debug("locker InitSession")
                LockerSignal.Ready2 -> {
                    useCase.logger.debug("locker session ready")
                    // stateJob is the coroutine running this collector, so this also ends the
                    // current state collection; the retry action is dispatched after both jobs are
                    // cancelled.
                    useCase.cancelLockerSubscriptions()
                    LpsLockerUtils.dispatchOnMain(dispatcher, scope, ProcessAction.ProcessRetryAction)
                }
            }
        }
    }
}

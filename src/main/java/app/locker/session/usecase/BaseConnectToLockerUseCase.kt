/*
 * Drives a locker connection: runWith reports that scanning started, launches two coroutines that
 * collect the locker service's state and event flows, then asks the service to connect to the
 * device's address. The collector classes read this object's logger, service, lockerDevice and
 * sdkState, and dispatch the actions that follow. They call createSession when the state reaches
 * Ready and call cancelLockerSubscriptions to stop both collections. lockerDevice and sdkState are
 * lateinit, so they must be assigned before runWith runs or before the first event arrives;
 * reading them earlier throws.
 */
package app.locker.session.usecase

import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.states.ConsumerUseCase

import app.lps.util.LpsLockerUtils
import app.process.model.BleLockerDevice
import app.process.reducers.SdkState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.tatarka.redux.Dispatcher as a_2

import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class BaseConnectToLockerUseCase(val lockerService: LpsLockerService) :
    ConsumerUseCase<ProcessAction, ProcessAction> {

    // Called once the locker reports it is connected
    abstract fun createSession()

    val logger: Logger = LoggerFactory.getLogger(this::class.java)
    /**
     * The jobs are kept so that cancelLockerSubscriptions can stop either collection, and each
     * runWith call replaces them.
     */
    var stateJob: Job? = null
    var eventJob: Job? = null
    lateinit var lockerDevice: BleLockerDevice
    lateinit var sdkState: SdkState

    fun cancelLockerSubscriptions() {
        logger.debug("cancelLockerSubscriptions")
        // Only active jobs are cancelled, so a second call from the other collector just logs.
        stateJob?.takeIf { it.isActive }?.apply {
            logger.debug("cancelLockerStateSubscription: CANCELLING")
            cancel()
        }
        eventJob?.takeIf { it.isActive }?.apply {
            logger.debug("cancelLockerEventSubscription: CANCELLING")
            cancel()
        }
    }

    override fun runWith(
        coroutineScope: CoroutineScope,
        dispatcher: a_2<ProcessAction, ProcessAction>
    ) {
        with(LpsLockerUtils) {
            dispatchOnMain(
                dispatcher, coroutineScope, BleProcessAction.ScanStartedAction
            )
        }

        val addressToConnect = lockerDevice
        logger.debug("subscribeToLockerService")
        stateJob = with(coroutineScope) {
            launch {
                SubscribeLockerStateCoroutine(
                    useCase = this@BaseConnectToLockerUseCase,
                    scope = coroutineScope,
                    dispatcher = dispatcher,
                    lockerDevice = addressToConnect
                ).run()
            }
        }
        logger.debug("subscribeToLockerEvents: subscribing")
        with(coroutineScope) {
            eventJob =
                launch {
                    SubscribeLockerEventsCoroutine(
                        useCase = this@BaseConnectToLockerUseCase,
                        scope = coroutineScope,
                        dispatcher = dispatcher
                    ).run()
                }
        }
        eventJob?.invokeOnCompletion {
            logger.debug("subscribeToLockerEvents: completed")
        }

        // Connect is requested last, after both collector coroutines have been launched in the
        // same scope.
        lockerService.connect(coroutineScope, lockerDevice.address)
    }
}

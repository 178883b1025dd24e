/*
 * Reacts to every new SdkState from the Redux store by switching on its process state. While
 * connecting, it starts the locker event and state subscriptions, then the BLE scan, then a
 * session use case chosen by credential type. Process-specific states go to the first mile, last
 * mile, notified shipment or disconnect use case, always with the current coroutine scope and
 * dispatcher. When disconnecting finishes, it cancels the subscriptions, stops the scan, calls the
 * completion hook, cancels the scope and dispatches ProcessCompletedAction. Jobs and the scanner
 * are kept on the context between calls, so the later states depend on the earlier ones having
 * run.
 */
package app.flow

import app.locker.session.usecase.ScanStopReason
import app.process.model.LockerIdentifier
import app.process.model.ProcessStep
import app.process.reducers.SdkState
import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import me.tatarka.redux.SimpleStore

internal class ProcessStateListener(
    val context: LpsConsumerBusiness
) : SimpleStore.Listener<SdkState> {

    override fun onNewState(newState: SdkState): Unit = with(context) {
        logger.debug("onNewState: newState=$newState")

        when (newState.processState) {

            // Process states:

            is ConnectingState.Searching -> {
                // Before subscribing, the running process gets its reset or no-op action; a null
                // or any other process gets nothing.
                when (newState.process) {
                    ProcessStep.FIRSTMILE -> actionDispatcher().dispatch(FirstMileAction.NoOpFirstMileAction)
                    ProcessStep.LASTMILE -> actionDispatcher().dispatch(LastMileAction.NoOpLastMileAction)
                    ProcessStep.NOTIFIED_SHIPMENT -> actionDispatcher().dispatch(NotifiedShipmentAction.ResetNotifiedShipmentAction)
                    else -> {
                    }
                }
                val actionDispatcher = actionDispatcher()
                // Subscribe to locker events and locker state on the context's own scope
                with(lockerEventHandler) {
                    logger.debug("subscribeToLockerEvents: subscribing")
                    val eventJob = coroutineScope.launch { LockerEventsSubscription(this@with, actionDispatcher).subscribe() }
                    eventJob.invokeOnCompletion(LockerEventsCompletionHandler(this))
                    // The event job is stored in stateJob and the state job in lockerJob;
                    // DisconnectingFinished reads both fields to cancel them.
                    stateJob = eventJob

                    logger.debug("subscribeToLockerState: subscribing")
                    val lockerStateJob = coroutineScope.launch { LockerStateSubscription(this@with, actionDispatcher).subscribe() }
                    lockerStateJob.invokeOnCompletion(SubscriptionCompletionHandler(this))
                    lockerJob = lockerStateJob
                }
            }

            is ConnectingState.Finished -> {
                // Each Finished state gets a new scan use case from the provider; it is stored in
                // lockerScanner so that disconnect can stop it later.
                val scanUseCase = scanForBLEDeviceUseCaseFactoryProvider.factoryProviderType.invoke()
                lockerScanner = scanUseCase
                // This is null when no credentials are set, so the scan then runs without a locker
                // system UUID.
                scanUseCase.lockerSystemUuid = newState.userCredentials?.lockerSystemUUID
                scanUseCase.runWith(currentCoroutineScope, actionDispatcher())
            }

            is ConnectingState.LockerFoundAndConnecting -> {

                val coroutineScope = currentCoroutineScope
                val actionDispatcher = actionDispatcher()
                with(newState.processState.lockerDevice) {
                    when (val credentials: LockerIdentifier? = newState.userCredentials) {
                        is LockerIdentifier.Anonymous -> {
                            // Anonymous sessions are allowed only for notified shipment and first
                            // mile. For example, LASTMILE or a null process throws
                            // IllegalStateException here before any session starts.
                            val validProcesses = arrayOf(ProcessStep.NOTIFIED_SHIPMENT, ProcessStep.FIRSTMILE)
                            if (newState.process !in validProcesses) {
                                error("This action must not triggered on ${newState.process?.name} process!")
                            }
                            // Each credential branch gets its session use case from Koin and sets
                            // the device and state before runWith; every branch except Anonymous
                            // also passes the typed credentials.
                            getKoin().get<app.locker.session.usecase.CreateSessionUseCase>().apply {
                                this.lockerDevice = this@with
                                sdkState = newState
                            }.runWith(coroutineScope, actionDispatcher)
                        }
                        is LockerIdentifier.PostNumberTan -> {
                            getKoin().get<app.locker.session.usecase.CredentialSessionUseCase>().apply {

                                this.lockerDevice = this@with
                                this.userCredentials = credentials
                                sdkState = newState
                            }.runWith(coroutineScope, actionDispatcher)
                        }
                        is LockerIdentifier.UserTokenTan -> {
                            getKoin().get<app.locker.session.usecase.TokenSessionUseCase>().apply {
                                this.lockerDevice = this@with
                                this.userCredentials = credentials
                                sdkState = newState
                            }.runWith(coroutineScope, actionDispatcher)
                        }
                        is LockerIdentifier.RegisteredDevice -> {
                            getKoin().get<app.locker.session.usecase.SigningSessionUseCase>().apply {
                                this.lockerDevice = this@with
                                this.userCredentials = credentials
                                sdkState = newState
                            }.runWith(coroutineScope, actionDispatcher)
                        }
                        // Reaching a connecting locker without credentials is treated as a broken
                        // state and throws.
                        null -> {
                            error("userCredentials not set in sdk state!")
                        }
                    }
                }
            }

            // Handling of specific process:
            is FirstMileState -> {

                // Process-specific states are passed on unchanged, so their handling lives
                // entirely in the use cases.
                firstMileUseCase.onProcessStateUpdate(
                    newState.processState,
                    currentCoroutineScope,
                    actionDispatcher()
                )
            }
            is LastMileState -> lastMileUseCase.onProcessStateUpdate(
                newState.processState,
                currentCoroutineScope,
                actionDispatcher()
            )
            is NotifiedShipmentState -> notifiedShipmentUseCase.onProcessStateUpdate(
                newState.processState,
                currentCoroutineScope,
                actionDispatcher()
            )

            // Disconnecting flow:
            is DisconnectState.DisconnectingStarted -> disconnectUseCase.onProcessStateUpdate(
                newState.processState,
                currentCoroutineScope,
                actionDispatcher()
            )

            is DisconnectState.DisconnectingFinished -> {
                // Only jobs that exist and are still active are cancelled; null or already
                // finished jobs are skipped.
                with(lockerEventHandler) {

                    val eventJob = this.stateJob
                    if (eventJob != null && eventJob.isActive) {
                        logger.debug("lockerEventSubscriptionJob: CANCELLING")
                        eventJob.cancel()
                    }
                    val lockerStateJob = this.lockerJob
                    if (lockerStateJob != null && lockerStateJob.isActive) {
                        logger.debug("cancelLockerStateSubscription: CANCELLING")
                        lockerStateJob.cancel()
                    }
                }
                // The scan is stopped only if a Finished state created one earlier; otherwise the
                // safe call does nothing.
                lockerScanner?.stopLockerScan(ScanStopReason.ScanFailed)

                logger.debug("Calling firstMileCompletedHook with aborted=${(newState.processState as DisconnectState.DisconnectingFinished).aborted}")
                // The hook receives the aborted flag on every finished disconnect, whatever
                // process was running.
                firstMileCompletedHook.invoke((newState.processState as DisconnectState.DisconnectingFinished).aborted)

                logger.info("cancelCurrentCoroutineScope")
                // Cancelling the current scope stops any coroutines the use cases launched on it.
                currentCoroutineScope.run {
                    cancel()
                    logger.info("cancelCurrentCoroutineScope: coroutineScope=$currentCoroutineScope CANCELLED!")
                }

                // Completion is dispatched last, after all cleanup, so whatever handles this
                // action sees the subscriptions and scope already cancelled.
                actionDispatcher().dispatch(ProcessAction.ProcessCompletedAction)
            }
            else -> {
            }
        }
    }


}

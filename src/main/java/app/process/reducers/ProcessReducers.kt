/*
 * Builds one Redux reducer for the SDK that hands each action to the reducer object registered for
 * that action's class. Actions come from the consumer SDK's families (requirements, BLE, process,
 * first mile, last mile, notified shipment). Each delegate takes the action and the current
 * SdkState and returns the next state. Each lambda casts that result to SdkState, so a delegate
 * that returns null or another type fails with an exception when the action is dispatched, not at
 * compile time. The table is built when the ProcessReducers object is first initialized.
 */
package app.process.reducers

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.RequirementsAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object ProcessReducers {

    // Dispatches each action class to the reducer that handles it.
    @JvmField
    val reducer: Reducer<ProcessAction, SdkState> = Reducers.matchClass<ProcessAction, SdkState>().apply {
        // RequirementsAction contributes only this one entry, so no other requirement action class
        // reaches any of these delegates.
        `when`(RequirementsAction.CheckRequirementsAction::class.java) { action, state -> RequirementsCheckReducer.INSTANCE.reduce(action, state) as SdkState }
        // Each of the seven BleProcessAction classes maps to its own delegate. No delegate object
        // appears twice anywhere in this table, so changing one delegate affects only the action
        // registered for it.
        `when`(BleProcessAction.ScanStartedAction::class.java) { action, state -> ConnectingStateReducer2.INSTANCE.reduce(action, state) as SdkState }
        `when`(BleProcessAction.ScanSuccessAction::class.java) { action, state -> BleScanSuccessReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(BleProcessAction.ScanFailedAction::class.java) { action, state -> BleNotFoundReducer.instance.reduce(action, state) as SdkState }
        `when`(BleProcessAction.ConnectionFailedAction::class.java) { action, state -> ConnectingReducer.instance.reduce(action, state) as SdkState }
        `when`(BleProcessAction.BLEDisconnectedUnexpectedAction::class.java) { action, state -> BleConnectingReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(BleProcessAction.ConnectionSuccessAction::class.java) { action, state -> ConnectingBleReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(BleProcessAction.ConnectionLostAction::class.java) { action, state -> BleConnectedReducer.INSTANCE.reduce(action, state) as SdkState }
        // Process lifecycle actions. ProcessStoppedAction goes to ProcessStateReducer2.
        // StartWithStateForTestingAction, at the end of the table, goes to ProcessStateReducer.
        // These are two separate objects despite the similar names.
        `when`(ProcessAction.ProcessIdleAction::class.java) { action, state -> SwitchProcessStateReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(ProcessAction.ProcessResumedAction::class.java) { action, state -> ConnectionRetryReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(ProcessAction.ProcessStoppedAction::class.java) { action, state -> ProcessStateReducer2.INSTANCE.reduce(action, state) as SdkState }
        `when`(ProcessAction.ProcessErrorAction::class.java) { action, state -> DisconnectRequestedReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(ProcessAction.DisconnectingFinishedAction::class.java) { action, state -> DisconnectErrorReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(ProcessAction.ProcessCompletedAction::class.java) { action, state -> DisconnectReducer.instance.reduce(action, state) as SdkState }
        `when`(ProcessAction.ProcessRetryAction::class.java) { action, state -> ConnectingStartedReducer.INSTANCE.reduce(action, state) as SdkState }

        // First-mile actions take thirty-four entries, through the ReadyForShipmentAction line.
        // The names are qualified by their outer class because LastMileAction and
        // NotifiedShipmentAction declare classes with the same simple names.
        `when`(FirstMileAction.StartFirstMileAction::class.java) { action, state -> StartFirstMileReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.FinishFirstMileAction::class.java) { action, state -> FirstMileResetReducer.INSTANCE.reduce(action, state) as SdkState }
        // Even the no-op action has an entry and a delegate, and the delegate's result still goes
        // through the SdkState cast.
        `when`(FirstMileAction.NoOpFirstMileAction::class.java) { action, state -> FirstMileStartedReducer.instance.reduce(action, state) as SdkState }
        `when`(FirstMileAction.ResetFirstMileAction::class.java) { action, state -> UpdateParcelLabeledReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.AwaitingShipmentAction::class.java) { action, state -> UpdateCompartmentListReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.LoadingFreeCompartmentsAction::class.java) { action, state -> LoadingFreeCompartmentsReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.WaitingForCompartmentSelectedAction::class.java) { action, state -> WaitCompartmentSelectedReducer.INSTANCE.reduce(action, state) as SdkState }
        // FirstMileAction.GoBackToAction and NotifiedShipmentAction.GoBackToAction are different
        // classes. This one goes to FirstMileGoBackReducer and the other to
        // NotifiedShipmentGoBackReducer.
        `when`(FirstMileAction.GoBackToAction::class.java) { action, state -> FirstMileGoBackReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.CompartmentSelectedAndCompartmentOpeningAction::class.java) { action, state -> CompartmentSelectedReducer.instance.reduce(action, state) as SdkState }
        `when`(FirstMileAction.CompartmentOpenedAndWaitingForCompartmentClosedAction::class.java) { action, state -> CompartmentOpenedReducer.instance.reduce(action, state) as SdkState }
        `when`(FirstMileAction.ConfirmingDeliveryAction::class.java) { action, state -> RemoveShipmentReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.CompartmentClosedAndWaitingForConfirmationAction::class.java) { action, state -> CompartmentClosedAwaitingConfirmationReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.ChangeCompartmentWaitingForDeliverCancellationAction::class.java) { action, state -> CancelCompartmentDeliverReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.ChangeCompartmentWaitingForCompartmentClosedAction::class.java) { action, state -> ChangeCompartmentWaitingReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.ChangeCompartmentCompartmentClosedAction::class.java) { action, state -> ChangeCompartmentReducer.instance.reduce(action, state) as SdkState }
        `when`(FirstMileAction.EmptyFirstMileAction::class.java) { action, state -> ConfirmationCancelledReducer.INSTANCE.reduce(action, state) as SdkState }
        // ConfirmedAndTransferringConfirmationAction uses ConfirmedTransferReducer2, while
        // FirstMileThankYouCheckRestartAction further down uses the separate
        // ConfirmedTransferReducer.
        `when`(FirstMileAction.ConfirmedAndTransferringConfirmationAction::class.java) { action, state -> ConfirmedTransferReducer2.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.FirstMileDeliveryConfirmedAction::class.java) { action, state -> ThankYouReducer.instance.reduce(action, state) as SdkState }
        `when`(FirstMileAction.FirstMileConfirmedAndPreparingForThankYouAction::class.java) { action, state -> FirstMileThankYouActionReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.FirstMileUpdateThankYouAction::class.java) { action, state -> FirstMileThankYouReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.FirstMileConfirmReceiptEmailAction::class.java) { action, state -> FirstMileConfirmReceiptEmailReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.CompleteFirstMileAction::class.java) { action, state -> FirstMileShipmentDeliveredReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.FirstMileWaitingForReceiptRequestedAction::class.java) { action, state -> FirstMileReceiptRequestedReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.ReceiptSkippedAction::class.java) { action, state -> RecipientEnteredReducer.instance.reduce(action, state) as SdkState }
        `when`(FirstMileAction.FirstMileThankYouCheckRestartAction::class.java) { action, state -> ConfirmedTransferReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.CancelFirstMileAction::class.java) { action, state -> NoProperCompartmentReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.RetryFirstMileAction::class.java) { action, state -> CancelFirstMileFailedReducer.INSTANCE.reduce(action, state) as SdkState }
        // PauseFirstMileAction goes to CompartmentOpenedFailedReducer, which is not the
        // CompartmentOpenFailedReducer that the notified-shipment open failure uses (Opened versus
        // Open).
        `when`(FirstMileAction.PauseFirstMileAction::class.java) { action, state -> CompartmentOpenedFailedReducer.INSTANCE.reduce(action, state) as SdkState }
        // ResumeFirstMileAction uses CompartmentClosedFailedReducer2, not the
        // CompartmentClosedFailedReducer that NotifiedCompartmentClosedFailedAction uses.
        `when`(FirstMileAction.ResumeFirstMileAction::class.java) { action, state -> CompartmentClosedFailedReducer2.INSTANCE.reduce(action, state) as SdkState }
        // The first-mile GeneralErrorOccurredAction has its own delegate. The last-mile and
        // notified-shipment classes with the same simple name go to GeneralErrorLastMileReducer
        // and GeneralErrorOccurredReducer.
        `when`(FirstMileAction.GeneralErrorOccurredAction::class.java) { action, state -> GeneralErrorFirstMileReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.ErrorFirstMileAction::class.java) { action, state -> NoFreeCompartmentsReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.CloseFirstMileAction::class.java) { action, state -> FreeCompartmentsLoadFailedReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(FirstMileAction.ShipmentIdentifierValidatedLabelFreeBoxFreeAction::class.java) { action, state -> ShipmentValidatedReducer.INSTANCE.reduce(action, state) as SdkState }
        // ReadyForShipmentAction goes to ShipmentIdentifierValidatedReducer.
        // NotifiedShipmentAction.ShipmentIdentifierValidatedAction goes to the separate
        // ShipmentIdentifierValidatedReducer2.
        `when`(FirstMileAction.ReadyForShipmentAction::class.java) { action, state -> ShipmentIdentifierValidatedReducer.instance.reduce(action, state) as SdkState }

        // Last-mile actions take twelve entries. There are two start actions, WithDeviceIdAction
        // and WithTanAction, and each has its own start delegate.
        `when`(LastMileAction.StartLastMileWithDeviceIdAction::class.java) { action, state -> StartLastMileDeviceIdReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(LastMileAction.StartLastMileWithTanAction::class.java) { action, state -> StartLastMileTanReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(LastMileAction.NoOpLastMileAction::class.java) { action, state -> LastMileStartedReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(LastMileAction.UpdateShipmentsListAction::class.java) { action, state -> UpdateShipmentsListReducer.instance.reduce(action, state) as SdkState }
        // ShipmentSelectedAndCompartmentOpeningAction and ShipmentSelectedCompartmentIsOpenAction
        // go to ShipmentSelectedReducer and ShipmentSelectedReducer2, two different objects.
        `when`(LastMileAction.ShipmentSelectedAndCompartmentOpeningAction::class.java) { action, state -> ShipmentSelectedReducer.instance.reduce(action, state) as SdkState }
        `when`(LastMileAction.ShipmentSelectedCompartmentIsOpenAction::class.java) { action, state -> ShipmentSelectedReducer2.INSTANCE.reduce(action, state) as SdkState }
        `when`(LastMileAction.WaitingLastMileAction::class.java) { action, state -> LastMileCompartmentClosedReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(LastMileAction.CompartmentClosedAndWaitingForShipmentsUpdateAction::class.java) { action, state -> RemainingShipmentsReducer.instance.reduce(action, state) as SdkState }
        `when`(LastMileAction.GeneralErrorOccurredAction::class.java) { action, state -> GeneralErrorLastMileReducer.INSTANCE.reduce(action, state) as SdkState }
        // The last-mile compartment open and close failures have their own delegates, apart from
        // the first-mile and notified-shipment failure delegates.
        `when`(LastMileAction.LastMileCompartmentOpenFailedAction::class.java) { action, state -> LastMileCompartmentOpenFailedReducer.instance.reduce(action, state) as SdkState }
        `when`(LastMileAction.LastMileCompartmentClosedFailedAction::class.java) { action, state -> LastMileCompartmentClosedFailedReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(LastMileAction.LastMileFinishedAction::class.java) { action, state -> LastMileFinishedReducer.INSTANCE.reduce(action, state) as SdkState }

        // Notified-shipment actions take twelve entries, ending with NotifiedShipmentEndAction.
        `when`(NotifiedShipmentAction.StartNotifiedShipmentAction::class.java) { action, state -> NotifiedShipmentStartReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(NotifiedShipmentAction.ResetNotifiedShipmentAction::class.java) { action, state -> RequestShipmentIdentifierReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(NotifiedShipmentAction.ValidateShipmentIdentifierAction::class.java) { action, state -> ValidateShipmentIdentifierReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(NotifiedShipmentAction.ShipmentIdentifierNotFoundAction::class.java) { action, state -> ShipmentIdentifierNotFoundReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(NotifiedShipmentAction.GoBackToAction::class.java) { action, state -> NotifiedShipmentGoBackReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(NotifiedShipmentAction.ShipmentIdentifierValidatedAction::class.java) { action, state -> ShipmentIdentifierValidatedReducer2.INSTANCE.reduce(action, state) as SdkState }
        `when`(NotifiedShipmentAction.LegalCheckedAndCompartmentOpeningAction::class.java) { action, state -> LegalCheckedReducer.instance.reduce(action, state) as SdkState }
        `when`(NotifiedShipmentAction.GeneralErrorOccurredAction::class.java) { action, state -> GeneralErrorOccurredReducer.INSTANCE.reduce(action, state) as SdkState }
        // NotifiedCompartmentOpenFailedAction goes to CompartmentOpenFailedReducer, not the
        // first-mile CompartmentOpenedFailedReducer.
        `when`(NotifiedShipmentAction.NotifiedCompartmentOpenFailedAction::class.java) { action, state -> CompartmentOpenFailedReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(NotifiedShipmentAction.NotifiedCompartmentClosedFailedAction::class.java) { action, state -> CompartmentClosedFailedReducer.instance.reduce(action, state) as SdkState }
        `when`(NotifiedShipmentAction.NotifiedCompartmentOpenSuccessAction::class.java) { action, state -> CompartmentOpenSuccessReducer.INSTANCE.reduce(action, state) as SdkState }
        `when`(NotifiedShipmentAction.NotifiedShipmentEndAction::class.java) { action, state -> CompartmentClosedReducer.INSTANCE.reduce(action, state) as SdkState }

        // StartWithStateForTestingAction is a ProcessAction registered apart from the others, and
        // its delegate is ProcessStateReducer.
        `when`(ProcessAction.StartWithStateForTestingAction::class.java) { action, state -> ProcessStateReducer.INSTANCE.reduce(action, state) as SdkState }
    }
}

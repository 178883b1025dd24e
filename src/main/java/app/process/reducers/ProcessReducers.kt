package app.process.reducers

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.RequirementsAction
import me.tatarka.redux.Reducer

/**
 * Each action class has exactly one entry below. Same-named actions nested in different parents
 * are distinct classes.
 */
object ProcessReducers {

    // Dispatches each action class to the reducer that handles it.
    val reducer: Reducer<ProcessAction, SdkState> = m0.a.a.c<ProcessAction, SdkState>().apply {
        // Requirement, BLE scan and connection, and general process actions. The choice of
        // function depends only on the action class, never on state.process. Any dependence on the
        // current step has to live inside the function.
        a(RequirementsAction.CheckRequirementsAction::class.java) { action, state -> requirementsCheckReducer(state, action) }
        a(BleProcessAction.ScanStartedAction::class.java) { action, state -> connectingStateReducer(state, action) }
        a(BleProcessAction.ScanSuccessAction::class.java) { action, state -> bleConnectingReducer(state, action) }
        a(BleProcessAction.ScanFailedAction::class.java) { action, state -> bleNotFoundReducer(state, action) }
        a(BleProcessAction.ConnectionFailedAction::class.java) { action, state -> connectingReducer(state, action) }
        a(BleProcessAction.ConnectionStartedAction::class.java) { action, state -> connectionStartedReducer(state, action) }
        a(BleProcessAction.ConnectionSuccessAction::class.java) { action, state -> connectingBleReducer(state, action) }
        a(BleProcessAction.ConnectionLostAction::class.java) { action, state -> bleConnectedReducer(state, action) }
        a(ProcessAction.ProcessIdleAction::class.java) { action, state -> switchProcessStateReducer(state, action) }
        a(ProcessAction.ProcessResumedAction::class.java) { action, state -> connectionRetryReducer(state, action) }
        a(ProcessAction.ProcessStoppedAction::class.java) { action, state -> processStateReducer(state, action) }
        a(ProcessAction.ProcessErrorAction::class.java) { action, state -> disconnectRequestedReducer(state, action) }
        a(ProcessAction.DisconnectingFinishedAction::class.java) { action, state -> disconnectErrorReducer(state, action) }
        a(ProcessAction.ProcessCompletedAction::class.java) { action, state -> disconnectReducer(state, action) }
        a(ProcessAction.ProcessRetryAction::class.java) { action, state -> connectingStartedReducer(state, action) }

        // First-mile actions. Each is bound by its exact class literal, so renaming or moving an
        // action class means updating its line here.
        a(FirstMileAction.StartFirstMileAction::class.java) { action, state -> startFirstMileReducer(state, action) }
        a(FirstMileAction.FinishFirstMileAction::class.java) { action, state -> firstMileResetReducer(state, action) }
        a(FirstMileAction.NoOpFirstMileAction::class.java) { action, state -> firstMileStartedReducer(state, action) }
        a(FirstMileAction.ResetFirstMileAction::class.java) { action, state -> resetFirstMileReducer(state, action) }
        a(FirstMileAction.AwaitingShipmentAction::class.java) { action, state -> updateCompartmentListReducer(state, action) }
        a(FirstMileAction.LoadingFreeCompartmentsAction::class.java) { action, state -> loadingFreeCompartmentsReducer(state, action) }
        a(FirstMileAction.WaitingForCompartmentSelectedAction::class.java) { action, state -> waitCompartmentSelectedReducer(state, action) }
        // Distinct from NotifiedShipmentAction.GoBackToAction further down, so the two entries do
        // not clash.
        a(FirstMileAction.GoBackToAction::class.java) { action, state -> firstMileGoBackReducer(state, action) }
        a(FirstMileAction.CompartmentSelectedAndCompartmentOpeningAction::class.java) { action, state -> compartmentSelectedReducer(state, action) }
        a(FirstMileAction.CompartmentOpenedAndWaitingForCompartmentClosedAction::class.java) { action, state -> compartmentOpenedReducer(state, action) }
        a(FirstMileAction.ConfirmingDeliveryAction::class.java) { action, state -> removeShipmentReducer(state, action) }
        a(FirstMileAction.CompartmentClosedAndWaitingForConfirmationAction::class.java) { action, state -> compartmentClosedAwaitingConfirmationReducer(state, action) }
        a(FirstMileAction.ChangeCompartmentWaitingForDeliverCancellationAction::class.java) { action, state -> cancelCompartmentDeliverReducer(state, action) }
        a(FirstMileAction.ChangeCompartmentWaitingForCompartmentClosedAction::class.java) { action, state -> changeCompartmentWaitingReducer(state, action) }
        a(FirstMileAction.ChangeCompartmentCompartmentClosedAction::class.java) { action, state -> changeCompartmentReducer(state, action) }
        a(FirstMileAction.EmptyFirstMileAction::class.java) { action, state -> confirmationCancelledReducer(state, action) }
        a(FirstMileAction.ConfirmedAndTransferringConfirmationAction::class.java) { action, state -> confirmationTransferReducer(state, action) }
        a(FirstMileAction.FirstMileDeliveryConfirmedAction::class.java) { action, state -> thankYouReducer(state, action) }
        a(FirstMileAction.FirstMileConfirmedAndPreparingForThankYouAction::class.java) { action, state -> firstMileThankYouReducer(state, action) }
        a(FirstMileAction.FirstMileUpdateThankYouAction::class.java) { action, state -> firstMileUpdateThankYouReducer(state, action) }
        a(FirstMileAction.FirstMileConfirmReceiptEmailAction::class.java) { action, state -> firstMileConfirmReceiptEmailReducer(state, action) }
        a(FirstMileAction.CompleteFirstMileAction::class.java) { action, state -> firstMileShipmentDeliveredReducer(state, action) }
        a(FirstMileAction.FirstMileWaitingForReceiptRequestedAction::class.java) { action, state -> firstMileReceiptRequestedReducer(state, action) }
        a(FirstMileAction.ReceiptSkippedAction::class.java) { action, state -> recipientEnteredReducer(state, action) }
        a(FirstMileAction.FirstMileThankYouCheckRestartAction::class.java) { action, state -> firstMileCheckThankYouReducer(state, action) }
        a(FirstMileAction.CancelFirstMileAction::class.java) { action, state -> noProperCompartmentReducer(state, action) }
        a(FirstMileAction.RetryFirstMileAction::class.java) { action, state -> cancelFirstMileFailedReducer(state, action) }
        a(FirstMileAction.PauseFirstMileAction::class.java) { action, state -> compartmentOpenedFailedReducer(state, action) }
        a(FirstMileAction.ResumeFirstMileAction::class.java) { action, state -> firstMileCompartmentClosedFailedReducer(state, action) }
        a(FirstMileAction.TimeoutFirstMileAction::class.java) { action, state -> generalErrorFirstMileReducer(state, action) }
        a(FirstMileAction.ErrorFirstMileAction::class.java) { action, state -> noFreeCompartmentsReducer(state, action) }
        a(FirstMileAction.CloseFirstMileAction::class.java) { action, state -> freeCompartmentsLoadFailedReducer(state, action) }
        a(FirstMileAction.ShipmentIdentifierValidatedLabelFreeBoxFreeAction::class.java) { action, state -> shipmentValidatedReducer(state, action) }
        a(FirstMileAction.ReadyForShipmentAction::class.java) { action, state -> shipmentIdentifierValidatedReducer(state, action) }

        // Last-mile has two start actions, one carrying a device id and one a TAN, each with its
        // own function.
        a(LastMileAction.StartLastMileWithDeviceIdAction::class.java) { action, state -> startLastMileReducer(state, action) }
        a(LastMileAction.StartLastMileWithTanAction::class.java) { action, state -> startLastMileWithTanReducer(state, action) }
        a(LastMileAction.NoOpLastMileAction::class.java) { action, state -> lastMileStartedReducer(state, action) }
        a(LastMileAction.UpdateShipmentsListAction::class.java) { action, state -> updateShipmentsListReducer(state, action) }
        a(LastMileAction.ShipmentSelectedAndCompartmentOpeningAction::class.java) { action, state -> lastMileShipmentSelectedReducer(state, action) }
        a(LastMileAction.ShipmentSelectedCompartmentIsOpenAction::class.java) { action, state -> lastMileShipmentSelectedCompartmentReducer(state, action) }
        a(LastMileAction.WaitingLastMileAction::class.java) { action, state -> lastMileCompartmentClosedReducer(state, action) }
        a(LastMileAction.CompartmentClosedAndWaitingForShipmentsUpdateAction::class.java) { action, state -> remainingShipmentsReducer(state, action) }
        a(LastMileAction.ParcelRemovedLastMileAction::class.java) { action, state -> lastMileGeneralErrorReducer(state, action) }
        a(LastMileAction.LastMileCompartmentOpenFailedAction::class.java) { action, state -> lastMileCompartmentOpenFailedReducer(state, action) }
        a(LastMileAction.LastMileCompartmentClosedFailedAction::class.java) { action, state -> lastMileCompartmentClosedFailedReducer(state, action) }
        a(LastMileAction.LastMileFinishedAction::class.java) { action, state -> lastMileFinishedReducer(state, action) }

        // Notified-shipment actions. The GoBackToAction here is the NotifiedShipmentAction one,
        // not the first-mile class.
        a(NotifiedShipmentAction.StartNotifiedShipmentAction::class.java) { action, state -> notifiedShipmentStartReducer(state, action) }
        a(NotifiedShipmentAction.ResetNotifiedShipmentAction::class.java) { action, state -> requestShipmentIdentifierReducer(state, action) }
        a(NotifiedShipmentAction.ValidateShipmentIdentifierAction::class.java) { action, state -> validateShipmentIdentifierReducer(state, action) }
        a(NotifiedShipmentAction.ShipmentIdentifierNotFoundAction::class.java) { action, state -> shipmentIdentifierNotFoundReducer(state, action) }
        a(NotifiedShipmentAction.GoBackToAction::class.java) { action, state -> notifiedShipmentGoBackReducer(state, action) }
        a(NotifiedShipmentAction.ShipmentIdentifierValidatedAction::class.java) { action, state -> notifiedShipmentIdentifierValidatedReducer(state, action) }
        a(NotifiedShipmentAction.LegalCheckedAndCompartmentOpeningAction::class.java) { action, state -> legalCheckedReducer(state, action) }
        a(NotifiedShipmentAction.ShipmentConfirmedAction::class.java) { action, state -> notifiedShipmentConfirmedReducer(state, action) }
        a(NotifiedShipmentAction.NotifiedCompartmentOpenFailedAction::class.java) { action, state -> notifiedShipmentCompartmentOpenedFailedReducer(state, action) }
        a(NotifiedShipmentAction.NotifiedCompartmentClosedFailedAction::class.java) { action, state -> notifiedShipmentCompartmentClosedFailedReducer(state, action) }
        a(NotifiedShipmentAction.NotifiedCompartmentOpenSuccessAction::class.java) { action, state -> notifiedShipmentCompartmentOpenedSuccessReducer(state, action) }
        a(NotifiedShipmentAction.NotifiedShipmentEndAction::class.java) { action, state -> notifiedShipmentCompartmentClosedReducer(state, action) }

        // Registered in the same builder as the other actions, so dispatching it runs through this
        // reducer like any other action.
        a(ProcessAction.StartWithStateForTestingAction::class.java) { action, state -> startWithStateForTestingReducer(state, action) }
    }
}

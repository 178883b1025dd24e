/*
 * Builds the single reducer for all ConsumerAction types by sending each registered action class
 * to the reducer that handles it. Shared screen actions go to top-level reducers defined in this
 * package. The four flow-specific action types go to reducer objects passed in through the
 * constructor. The class keeps no state beyond the combined reducer.
 */
package com.torvibex.its.lps.sdk.consumer.redux.reducer

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.actions.BackAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.CameraNotAvailableAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.CancelAbortAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConfirmAbortAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConsumerAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConsumerConnectingStateActions
import com.torvibex.its.lps.sdk.consumer.redux.actions.ErrorStateActions
import com.torvibex.its.lps.sdk.consumer.redux.actions.FirstMileSdkAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.IdleSdkAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.LastMileSdkAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.NotifiedShipmentMileSdkAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ShowBarCodeBarCodeScannerAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ShowBarCodeManualInputAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers.matchClass

/**
 * The four reducers are used only to build consumerStateReducer at construction and are not kept
 * as properties.
 */
internal class ConsumerStateReducers(
    firstMileSdkReducer: FirstMileSdkReducer,
    notifiedShipmentSdkReducer: NotifiedShipmentSdkReducer,
    lastMileSdkReducer: LastMileSdkReducer,
    idleSdkReducer: IdleSdkReducer
) {

  /**
   * Built once when the object is created. matchClass picks among these reducers by the class of
   * the dispatched action, so handling a new action type means registering its class here with a
   * reducer.
   */
  val consumerStateReducer: Reducer<ConsumerAction, ConsumerReduxState> =
      matchClass<ConsumerAction, ConsumerReduxState>()
          .`when`(ConsumerConnectingStateActions.ShowRequirementsHintAction::class.java, firstUseClickReducer)
          .`when`(ConsumerConnectingStateActions.ShowFirstUseAction::class.java, showFirstUseReducer)
          .`when`(ConsumerConnectingStateActions.EnsureRequirementsAction::class.java, ensureRequirementsAction)
          .`when`(ErrorStateActions.ShowConnectionErrorHelpAction::class.java, showConnectionErrorHelpAction)
          .`when`(BackAction::class.java, backAction)
          .`when`(ConfirmAbortAction::class.java, confirmAbortAction)
          .`when`(CancelAbortAction::class.java, cancelAbortAction)
          .`when`(CameraNotAvailableAction::class.java, cameraNotAvailableAction)
          .`when`(ShowBarCodeManualInputAction::class.java, showBarCodeManualInputAction)
          .`when`(ShowBarCodeBarCodeScannerAction::class.java, showBarCodeBarCodeScannerAction)
          .`when`(FirstMileSdkAction::class.java, firstMileSdkReducer)
          .`when`(NotifiedShipmentMileSdkAction::class.java, notifiedShipmentSdkReducer)
          .`when`(LastMileSdkAction::class.java, lastMileSdkReducer)
          .`when`(IdleSdkAction::class.java, idleSdkReducer)
}

package app.process.reducers

import app.process.model.LockerIdentifier
import app.process.model.ProcessStep
import com.torvibex.welrario.lps.sdk.consumer.model.LockerUserReceiptData
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState

/**
 * Every field has a default, so SdkState() is the starting state: IDLE, no credentials or receipt,
 * Disconnected.
 */
data class SdkState(
    val process: ProcessStep = ProcessStep.IDLE,
    val userCredentials: LockerIdentifier? = null,
    val userReceiptData: LockerUserReceiptData? = null,
    val processState: ProcessState = DisconnectState.Disconnected
)

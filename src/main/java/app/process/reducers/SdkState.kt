/*
 * Holds the SDK process state as an immutable value and gives Java code a static, mask-driven way
 * to copy it. Reducers return new ConsumerState values, and SdkState is another name for this
 * type.
 */
package app.process.reducers

import app.process.model.LockerIdentifier
import app.process.model.ProcessStep
import com.torvibex.welrario.lps.sdk.consumer.model.LockerUserReceiptData
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState

/**
 * With all defaults, ConsumerState() is IDLE and DisconnectState.Disconnected. processStep is
 * declared in the body, so it is left out of equals, hashCode and toString, and each copy
 * recomputes it from process.
 */
data class ConsumerState(
    @JvmField val process: ProcessStep = ProcessStep.IDLE,
    @JvmField val userCredentials: LockerIdentifier? = null,
    @JvmField val userReceiptData: LockerUserReceiptData? = null,
    @JvmField val processState: ProcessState = DisconnectState.Disconnected
) {
    // The Java reducers read the step as processStep too.
    @JvmField val processStep: ProcessStep = process

    /**
     * For example, mask 13 (1+4+8) keeps process, receipt data and process state but takes
     * userCredentials from the argument, so a null argument clears it. If bit 1 or bit 8 is clear,
     * a null for that argument throws NullPointerException.
     */
    companion object {
        // Java form of copy with defaults: each set bit of mask (1 process, 2 credentials,
        // 4 receipt data, 8 process state) keeps the current value.
        @JvmStatic
        fun copy(state: ConsumerState, process: ProcessStep?, userCredentials: LockerIdentifier?, userReceiptData: LockerUserReceiptData?, processState: ProcessState?, mask: Int): ConsumerState =
            state.copy(
                if (mask and 1 != 0) state.process else process!!,
                if (mask and 2 != 0) state.userCredentials else userCredentials,
                if (mask and 4 != 0) state.userReceiptData else userReceiptData,
                if (mask and 8 != 0) state.processState else processState!!
            )

        @JvmStatic
        fun copyWithDefaults(state: ConsumerState, process: ProcessStep?, userCredentials: LockerIdentifier?, userReceiptData: LockerUserReceiptData?, processState: ProcessState?, mask: Int): ConsumerState =
            copy(state, process, userCredentials, userReceiptData, processState, mask)

        /**
         * Java callers see this static method as copy$default, with the same arguments and mask as
         * copy.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: ConsumerState, process: ProcessStep?, userCredentials: LockerIdentifier?, userReceiptData: LockerUserReceiptData?, processState: ProcessState?, mask: Int): ConsumerState =
            copy(state, process, userCredentials, userReceiptData, processState, mask)
    }
}

/**
 * SdkState is only an alias, so the reducer casts to SdkState check against ConsumerState.
 */
typealias SdkState = ConsumerState

package com.torvibex.welrario.lps.sdk.consumer.states

/**
 * Disconnecting stage of the process.
 */
public sealed interface DisconnectState : ProcessState {
    /**
     * @exclude
     */
    public data class DisconnectingStarted(val aborted: Boolean) : DisconnectState

    /**
     * @exclude
     */
    public data class DisconnectingFinished(val aborted: Boolean) : DisconnectState

    /**
     * Disconnected.
     */
    public object Disconnected : DisconnectState
}

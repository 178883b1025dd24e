package com.torvibex.welrario.lps.sdk.consumer.states

import app.process.model.BleLockerDevice
import app.process.model.DefaultPermissions
import com.torvibex.welrario.lps.sdk.consumer.model.ProcessRequirement

/**
 * Connecting stage of the process.
 */
public sealed interface ConnectingState : ProcessState {
    /**
     * Searching for the locker.
     */
    public object Searching : ConnectingState

    /**
     * Locker found and connecting.
     */
    public data class LockerFoundAndConnecting(
        public val lockerDevice: BleLockerDevice,
    ) : ConnectingState

    /**
     * Connected to locker and configured communications correctly.
     */
    public object Ready : ConnectingState

    /**
     * Connection process finished.
     */
    public object Finished : ConnectingState

    /**
     * Connection process started.
     */
    public object Started : ConnectingState

    /**
     * Waiting for required permissions, requirements, ...
     */
    public data class WaitingForRequirements(
        public val requestedRequirements: Set<ProcessRequirement> = DefaultPermissions.permissions,
        public val retry: Boolean = false,
    ) : ConnectingState

    /**
     * Process stopped because requirements were missing.
     */
    public data class MissingRequirements(
        public val missingRequirements: Set<ProcessRequirement>,
    ) : ConnectingState, FailureState

    /**
     * Connecting to the locker failed.
     */
    public data class BTLEConnectionFailed(
        val lockerDevice: BleLockerDevice,
    ) : ConnectingState, FailureState

    /**
     * Like MissingRequirements and BTLEConnectionFailed, these are both connecting and failure
     * states, so code handling FailureState also catches them.
     */
    public object TimedOut : ConnectingState, FailureState
    public object Aborted : ConnectingState, FailureState
    /**
     * This is a sealed sub-hierarchy: handling BTLENotFound as a whole covers Retry, Dismissed and
     * Cancelled, and each of them is a failure in its own right.
     */
    public sealed interface BTLENotFound : ConnectingState, FailureState {
        public object Retry : BTLENotFound
        public object Dismissed : BTLENotFound
        public object Cancelled : BTLENotFound
    }
}

package com.torvibex.welrario.lps.sdk.consumer.states

/**
 * Failure state of the process.
 */
public sealed interface FailureState : ProcessState {
}

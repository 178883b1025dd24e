/*
 * Sealed marker that puts compartment errors among the failure states.
 */
package com.torvibex.welrario.lps.sdk.consumer.states

public sealed interface CompartmentErrorState : FailureState

package com.torvibex.welrario.lps.sdk.consumer.states

/**
 * Interface for the state machine use case.
 *
 * The [UseCase] interface combines the [LockerEventAwareUseCase] and the [GoBackAwareUseCase] interfaces.
 *
 * The [UseCase] interface defines a set of methods that can be implemented by a use case to handle locker related events.
 *
 */
interface UseCase<A : Any, R : Any, in PROCESS_STATE> : LockerEventAwareUseCase<A, R, PROCESS_STATE>, GoBackAwareUseCase<A, R>

/*
 * Connection stages, declared in order from waiting for requirements to an established session.
 */
package com.torvibex.its.lps.sdk.consumer.redux

enum class ConnectingStateType {
    WaitingForRequirements,
    RequirementsFulfilled,
    BTLESearching,
    LockerFoundAndConnecting,
    BTLEConnectedAndAPIConnecting,
    SessionEstablished
}

/*
 * Payload-free singleton action; any two references to it are equal.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

object CancelAbortAction : ConsumerAction

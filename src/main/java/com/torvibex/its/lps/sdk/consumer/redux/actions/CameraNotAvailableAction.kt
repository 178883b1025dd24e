/*
 * Singleton action with no payload, so every dispatch shares one instance.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

object CameraNotAvailableAction : ConsumerAction

/*
 * Singleton action with no fields, so all references are identical.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

object ShowBarCodeManualInputAction : ConsumerAction

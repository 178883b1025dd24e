/*
 * Payload-free singleton action; every dispatch passes the same object.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

object ShowBarCodeBarCodeScannerAction : ConsumerAction

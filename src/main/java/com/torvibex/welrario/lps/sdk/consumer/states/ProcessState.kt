/*
 * This is the shared sealed root that both the last-mile and the notified-shipment state
 * hierarchies extend.
 */
package com.torvibex.welrario.lps.sdk.consumer.states

sealed interface ProcessState

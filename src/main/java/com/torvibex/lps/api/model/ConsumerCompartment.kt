/*
 * Compartment entry pairing a size label with a flag telling whether it is free.
 */
package com.torvibex.lps.api.model

data class ConsumerCompartment(val size: String, val free: Boolean)

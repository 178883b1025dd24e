/*
 * Wraps the consumer compartment entries in one object instead of a bare list.
 */
package com.torvibex.lps.api.model

data class ConsumerCompartmentList(val list: List<ConsumerCompartment>)

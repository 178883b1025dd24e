/*
 * Lists the compartment sizes; toString returns each constant's label, which matches its name.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
enum class CompartmentSize(private val label: String) {
  B("B"),
  L("L"),
  M("M"),
  S("S"),
  XL("XL");

  override fun toString() = this.label
}

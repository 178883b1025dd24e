/*
 * Postal address that is serializable by both kotlinx.serialization and java.io, with every field
 * nullable and defaulting to null.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
data class Address(val country: String? = null, val zip: String? = null, val city: String? = null, val street: String? = null, val streetNumber: String? = null, val additional: String? = null) : java.io.Serializable

/*
 * Holds optional contact details. Every field defaults to null, so kotlinx.serialization can
 * decode input that has any subset of the keys.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
        val firstName: String? = null,
        val lastName: String? = null,
        val telephone: String? = null,
        val fax: String? = null,
        val email: String? = null,
        val mobile: String? = null,
        val remark: String? = null
) : java.io.Serializable

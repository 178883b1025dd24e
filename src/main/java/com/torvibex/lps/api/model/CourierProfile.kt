/*
 * Holds a first name, last name and integer postnumber, none nullable.
 */
package com.torvibex.lps.api.model

data class CourierProfile(
    val firstname: String,
    val lastname: String,
    val postnumber: Int,
)

/*
 * Declares a memberless sealed base type; Kotlin restricts its subclasses to its own module.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

sealed class ApiResponse

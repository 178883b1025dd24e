/*
 * One shared IllegalStateException with no message; every throw reuses this single instance.
 */
package com.torvibex.lps.api.error

object NoMoreParcels : IllegalStateException()

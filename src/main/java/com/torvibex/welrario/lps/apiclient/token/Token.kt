/*
 * Describes a timed token whose expiry is judged against a caller-supplied instant.
 */
package com.torvibex.welrario.lps.apiclient.token

import java.time.Instant

interface Token {
    val issuedAt: Instant
    val expiresAt: Instant

    fun isExpired(now: Instant): Boolean
}

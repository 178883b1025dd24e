/*
 * Reads the JWT stored under ACCESS_TOKEN_KEY to get its expiry and its groups roles, and copies
 * the ALL_TOKENS entries between their plain keys and LAST_MILE-prefixed keys. When FLOW is
 * LAST_MILE, saveTokens copies the present tokens into the prefixed slots and loadTokens restores
 * them. A load therefore restores only what an earlier save wrote, and clearTokens removes only
 * the plain keys, so the saved copies remain.
 */
package com.torvibex.lps.api

import com.auth0.android.jwt.JWT
import com.torvibex.lps.secure.SecureStorage

import j0.a.a.a.e.d

import java.util.Date

import l0.b.a_2

/**
 * Returns false when no token is stored, the token is blank or it has no expiry claim; otherwise
 * it is true only while the expiry is later than the current time.
 */
fun SecureStorage.hasValidAccessToken(): Boolean =
    tokenExpiresAt()?.after(Date()) ?: false

fun SecureStorage.isAnonymous(): Boolean = userRoles?.contains("ANONYMOUS") == true

/**
 * With no token or no groups claim, each check gives null, which is not false, so the result is
 * false; groups [X] gives true and [ENDKUNDE] gives false.
 */
fun SecureStorage.isUserLight(): Boolean {

    return userRoles?.contains("ENDKUNDE") == false &&
            userRoles?.contains("ANONYMOUS") == false
}

fun SecureStorage.isTwentyFourSeven(): Boolean =
    userRoles?.contains("DPAG_BRIEFKASTENLEERER") ?: false

val SecureStorage.userRoles: List<String>?
    get() = read("ACCESS_TOKEN_KEY")?.let { JWT(it) }?.getClaim("groups")?.asList(String::class.java)

fun SecureStorage.tokenExpiresAt(): Date? {

    return read("ACCESS_TOKEN_KEY")?.takeIf { it.isNotBlank() }?.let { JWT(it).expiresAt }
}

fun SecureStorage.clearTokens() {
    d.G0 { "clearTokens ${read("FLOW")}" }
    ALL_TOKENS.forEach {
        remove(it)
        d.G0 { "$it: ${read(it)}" }
    }
}

fun SecureStorage.loadTokens() {
    if (read("FLOW") == "LAST_MILE") {
        ALL_TOKENS.forEach { key ->
            val token = read("LAST_MILE.$key")

            if (token == null) {
                // A missing saved copy also clears the plain key, so afterwards the plain keys
                // match the saved set exactly.
                remove(key)
            } else {
                write(key, token)
            }

            d.G0 { "$key: ${if (read(key) == null) "absent" else "present"}" }
        }
    }
}

fun SecureStorage.saveTokens(context: String) {
    d.G0 { "saveTokens ${read("FLOW")} $context" }

    if (read("FLOW") == "LAST_MILE") {
        ALL_TOKENS.forEach { key ->
            val token = read(key) ?: return@forEach
            write("LAST_MILE.$key", token)
        }
    }
}

fun SecureStorage.logTokens(header: String) {
    a_2.a.f("""
        -
        $header
        -
    """.trimIndent())

    logToken("access", read("ACCESS_TOKEN_KEY").orEmpty())
    logToken("refresh", read("REFRESH_TOKEN_KEY").orEmpty())
    logToken("user", read("USER_TOKEN_KEY").orEmpty())
}


// Tokens that cannot be decoded are silently skipped.
private fun logToken(id: String, token: String) {
    runCatching {
        a_2.a.f("""
        -
        ID:        $id
        audience:  ${JWT(token).audience}
        claims:    ${JWT(token).claims.keys}
        devKey:    ${JWT(token).getClaim("devKey").asString()}
        groups:    ${JWT(token).getClaim("groups").asList(String::class.java).toString()}
        expiresAt: ${JWT(token).expiresAt}
        header:    ${JWT(token).header}
        issuedAt:  ${JWT(token).issuedAt}
        issuer:    ${JWT(token).issuer}
        subject:   ${JWT(token).subject}
        -
        """.trimIndent())
    }
}

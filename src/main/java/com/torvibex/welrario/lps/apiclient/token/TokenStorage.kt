/*
 * Stores tokens in three named slots (session, refresh and user), each with read, write, delete
 * and presence checks. A parallel set of key-addressed methods reaches other slots, and clear
 * empties storage.
 */
package com.torvibex.welrario.lps.apiclient.token

interface TokenStorage {
    fun readSessionToken(): Token?
    fun writeSessionToken(token: Token)
    fun deleteSessionToken()
    fun hasSessionToken(): Boolean

    fun readRefreshToken(): Token?
    fun writeRefreshToken(token: Token)
    fun deleteRefreshToken()
    fun hasRefreshToken(): Boolean

    fun readUserToken(): Token?
    fun writeUserToken(token: Token)
    fun deleteUserToken()
    fun hasUserToken(): Boolean

    /**
     * A nullable return means no token may be stored under the key.
     */
    fun read(key: String): Token?
    fun write(key: String, token: Token)
    fun delete(key: String)
    fun hasToken(key: String): Boolean
    fun clear()
}

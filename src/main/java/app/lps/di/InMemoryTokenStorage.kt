/*
 * Keeps API tokens in a map inside this instance, so they are gone once the instance is. The user,
 * session and refresh helpers all pass fixed keys to the generic read, write, delete and hasToken
 * methods. These keys are the same as in LpsTokenStorage, so either storage addresses the same
 * slots.
 */
package app.lps.di

import com.torvibex.welrario.lps.apiclient.token.Token
import com.torvibex.welrario.lps.apiclient.token.TokenStorage

class InMemoryTokenStorage : TokenStorage {
    private val tokens = mutableMapOf<String, Token>()

    /**
     * Removes only the three named slots; tokens written under any other key remain.
     */
    override fun clear() {
        deleteUserToken()
        deleteSessionToken()
        deleteRefreshToken()
    }

    /**
     * Deleting a key that is absent leaves the map unchanged.
     */
    override fun delete(key: String) {
        tokens.remove(key)
    }

    override fun deleteRefreshToken() = delete("lps_refresh_token")

    override fun deleteSessionToken() = delete("lps_session_token")

    override fun deleteUserToken() = delete("lps_user_token")

    override fun hasRefreshToken(): Boolean = hasToken("lps_refresh_token")

    override fun hasSessionToken(): Boolean = hasToken("lps_session_token")

    override fun hasToken(key: String): Boolean = tokens.contains(key)

    override fun hasUserToken(): Boolean = hasToken("lps_user_token")

    override fun read(key: String): Token? = tokens[key]

    override fun readRefreshToken(): Token? = read("lps_refresh_token")

    override fun readSessionToken(): Token? = read("lps_session_token")

    override fun readUserToken(): Token? = read("lps_user_token")

    /**
     * Writing an existing key replaces the earlier token.
     */
    override fun write(key: String, token: Token) {
        tokens[key] = token
    }

    override fun writeRefreshToken(token: Token) = write("lps_refresh_token", token)

    override fun writeSessionToken(token: Token) = write("lps_session_token", token)

    override fun writeUserToken(token: Token) = write("lps_user_token", token)
}

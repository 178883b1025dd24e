/*
 * Adapts the consumer SDK's string-based token store to the TokenStorage interface. A write saves
 * the token's toString() text. A read fetches that string and decodes it as a JWT, wrapped in
 * JwtToken with a null second argument. The named user, session and refresh methods pass fixed
 * keys to the generic methods, using the same keys as InMemoryTokenStorage.
 */
package app.lps.di

import com.auth0.jwt.exceptions.JWTDecodeException
import com.auth0.jwt.JWT
import app.auth.token.JwtToken
import com.torvibex.its.lps.lib.consumer.sdk.LpsConsumerSdkTokenStore
import com.torvibex.welrario.lps.apiclient.token.Token
import com.torvibex.welrario.lps.apiclient.token.TokenStorage

class LpsTokenStorage(private val tokenStore: LpsConsumerSdkTokenStore) : TokenStorage {

    /**
     * Removes only the three named keys from the underlying store.
     */
    override fun clear() {
        deleteUserToken()
        deleteSessionToken()
        deleteRefreshToken()
    }

    override fun delete(key: String): Unit = tokenStore.delete(key)

    override fun deleteRefreshToken(): Unit = this.delete("lps_refresh_token")

    override fun deleteSessionToken(): Unit = this.delete("lps_session_token")

    override fun deleteUserToken(): Unit = this.delete("lps_user_token")

    override fun hasRefreshToken(): Boolean = hasToken("lps_refresh_token")

    override fun hasSessionToken(): Boolean = hasToken("lps_session_token")

    override fun hasToken(key: String): Boolean = tokenStore.hasToken(key)

    override fun hasUserToken(): Boolean = hasToken("lps_user_token")

    /**
     * A missing key returns null without decoding. A stored string that fails to decode raises
     * IllegalArgumentException, so reads succeed only when the written token's toString() was a
     * valid JWT.
     */
    override fun read(key: String): Token? = tokenStore.read(key)?.let {
        try {
            JwtToken(JWT.decode(it), null)
        } catch (ex: JWTDecodeException) {
            throw IllegalArgumentException("Given token is not a JWT!\n$it")
        }
    }

    override fun readRefreshToken(): Token? = this.read("lps_refresh_token")

    override fun readSessionToken(): Token? = this.read("lps_session_token")

    override fun readUserToken(): Token? = this.read("lps_user_token")

    /**
     * Only the token's text is saved; a later read rebuilds it as a JwtToken, whatever Token type
     * was written.
     */
    override fun write(key: String, token: Token): Unit = tokenStore.write(key, token.toString())

    override fun writeRefreshToken(token: Token): Unit = this.write("lps_refresh_token", token)

    override fun writeSessionToken(token: Token): Unit = this.write("lps_session_token", token)

    override fun writeUserToken(token: Token): Unit = this.write("lps_user_token", token)
}

/*
 * Holds an access token and a refresh token, compared by their string contents.
 */
package com.torvibex.lps.api.model

data class AuthTokens(val accessToken: String, val refreshToken: String)

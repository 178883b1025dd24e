package com.torvibex.welrario.lps.apiclient

import app.api.response.LockerData
import app.api.response.RegisteredDeviceInfo
import app.api.response.TokenApiResponse

/**
 * Every login variant returns a TokenApiResponse. All but the registered-device login take locker
 * data.
 */
public interface AuthApiClient {
    /**
     * Login to the cloud via user token.
     * @param lockerData Information about the locker.
     * @param userToken The user token required for login.
     * @param mTan The mobile transaction number.
     * @return The access token.
     */
    public suspend fun loginWithUserToken(lockerData: LockerData, userToken: String, mTan: String): TokenApiResponse
    /**
     * Takes the same parameters as loginWithUserToken, with a postnumber instead of a user token.
     */
    public suspend fun loginWithPostnumber(lockerData: LockerData, postnumber: String, mTan: String): TokenApiResponse
    public suspend fun loginWithRegisteredDevice(credentials: RegisteredDeviceInfo): TokenApiResponse
    public suspend fun loginAnonymous(lockerData: LockerData): TokenApiResponse
}

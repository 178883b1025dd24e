/*
 * Defines the customer-data and device-registration operations the app calls. Every method except
 * customerData returns an ApiResponseWithBusinessFailure, whose second type argument names the
 * business error type: RegistrationError for most calls and CreateRegTokenError for
 * createRegToken. beginRegistration yields RegisterData. The five register methods differ in what
 * they send: a DirectRegistration, a RegTokenRegistration, or a TokenRegistration for the
 * verify-token, peer-device and card-number variants. Each returns the Device or null.
 */
package de.zaldelor.dhlpaket.network.stammdaten

import de.zaldelor.dhlpaket.network.ApiResponse
import de.zaldelor.dhlpaket.network.ApiResponseWithBusinessFailure
import de.zaldelor.dhlpaket.network.stammdaten.models.AuthToken
import de.zaldelor.dhlpaket.network.stammdaten.models.CreateRegTokenError
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import de.zaldelor.dhlpaket.network.stammdaten.models.Device
import de.zaldelor.dhlpaket.network.stammdaten.models.DirectRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.RegTokenRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.RegisterData
import de.zaldelor.dhlpaket.network.stammdaten.models.RegistrationError
import de.zaldelor.dhlpaket.network.stammdaten.models.StartRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.TokenRegistration

interface StammdatenApiClient {

    companion object {
        const val defaultValue = 0
    }

    suspend fun customerData(): ApiResponse<CustomerData>
    suspend fun beginRegistration(startRegistration: StartRegistration): ApiResponseWithBusinessFailure<RegisterData, RegistrationError>
    /**
     * Both the list and its entries are nullable, so callers must handle a missing list as well as
     * null devices inside it.
     */
    suspend fun devices(): ApiResponseWithBusinessFailure<List<Device?>?, RegistrationError>
    suspend fun registerDirect(directRegistration: DirectRegistration): ApiResponseWithBusinessFailure<Device?, RegistrationError>
    suspend fun registerByRegToken(regTokenRegistration: RegTokenRegistration): ApiResponseWithBusinessFailure<Device?, RegistrationError>
    suspend fun registerByVerifyToken(tokenRegistration: TokenRegistration): ApiResponseWithBusinessFailure<Device?, RegistrationError>
    suspend fun registerByPeerDevice(tokenRegistration: TokenRegistration): ApiResponseWithBusinessFailure<Device?, RegistrationError>
    suspend fun registerByCardNumber(tokenRegistration: TokenRegistration): ApiResponseWithBusinessFailure<Device?, RegistrationError>
    /**
     * deviceId selects the device, and the returned token may be null even on success.
     */
    suspend fun authToken(deviceId: String): ApiResponseWithBusinessFailure<AuthToken?, RegistrationError>
    /**
     * On success this carries only Unit, so the outcome is all a caller learns.
     */
    suspend fun delete(deviceId: String): ApiResponseWithBusinessFailure<Unit, RegistrationError>
    /**
     * Only this method reports failures as CreateRegTokenError instead of RegistrationError.
     */
    suspend fun createRegToken(): ApiResponseWithBusinessFailure<Unit, CreateRegTokenError>
}

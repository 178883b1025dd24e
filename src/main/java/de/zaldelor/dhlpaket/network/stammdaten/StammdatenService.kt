/*
 * Declares Retrofit endpoints under public/ for customer data and device registration. Retrofit
 * generates the implementation, and each suspend call returns the raw HTTP response, which callers
 * must check before reading the body.
 */
package de.zaldelor.dhlpaket.network.stammdaten

import de.zaldelor.dhlpaket.network.stammdaten.models.AuthToken
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import de.zaldelor.dhlpaket.network.stammdaten.models.Device
import de.zaldelor.dhlpaket.network.stammdaten.models.DirectRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.RegTokenRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.RegisterData
import de.zaldelor.dhlpaket.network.stammdaten.models.StartRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.TokenRegistration
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface StammdatenService {

    @GET("public/customerData")
    suspend fun customerData(): Response<CustomerData>

    /**
     * Starting a registration uses PUT, while the register routes below use POST.
     */
    @PUT("public/devices/beginRegistration")
    suspend fun beginRegistration(@Body startRegistration: StartRegistration): Response<RegisterData>

    /**
     * Both the list and each Device in it may be null.
     */
    @GET("public/devices")
    suspend fun devices(): Response<List<Device?>?>

    @POST("public/devices/registerDirect")
    suspend fun registerDirect(@Body directRegistration: DirectRegistration): Response<Device?>

    @POST("public/devices/registerByRegToken")
    suspend fun registerByRegToken(@Body regTokenRegistration: RegTokenRegistration): Response<Device?>

    /**
     * The verify-token, peer-device and card-number routes send the same TokenRegistration body,
     * so only the path tells them apart.
     */
    @POST("public/devices/registerByVerifyToken")
    suspend fun registerByVerifyToken(@Body tokenRegistration: TokenRegistration): Response<Device?>

    @POST("public/devices/registerByPeerDevice")
    suspend fun registerByPeerDevice(@Body tokenRegistration: TokenRegistration): Response<Device?>

    @POST("public/devices/registerByCardNumber")
    suspend fun registerByCardNumber(@Body tokenRegistration: TokenRegistration): Response<Device?>

    /**
     * Retrofit replaces {deviceId} with the argument, so "abc" yields
     * public/devices/abc/authToken.
     */
    @GET("public/devices/{deviceId}/authToken")
    suspend fun authToken(@Path("deviceId") deviceId: String): Response<AuthToken?>

    /**
     * This uses the same path as the authToken route without its suffix, but sends DELETE, and the
     * response body type is Unit.
     */
    @DELETE("public/devices/{deviceId}")
    suspend fun deleteDevice(@Path("deviceId") deviceId: String): Response<Unit>

    /**
     * The POST has no request body and a Unit response, so only the status shows whether it
     * succeeded.
     */
    @POST("public/devices/createRegToken")
    suspend fun createRegToken(): Response<Unit>
}

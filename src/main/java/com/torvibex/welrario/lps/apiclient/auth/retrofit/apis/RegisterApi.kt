/*
 * Declares the registration endpoints as Retrofit calls, each path reachable by PUT and by POST
 * with matching parameters, except that the POST to auth/register leaves out app-version and
 * Device-Key. The auth/register pair sends and returns a list of strings; all other calls return
 * Call<Unit>, so only the status matters. Parameter order in a signature does not change the
 * request, since each value is placed by its annotation.
 */
package com.torvibex.welrario.lps.apiclient.auth.retrofit.apis

import com.torvibex.welrario.lps.apiclient.auth.retrofit.models.MaintenanceRegisterInformations
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RegisterApi {

    /**
     * A null parcelLockerId is left out of the URL rather than sent as an empty query value.
     */
    @PUT("auth/register")
    fun putRegister(
            @Query("parcelLockerId") parcelLockerId: java.util.UUID?,
            @Header("Authorization") Authorization: String,
            @Query("lockerVersion") lockerVersion: String,
            @Header("app-version") appVersion: String,
            @Header("Device-Key") deviceKey: String,
            @Body requestBody: kotlin.collections.List<kotlin.String>
    ): Call<List<String>>

    /**
     * The body is a bare String, so its wire form depends on the converter Retrofit was built
     * with.
     */
    @PUT("auth/registerEmployee")
    fun putRegisterEmployee(
            @Header("Authorization") Authorization: String,
            @Body body: String,
            @Header("app-version") appVersion: String,
            @Header("Device-Key") deviceKey: String
    ): Call<Unit>

    @PUT("auth/registerLpsOperator")
    fun putRegisterLpsOperator(
            @Header("Authorization") Authorization: String,
            @Header("Device-Key") deviceKey: String
    ): Call<Unit>

    /**
     * systemUUID is required and goes into the query as the UUID's string form, while the
     * maintenance details travel as the body.
     */
    @PUT("auth/registerMaintenance")
    fun putRegisterMaintenance(
            @Query("systemUUID") systemUUID: java.util.UUID,
            @Header("Authorization") Authorization: String,
            @Body maintenanceRegisterInformations: MaintenanceRegisterInformations,
            @Query("lockerVersion") lockerVersion: String,
            @Header("app-version") appVersion: String,
            @Header("Device-Key") deviceKey: String
    ): Call<Unit>

    /**
     * Same path and payload as putRegister, but without the app-version and Device-Key headers.
     */
    @POST("auth/register")
    fun register(
            @Query("parcelLockerId") parcelLockerId: java.util.UUID?,
            @Header("Authorization") Authorization: String,
            @Query("lockerVersion") lockerVersion: String,
            @Body requestBody: kotlin.collections.List<kotlin.String>
    ): Call<List<String>>

    @POST("auth/registerEmployee")
    fun registerEmployee(
            @Header("Authorization") Authorization: String,
            @Body body: String,
            @Header("app-version") appVersion: String,
            @Header("Device-Key") deviceKey: String
    ): Call<Unit>

    @POST("auth/registerLpsOperator")
    fun registerLpsOperator(
            @Header("Authorization") Authorization: String,
            @Header("Device-Key") deviceKey: String
    ): Call<Unit>

    @POST("auth/registerMaintenance")
    fun registerMaintenance(
            @Query("systemUUID") systemUUID: java.util.UUID,
            @Header("Authorization") Authorization: String,
            @Body maintenanceRegisterInformations: MaintenanceRegisterInformations,
            @Query("lockerVersion") lockerVersion: String,
            @Header("app-version") appVersion: String,
            @Header("Device-Key") deviceKey: String
    ): Call<Unit>

}

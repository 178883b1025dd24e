/*
 * Retrofit declaration that reports compartments of one locker as defective through a single PUT
 * call.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis

import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Compartments
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.UUID

interface CompartmentStatesApi {
    /**
     * Compartments travels as the request body, and the Call yields Unit, so no response data is
     * decoded.
     */
    @PUT("locker/{systemUUID}/compartments/defect")
    fun compartmentDefect(@Path("systemUUID") systemUUID: UUID, @Body compartments: Compartments): Call<Unit>
}

package app.lps.clients

import app.api.response.LpsActionResult
import app.api.response.StatusApiResponse
import app.lps.util.callRemoteSafely
import app.lps.util.toCommandModel
import com.torvibex.welrario.lps.apiclient.clients.ConsumerNotifiedShipmentApiClient
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis.PickupNotifiedParcelAnonymousApi
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.PickupConfirmation
import retrofit2.Retrofit
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adapter for the anonymous pickup of a notified parcel with its fetch code.
 */
class PickupNotifiedClient(private val retrofit: Retrofit) : ConsumerNotifiedShipmentApiClient {

    private val api: PickupNotifiedParcelAnonymousApi by lazy {
        retrofit.create(PickupNotifiedParcelAnonymousApi::class.java)
    }

    override suspend fun checkFetchCode(systemUUID: UUID, fetchcode: String): StatusApiResponse = withContext(Dispatchers.IO) {
        callRemoteSafely {
            val response = api.checkFetchcode(systemUUID, fetchcode).execute()
            when (val code = response.raw().code) {
                200, 204 -> StatusApiResponse.NoContent.INSTANCE
                403 -> StatusApiResponse.Forbidden.INSTANCE
                406 -> StatusApiResponse.NotAcceptable.INSTANCE
                409 -> StatusApiResponse.Conflict.INSTANCE
                500 -> StatusApiResponse.InternalError.INSTANCE
                else -> if (response.isSuccessful) StatusApiResponse.UnknownSuccess(code) else StatusApiResponse.UnknownFailure(code)
            }
        }
    }

    override suspend fun pickupNotified(systemUUID: UUID, fetchcode: String): LpsActionResult =
        callRemoteSafely {
            val response = api.confirmPickup(systemUUID, fetchcode, PickupConfirmation()).execute()
            when (val code = response.raw().code) {
                200 -> LpsActionResult.CommandOk(response.body()!!.toCommandModel())
                403 -> LpsActionResult.CommandForbidden.INSTANCE
                406 -> LpsActionResult.CommandNotAcceptable.INSTANCE
                else -> if (response.isSuccessful) LpsActionResult.UnknownCommandSuccess(code, response.body())
                else LpsActionResult.UnknownCommandFailure(code)
            }
        }
}

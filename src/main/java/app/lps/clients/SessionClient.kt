package app.lps.clients

import app.api.response.LockerData
import app.api.response.LpsResponse
import app.api.response.LpsResult
import app.api.response.PlainApiResponse
import app.lps.util.callRemoteSafely
import app.lps.util.toCommandModel
import com.torvibex.welrario.lps.apiclient.clients.ConsumerSessionApiClient
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis.SessionApi
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Command
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Locker
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.LockerAndCommand
import retrofit2.Response
import retrofit2.Retrofit
import java.util.UUID

/**
 * Adapter for the locker session service: opens and closes a session, pings the locker and
 * forwards locker events, mapping the replies to the app's response types.
 */
class SessionClient(private val retrofit: Retrofit) : ConsumerSessionApiClient {

    private val api: SessionApi by lazy { retrofit.create(SessionApi::class.java) }

    override suspend fun initSession(lockerData: LockerData): LpsResponse = callRemoteSafely {
        val response = api.initSession(
            lockerData.serviceUUID,
            LockerAndCommand(
                Locker(systemUUID = lockerData.serviceUUID, firmwareVersion = lockerData.firmwareVersion),
                lockerData.toCommand()
            )
        ).execute()
        when (val code = response.raw().code) {
            200 -> LpsResponse.SessionCreated(response.body()!!.toCommandModel())
            400 -> LpsResponse.BadRequest.INSTANCE
            403 -> LpsResponse.Forbidden.INSTANCE
            404 -> LpsResponse.NotFound.INSTANCE
            409 -> LpsResponse.Conflict.INSTANCE
            else -> response.body()?.takeIf { response.isSuccessful }
                ?.let { LpsResponse.Success(code, it.toCommandModel()) }
                ?: LpsResponse.Failure(code)
        }
    }

    override suspend fun ping(systemUUID: UUID): LpsResult = callRemoteSafely {
        api.ping(systemUUID).execute().toLpsResult()
    }

    override suspend fun lockerEvent(lockerData: LockerData): LpsResult = callRemoteSafely {
        api.lockerResponse(lockerData.serviceUUID, lockerData.toCommand()).execute().toLpsResult()
    }

    override suspend fun closeSession(systemUUID: UUID): PlainApiResponse = callRemoteSafely {
        val response = api.closeSession(systemUUID).execute()
        when (val code = response.raw().code) {
            200, 204 -> PlainApiResponse.NoContent.INSTANCE
            404 -> PlainApiResponse.NotFound.INSTANCE
            409 -> PlainApiResponse.Conflict.INSTANCE
            else -> if (response.isSuccessful) PlainApiResponse.UnknownSuccess(code) else PlainApiResponse.UnknownFailure(code)
        }
    }

    /** The locker's TLV message as the command body the service expects. */
    private fun LockerData.toCommand(): Command = Command().apply { lpsCommandString = tlvMessageB64 }

    private fun Response<Command>.toLpsResult(): LpsResult = when (val code = raw().code) {
        200 -> LpsResult.Ok(body()!!.toCommandModel())
        400 -> LpsResult.BadRequest.INSTANCE
        403 -> LpsResult.Forbidden.INSTANCE
        404 -> LpsResult.NotFound.INSTANCE
        500 -> LpsResult.InternalServerError.INSTANCE
        else -> if (isSuccessful) LpsResult.UnknownSuccess(code, body()) else LpsResult.UnknownFailure(code)
    }
}

package app.lps.util

import android.bluetooth.BluetoothDevice
import app.api.response.CompartmentSize2
import app.api.response.LpsCommand
import app.api.response.LpsState2
import app.api.response.LpsUserProfile
import app.api.response.TokenApiResponse
import app.locker.message.LockerEvent.MessageType
import app.locker.scanner.LockerScanResult
import app.process.model.ParcelSize2
import app.process.reducers.SdkState
import app.tlv.codec.CommandCode
import app.tlv.codec.message.Message
import com.torvibex.welrario.lps.apiclient.auth.retrofit.models.TokenResponse
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Command
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.CompartmentSize
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.UserProfile
import com.torvibex.welrario.lps.apiclient.model.ApiResponse
import com.torvibex.welrario.lps.apiclient.token.Token
import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import me.tatarka.redux.Dispatcher
import org.slf4j.Logger
import parcel.locker.model.CompartmentState
import parcel.locker.model.LockerResult
import retrofit2.Response
import java.time.Instant
import java.util.UUID

/**
 * The LPS helpers of LpsLockerUtils.kt under the one name their Java and Kotlin callers use
 * (LpsLockerUtils.x(receiver, ...)): each member hands on to the extension in LpsLockerUtils.kt.
 */
object LpsLockerUtils {
    @JvmStatic
    fun dispatchOnMain(dispatcher: Dispatcher<ProcessAction, ProcessAction>, scope: CoroutineScope, action: ProcessAction): Job =
        dispatcher.dispatchOnMain(scope, action)

    @JvmStatic
    suspend fun executeLpsCall(block: suspend () -> Unit, onThrow: suspend (String) -> Unit) =
        executeLpsLockerServiceExceptionAware(block, onThrow)

    @JvmStatic
    fun <T> callRemoteSafely(closure: Function0<T>): T = app.lps.util.callRemoteSafely { closure.invoke() }

    /** The blocking api calls of the Java clients: thrown errors come back wrapped. */
    @JvmStatic
    fun <T> runApiCall(closure: Function0<T>): T = app.lps.util.callRemoteSafely { closure.invoke() }

    @JvmStatic
    fun isSuccessfulResponse(response: ApiResponse): Boolean = response.isSuccessfulResponse()

    @JvmStatic
    @JvmName("isTokenExpired\$default")
    fun isTokenExpiredDefault(token: Token, instant: Instant?, mask: Int, marker: Any?): Boolean =
        token.isTokenExpired(if (mask and 1 != 0 || instant == null) Instant.now() else instant)

    @JvmStatic
    fun toTokenResult(response: Response<TokenResponse>): TokenApiResponse = response.toTokenResult()

    @JvmStatic
    fun decodeBase64(text: String): ByteArray = text.decodeBase64()

    @JvmStatic
    @JvmName("decodeBase64\$default")
    fun decodeBase64Default(text: String, flags: Int, mask: Int): ByteArray =
        text.decodeBase64(if (mask and 1 != 0) android.util.Base64.NO_WRAP else flags)

    @JvmStatic
    fun isExpectedState(processState: ProcessState): Boolean = processState.isNotifiedState()

    @JvmStatic
    fun acceptsShipmentIdentifier(processState: ProcessState): Boolean = processState.isNotifiedState()

    @JvmStatic
    fun logLockerEvent(logger: Logger, currentState: SdkState, lockerEvent: LockerResult, messageUuid: UUID?) =
        logger.logLockerEvent(currentState, lockerEvent, messageUuid)

    @JvmStatic
    fun parseMessage(bytes: ByteArray): Message = bytes.parseMessage()

    @JvmStatic
    fun toRequestType(commandCode: CommandCode): MessageType = commandCode.toRequestType()

    @JvmStatic
    fun toDeviceHandle(device: BluetoothDevice, scanResult: LockerScanResult?): BluetoothDeviceHandle =
        device.toDeviceHandle(scanResult)

    /** The device as a handle without scan data. */
    fun BluetoothDevice.toDeviceHandleOrDefault(): BluetoothDeviceHandle = toDeviceHandle(null)

    @JvmStatic
    fun toCompartmentRange(lpsState: LpsState2): CompartmentState = lpsState.toCompartmentRange()

    @JvmStatic
    fun toCompartmentSizeModel(size: CompartmentSize2): ParcelSize2 = size.toCompartmentSizeModel()

    @JvmStatic
    fun toAppCompartmentSize(size: CompartmentSize): CompartmentSize2 = size.toCompartmentSize()

    @JvmStatic
    fun toCommandModel(command: Command): LpsCommand = command.toCommandModel()

    @JvmStatic
    fun toLpsCommand(command: Command): LpsCommand = command.toCommandModel()

    @JvmStatic
    fun toLpsUserProfile(profile: UserProfile): LpsUserProfile = profile.toUserProfile()
}

/*
 * Gathers stateless top-level helpers for a parcel-locker SDK: converters between API, Bluetooth,
 * scanner, camera and process types, a parser for framed locker messages, token-result building
 * from HTTP responses, thread and argument precondition checks, and logging wrappers. No function
 * keeps state between calls, and none needs to be called before another. The helpers share code in
 * a few places: every logging helper builds its tag through tag(), logLockerEvent delegates to
 * logProcessError, and the listener-holder factories run their inputs through requireNonNull and
 * requireNonEmpty before calling into Play services.
 */
package app.lps.util

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.hardware.Camera
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.api.exception.ApiException
import app.api.response.CompartmentSize2
import app.api.response.LpsCommand
import app.api.response.LpsState2
import app.api.response.LpsUserProfile
import app.api.response.TokenApiResponse
import app.auth.token.JwtToken
import app.bluetooth.BluetoothConstants
import app.bluetooth.BluetoothDeviceInfo
import app.bluetooth.BluetoothState
import app.locker.message.LockerEvent.MessageType
import com.commonsware.cwac.camera.DeviceProfile as CameraDeviceProfile
import app.locker.scanner.LockerScanResult
import app.locker.scanner.LockerScanSettings
import app.locker.scanner.LockerScanSettings.ScanMode as LockerScanMode
import app.process.model.ParcelSize2
import app.process.reducers.SdkState
import me.tatarka.redux.Dispatcher as ActionDispatcher
import app.tlv.codec.CommandCode
import com.torvibex.lps.kmp.tlv.DefaultDataSource as DataSourceReader
import app.tlv.codec.message.Message
import com.auth0.jwt.JWT
import com.auth0.jwt.exceptions.JWTDecodeException
import com.commonsware.cwac.camera.CameraHost
import com.torvibex.welrario.lps.apiclient.auth.retrofit.models.TokenResponse
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Command
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.CompartmentSize
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.UserProfile
import com.torvibex.welrario.lps.apiclient.model.ApiResponse
import com.torvibex.welrario.lps.apiclient.token.Token
import com.torvibex.welrario.lps.locker.BluetoothDeviceHandle
import com.torvibex.welrario.lps.locker.observer.BluetoothConnectionObserver
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.Barcode
import com.google.android.gms.common.api.ApiException as StatusApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.tasks.TaskCompletionSource
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import org.slf4j.Logger
import parcel.locker.model.CompartmentState
import parcel.locker.model.LockerResult
import retrofit2.Response
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Maps Play services common status codes to their constant names. Codes with no branch, such as 1,
 * 9, 11 or 12, fall through to the else branch, so 12 renders as "unknown status code: 12".
 */
fun Int.statusCodeToString(): String =
    when (this) {
        -1 -> "SUCCESS_CACHE"
        0 -> "SUCCESS"
        2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
        3 -> "SERVICE_DISABLED"
        4 -> "SIGN_IN_REQUIRED"
        5 -> "INVALID_ACCOUNT"
        6 -> "RESOLUTION_REQUIRED"
        7 -> "NETWORK_ERROR"
        8 -> "INTERNAL_ERROR"
        10 -> "DEVELOPER_ERROR"
        13 -> "ERROR"
        14 -> "INTERRUPTED"
        15 -> "TIMEOUT"
        16 -> "CANCELED"
        17 -> "API_NOT_CONNECTED"
        18 -> "DEAD_CLIENT"
        19 -> "REMOTE_EXCEPTION"
        20 -> "CONNECTION_SUSPENDED_DURING_CALL"
        21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
        22 -> "RECONNECTION_TIMED_OUT"
        else -> "unknown status code: $this"
    }

/**
 * logInfo, logDebug, logDebugArgs and loggingErrorDebug all pass their tag through here, so
 * "Auth".tag() yields "TransportRuntime.Auth".
 */
fun String.tag() = "TransportRuntime.$this"

/** 64-bit FNV-1a hash; 0 for null. */
fun CharSequence?.fnv1aHash(): Long {
    // A null input hashes to 0, but an empty string returns the unchanged starting constant, so
    // null and "" hash differently.
    if (this == null) return 0

    // These are the standard 64-bit FNV-1a offset basis, written as a signed Long, and the FNV
    // prime. Long multiplication wraps on overflow, which the algorithm relies on.
    var hash = -3750763034362895579L
    for (element in this) {
        // XOR comes before the multiply, which makes this the 1a variant. Each Char contributes
        // its whole 16-bit UTF-16 code rather than separate bytes, so for non-ASCII text the
        // result differs from byte-wise FNV-1a over UTF-8.
        hash = (hash xor element.code.toLong()) * 1099511628211L
    }

    return hash
}

/** Use to log informational messages. */
fun logInfo(tag: String, message: String) {
    Log.i(tag.tag(), message)
}

/**
 * A null context counts as destroyed. An Activity counts as destroyed once it is finishing or
 * destroyed. Wrappers are unwrapped recursively until an Activity or a plain context is reached,
 * and any other context counts as alive. The Activity branch must come first because Activity is
 * itself a ContextWrapper.
 */
fun Context?.isDestroyed(): Boolean {
    return when {
        this == null -> true
        // isDestroyed here resolves to Activity's own member, because members win over extensions,
        // so this line does not recurse.
        this is Activity -> isFinishing || isDestroyed
        // A wrapper whose baseContext is null is treated as alive, giving false rather than true.
        this is ContextWrapper -> baseContext?.isDestroyed() ?: false
        else -> false
    }
}

/**
 * Probes for a custom-tabs service in the named package by binding and then unbinding at once. The
 * callbacks do nothing, so the result only says whether bindService accepted the binding, not
 * whether a connection was ever made.
 */
fun Context.isChromeCustomTabsAvailable(): Boolean {
    val intent = Intent("android.support.customtabs.action.CustomTabsService")
        .setPackage("com.android.chrome")

    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) = Unit
        override fun onServiceDisconnected(name: ComponentName?) = Unit
    }

    // BIND_WAIVE_PRIORITY keeps this short probe from affecting the target process's scheduling or
    // memory priority.
    val success = bindService(intent, connection, Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY)

    unbindService(connection)

    return success
}

/**
 * The default Instant.now() is evaluated on each call, so callers without an instant test against
 * the current time.
 */
fun Token.isTokenExpired(instant: Instant = Instant.now()): Boolean = isExpired(instant)

/**
 * The range is inclusive, so 200 and 299 pass, while 199 or a 304 redirect counts as unsuccessful.
 */
fun ApiResponse.isSuccessfulResponse(): Boolean = statusCode in (200..299)

/**
 * Validates the given [barcode] with this [BarCodeValidator]. A barcode whose type is not among the
 * supported formats is invalid; otherwise its value is validated.
 *
 * @param barcode The [Barcode] instance to validate.
 *
 * @return The [BarCodeValidator.ValidationResult]
 */
fun BarCodeValidator.validateBarcode(barcode: Barcode): BarCodeValidator.ValidationResult {
    return when {
        // Value needs to apply to the barcode's format first
        barcode.type in this.supportedBarcodeFormats -> {
            // Now validate barcode-value as ENTITY itself
            this.isValidBarcodeValue(barcode.value)
        }

        else -> BarCodeValidator.ValidationResult.Invalid(barcode.value)
    }
}

fun Logger.logProcessError(
    currentState: SdkState,
    invalidTlvKind: String,
    data: ByteArray,
    messageUuid: UUID?
) {
    // The invalidTlvKind text becomes the message prefix, which lets parsing failures and API
    // decryption failures share one log format.
    this.error("$invalidTlvKind: SDK process=${currentState.process}, SDK process state=${currentState.processState}, UUID=$messageUuid, data=$data")
}

fun Logger.logLockerEvent(
    currentState: SdkState,
    lockerEvent: LockerResult,
    messageUuid: UUID?
) {
    // Only DataReceived and LockerError results produce a log line; any other LockerResult is
    // ignored. A DataReceived result is reported as a parsing failure together with its raw bytes.
    if (lockerEvent is LockerResult.DataReceived) {
        this.logProcessError(
            currentState = currentState,
            invalidTlvKind = "Invalid TLV (Parsing)",
            data = lockerEvent.data,
            messageUuid = messageUuid
        )
    } else if (lockerEvent is LockerResult.LockerError) {
        // Only UndecryptableResponse carries data and is logged at error level. Every other locker
        // error logs a warning with just process, state and UUID.
        if (lockerEvent is LockerResult.LockerError.UndecryptableResponse) {
            this.logProcessError(
                currentState = currentState,
                invalidTlvKind = "Invalid TLV (API)",
                data = lockerEvent.data,
                messageUuid = messageUuid
            )
        } else {
            this.warn("Locker Error Event: SDK process=${currentState.process}, SDK process state=${currentState.processState}, UUID=$messageUuid")
        }
    }
}

/**
 * Profile connection states (0 to 3) and adapter power states (10 to 13) are distinct platform
 * constants, so one when can fold both into a single BluetoothState. Any other value becomes
 * UNKNOWN.
 */
fun Int.toConnectionState(): BluetoothState {
    return when (this) {
        BluetoothProfile.STATE_CONNECTED -> BluetoothState.CONNECTED

        BluetoothProfile.STATE_CONNECTING -> BluetoothState.CONNECTING
        BluetoothProfile.STATE_DISCONNECTING -> BluetoothState.DISCONNECTING

        BluetoothProfile.STATE_DISCONNECTED -> BluetoothState.DISCONNECTED


        BluetoothAdapter.STATE_OFF -> BluetoothState.OFF
        BluetoothAdapter.STATE_TURNING_OFF -> BluetoothState.TURNING_OFF

        BluetoothAdapter.STATE_ON -> BluetoothState.ON
        BluetoothAdapter.STATE_TURNING_ON -> BluetoothState.TURNING_ON

        else -> BluetoothState.UNKNOWN
    }
}

/**
 * when matches by value, so listing 10 before 3 and 4 changes nothing. Codes with no branch, such
 * as 6, map to UNKNOWN.
 */
fun Int.toDisconnectReason(): BluetoothConnectionObserver.DisconnectReason {
    return when (this) {
        0 ->
            BluetoothConnectionObserver.DisconnectReason.SUCCESS
        1 ->
            BluetoothConnectionObserver.DisconnectReason.TERMINATE_LOCAL_HOST
        2 ->
            BluetoothConnectionObserver.DisconnectReason.TERMINATE_PEER_USER
        5 ->
            BluetoothConnectionObserver.DisconnectReason.CANCELLED
        10 ->
            BluetoothConnectionObserver.DisconnectReason.TIMEOUT
        3 ->
            BluetoothConnectionObserver.DisconnectReason.LINK_LOSS
        4 ->
            BluetoothConnectionObserver.DisconnectReason.NOT_SUPPORTED
        else ->
            BluetoothConnectionObserver.DisconnectReason.UNKNOWN
    }
}

/**
 * Alternates characters, starting with the receiver. The receiver must be the same length as other
 * or exactly one longer. For example, "ace".interleave("bd") gives "abcde", while
 * "ab".interleave("abc") throws because diff is -1.
 */
fun String.interleave(other: String): String {
    val diff = this.length - other.length
    if (diff < 0 || diff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }

    val newString = StringBuilder(this.length + other.length)
    for (i in indices) {
        newString.append(this[i])
        // This guard covers the case where the receiver is one longer: its last character is
        // appended with no partner.
        if (other.length > i) {
            newString.append(other[i])
        }
    }

    return newString.toString()
}

/**
 * Reads one unsigned command byte, an Int length, three byte arrays and a trailing Short, always
 * in that order. Codes 1 to 20 map to the named CommandCode constants, and any other byte is
 * wrapped as a raw CommandCode.
 */
fun ByteArray.parseMessage(): Message {
    val dataSourceReader = DataSourceReader(this)
    val code = dataSourceReader.readUByte()
    val commandCode = when (code.toInt()) {
        1 -> CommandCode.CODE_1
        2 -> CommandCode.CODE_2
        3 -> CommandCode.CODE_3
        4 -> CommandCode.CODE_4
        5 -> CommandCode.CODE_5
        6 -> CommandCode.CODE_6
        7 -> CommandCode.CODE_7
        8 -> CommandCode.CODE_8
        9 -> CommandCode.CODE_9
        10 -> CommandCode.CODE_10
        11 -> CommandCode.CODE_11
        12 -> CommandCode.CODE_12
        13 -> CommandCode.CODE_13
        14 -> CommandCode.CODE_14
        15 -> CommandCode.CODE_15
        16 -> CommandCode.CODE_16
        17 -> CommandCode.CODE_17
        18 -> CommandCode.CODE_18
        19 -> CommandCode.CODE_19
        20 -> CommandCode.CODE_20
        else -> CommandCode(code.toByte())
    }

    // The length field must equal exactly the bytes still unread after it, so a truncated or
    // padded frame fails check with IllegalStateException before any field is read.
    val length = dataSourceReader.readInt()

    val available = dataSourceReader.available()
    check(available == length.toLong()) {
        "Expected message length was $length but actual message has length $available"
    }

    // The reads are positional. Reordering them would give customParams, hmac and payload each
    // other's bytes and misplace the CRC.
    val customParams = dataSourceReader.readByteArray()
    val hmac = dataSourceReader.readByteArray()
    val payload = dataSourceReader.readByteArray()
    val crcPayload = dataSourceReader.readShort()
    dataSourceReader.close()

    return Message(commandCode, customParams, hmac, payload, crcPayload).apply {
        dataSourceReader.close()
    }
}

/**
 * A successful status completes the task with result. Any other status fails it with a plain
 * ApiException, even when the status carries a resolution, unlike toApiException below.
 */
fun <ResultT> Status.setResultOrApiExceptionWith(result: ResultT, completionSource: TaskCompletionSource<ResultT>) {
    if (this.isSuccess) {
        completionSource.setResult(result)
    } else {
        StatusApiException(this).let {
            completionSource.setException(it)
        }
    }
}

/**
 * Branches on the raw HTTP code. A 200 response with no body gives NoContent. A 200 response with
 * a body must hold two decodable JWTs, or IllegalArgumentException is thrown instead of a result.
 */
fun Response<TokenResponse>.toTokenResult(): TokenApiResponse {
    return when (this.raw().code) {
        200 -> {
            val response = this.body()
            when (response) {
                null -> TokenApiResponse.NoContent.INSTANCE
                else -> {
                    // The access token is decoded first, so if it fails the refresh token is never
                    // decoded.
                    val accessToken = try {
                        JwtToken(JWT.decode(response.accessToken), null)
                    } catch (e: JWTDecodeException) {
                        throw IllegalArgumentException("Given token is not a JWT!\n" + response.accessToken)
                    }
                    val refreshToken = try {
                        JwtToken(JWT.decode(response.refreshToken), null)
                    } catch (e: JWTDecodeException) {
                        throw IllegalArgumentException("Given token is not a JWT!\n" + response.refreshToken)
                    }

                    TokenApiResponse.TokensIssued(accessToken, refreshToken)
                }
            }
        }
        // 400, 401 and 500 map to fixed singletons. Other codes split on isSuccessful: 201 gives
        // UnknownSuccess with the body, and 404 gives UnknownFailure with just the code.
        400 -> TokenApiResponse.BadRequest.INSTANCE
        401 -> TokenApiResponse.Unauthorized.INSTANCE
        500 -> TokenApiResponse.InternalServerError2.INSTANCE
        else -> when {
            this.isSuccessful -> TokenApiResponse.UnknownSuccess(this.raw().code, this.body())
            else -> TokenApiResponse.UnknownFailure(this.raw().code)
        }
    }
}

/**
 * With NO_WRAP the output has no line breaks; DEFAULT would insert a line terminator every 76
 * characters.
 */
fun ByteArray.encodeBase64(flags: Int = Base64.NO_WRAP): String = Base64.encodeToString(this, flags)

/**
 * toList gives CompartmentState its own lists, separate from the collections held by the receiver.
 */
fun LpsState2.toCompartmentRange() = CompartmentState(
    this.openCompartments.toList(),
    this.openedCompartments.toList()
)

/**
 * The when has no else branch, so adding a CompartmentSize2 value stops compilation until this
 * mapping covers it. toCompartmentSize below behaves the same way for CompartmentSize.
 */
fun CompartmentSize2.toCompartmentSizeModel(): ParcelSize2 {
    return when (this) {
        CompartmentSize2.S -> ParcelSize2.S
        CompartmentSize2.M -> ParcelSize2.M
        CompartmentSize2.L -> ParcelSize2.L
        CompartmentSize2.XL -> ParcelSize2.XL
        CompartmentSize2.B -> ParcelSize2.B
    }
}

/**
 * Without a scan result, the handle carries only the device.
 */
fun BluetoothDevice.toDeviceHandle(scanResult: LockerScanResult? = null): BluetoothDeviceHandle {
    return BluetoothDeviceInfo(
        device = this,
        scanResult = scanResult
    )
}

/**
 * Only seven command codes have a message type. Every other code maps to UNKNOWN, including raw
 * codes produced by parseMessage.
 */
fun CommandCode.toRequestType(): MessageType = when (this) {
    CommandCode.CODE_1 -> MessageType.INIT_SESSION_REQUEST
    CommandCode.CODE_2 -> MessageType.INIT_SESSION_RESPONSE
    CommandCode.CODE_3 -> MessageType.OPEN_COMPARTMENTS_REQUEST
    CommandCode.CODE_4 -> MessageType.OPEN_COMPARTMENTS_OPENED_RESPONSE
    CommandCode.CODE_17 -> MessageType.CHECK_OPENED_COMPARTMENTS_REQUEST
    CommandCode.CODE_18 -> MessageType.CHECK_OPENED_COMPARTMENTS_RESPONSE
    CommandCode.CODE_7 -> MessageType.CLOSE_COMPARTMENTS_RESPONSE
    else -> MessageType.UNKNOWN
}

/**
 * The device name comes from the advertised name, then the device's own name, then "". Name,
 * version and short id therefore are never null.
 */
fun ScanResult.toLockerScanResult(): LockerScanResult {
    val scanRecord = this.scanRecord
    val deviceName: String = scanRecord?.deviceName ?: this.device.name ?: ""

    // Takes the manufacturer-specific data under key 0x59. A missing scan record or missing key
    // yields an empty array, which makes the version "".
    val manufacturerData = scanRecord?.manufacturerSpecificData?.get(0x59, byteArrayOf()) ?: byteArrayOf()
    val version = when {
        manufacturerData.isNotEmpty() -> manufacturerData
            .take(5)
            .drop(1)
            .joinToString(".")

        else -> ""
    }

    val serviceUuid = scanRecord?.serviceUuids?.get(0)?.uuid ?: BluetoothConstants.SERVICE_UUID
    // In the canonical 36-character UUID string, indices 20 to 22 are the last three hex digits of
    // the fourth group. For 12345678-1234-1234-abcd-123456789012 this yields "bcd".
    val serviceUuidShort = serviceUuid.toString().substring(20, 23)

    return LockerScanResult(
        address = this.device.address,
        deviceName = deviceName,
        firmwareVersion = version,
        lockerServiceUUID = serviceUuid,
        shortId = serviceUuidShort
    )
}

/**
 * True only in the two states where a shipment identifier is awaited or being validated.
 */
fun ProcessState.isNotifiedState(): Boolean =
    this is NotifiedShipmentState.WaitingForShipmentIdentifierEntered ||
        this is NotifiedShipmentState.ShipmentIdentifierEnteredAndValidatingShipmentIdentifier

/**
 * A null command string becomes "" and a null responseRequired becomes false. A missing lpsState
 * yields two empty compartment lists. The last constructor argument is always null here.
 */
fun Command.toCommandModel(): LpsCommand {
    return LpsCommand(
        this.lpsCommandString.orEmpty(),
        this.responseRequired ?: false,
        LpsState2(
            this.lpsState?.openCompartments.orEmpty(),
            this.lpsState?.openedCompartments.orEmpty()
        ),
        null
    )
}

fun CompartmentSize.toCompartmentSize(): CompartmentSize2 {
    return when (this) {
        CompartmentSize.S -> CompartmentSize2.S
        CompartmentSize.M -> CompartmentSize2.M
        CompartmentSize.L -> CompartmentSize2.L
        CompartmentSize.XL -> CompartmentSize2.XL
        CompartmentSize.B -> CompartmentSize2.B
    }
}

/**
 * A null postnumber throws NullPointerException through !!, while missing first or last names
 * default to "".
 */
fun UserProfile.toUserProfile(): LpsUserProfile {
    return LpsUserProfile(
        this.postnumber!!,
        this.firstName ?: "",
        this.lastName ?: ""
    )
}

/**
 * Only legacy mode, scan mode, report delay and the two hardware flags come from the input. Match
 * mode, number of matches and callback type are always fixed here.
 */
fun LockerScanSettings.toScanSettings(): ScanSettings {
    val isLegacy = this.legacyAdvertisements
    val mode = when (this.scanMode) {
        LockerScanMode.BALANCED -> ScanSettings.SCAN_MODE_BALANCED
        LockerScanMode.LOW_LATENCY -> ScanSettings.SCAN_MODE_LOW_LATENCY
        LockerScanMode.LOW_POWER -> ScanSettings.SCAN_MODE_LOW_POWER
        LockerScanMode.OPPORTUNISTIC -> ScanSettings.SCAN_MODE_OPPORTUNISTIC
    }

    // reportDelay is a Duration in LockerScanSettings, but the builder takes milliseconds.
    val reportDelay = this.reportDelay.toMillis()

    val matchMode = ScanSettings.MATCH_MODE_AGGRESSIVE
    val numOfMatches = ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT
    val callbackType = ScanSettings.CALLBACK_TYPE_ALL_MATCHES

    val useHardwareBatching = this.useHardwareBatchingIfSupported
    val useHardwareFiltering = this.useHardwareFilteringIfSupported

    return ScanSettings.Builder().apply {
        setLegacy(isLegacy)
        setScanMode(mode)
        setUseHardwareBatchingIfSupported(useHardwareBatching)
        setUseHardwareFilteringIfSupported(useHardwareFiltering)
        setMatchMode(matchMode)
        setNumOfMatches(numOfMatches)
        setCallbackType(callbackType)
        setReportDelay(reportDelay)
    }.build()
}

fun String?.requireNonEmpty(): String {
    // TextUtils.isEmpty is true for both null and "", so the !! below cannot throw. A blank string
    // such as " " passes.
    if (TextUtils.isEmpty(this)) {
        throw IllegalArgumentException("Given String is empty or null")
    }
    return this!!
}

/**
 * message goes through toString(), so a null message produces an exception whose text is "null".
 */
fun String?.requireNonEmpty(message: Any?): String {
    if (!TextUtils.isEmpty(this)) {
        return this!!
    } else {
        throw IllegalArgumentException(message.toString())
    }
}

/**
 * Returns the largest supported picture size by width times height. When checkDeviceProfile is
 * true, only heights within the profile's range are considered. If nothing fits, the search
 * repeats once without the filter. For example, with sizes 640x480 and 1920x1080 and a maximum
 * height of 720, the result is 640x480; with a maximum of 400, the retry returns 1920x1080.
 */
fun CameraHost.selectPictureSize(
    parameters: Camera.Parameters,
    checkDeviceProfile: Boolean
): Camera.Size? {
    var best: Camera.Size? = null
    for (size: Camera.Size in parameters.supportedPictureSizes) {
        if (!checkDeviceProfile || (
            size.height <= (deviceProfile as CameraDeviceProfile).maxPictureHeight &&
                size.height >= (deviceProfile as CameraDeviceProfile).minPictureHeight
            )
        ) {
            // The strict comparison means that among sizes with equal area, the first one listed
            // is kept.
            if (best == null || best.width * best.height < size.width * size.height) {
                best = size
            }
        }
    }
    // The recursion ends because the retry passes false, so null is returned only when the
    // supported list yields nothing at all.
    return if (best == null && checkDeviceProfile) {
        selectPictureSize(parameters, false)
    } else {
        best
    }
}

fun checkHandlerThread(handler: Handler) {
    val looper = Looper.myLooper()
    // Compares Looper identities. On a thread with no Looper, myLooper() is null, so the check
    // fails and the message says "null current looper".
    if (looper != handler.looper) {
        val name = if (looper != null) looper.thread.name else "null current looper"
        val handlerThreadName = handler.looper.thread.name
        throw IllegalStateException("Must be called on $handlerThreadName thread, but got $name.")
    }
}

fun checkMainThreadWithMessage(stringMessage: String) {
    // A background thread without a Looper also counts as not-main here, because null differs from
    // the main Looper.
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException(stringMessage)
    }
}

fun checkNotMainThreadWithMessage(stringMessage: String) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        throw IllegalStateException(stringMessage)
    }
}

fun <T : Any> T?.requireNonNull(message: Any?): T {
    // Returns the receiver as a non-null T. On null it throws NullPointerException, whose message
    // is message.toString().
    return this ?: throw NullPointerException(message.toString())
}

fun <T : Any> T?.requireNonNull(): T {
    // Same as above, but with the fixed text "null reference".
    return Objects.requireNonNull<T>(this, "null reference")
}

fun checkArgument(value: Boolean) {
    if (!value) {
        // Throws with no message; use the overload below when the cause must be readable in logs.
        throw IllegalArgumentException()
    }
}

fun checkArgument(value: Boolean, message: Any?) {
    if (!value) {
        throw IllegalArgumentException(message.toString())
    }
}

fun checkState(value: Boolean) {
    if (!value) {
        throw IllegalStateException()
    }
}

/**
 * This is an extension on Boolean, so call sites read as
 * condition.checkStateWithMessage("reason").
 */
fun Boolean.checkStateWithMessage(message: Any?) {
    if (!this) {
        throw IllegalStateException(message.toString())
    }
}

fun <L : Any> createListenerHolder(listener: L, looper: Looper, listenerType: String): ListenerHolder<L> {
    listener.requireNonNull("Listener must not be null")
    looper.requireNonNull("Looper must not be null")
    listenerType.requireNonNull("Listener type must not be null")

    // Delegates to the Play services ListenerHolders factory once the checks above pass; the
    // looper decides which thread the holder's notifications run on.
    return com.google.android.gms.common.api.internal.ListenerHolders.createListenerHolder(listener, looper, listenerType)
}

fun <L : Any> createListenerHolderBuilder(listener: L, listenerType: String): ListenerHolder.ListenerKey<L> {
    listener.requireNonNull("Listener must not be null")
    listenerType.requireNonNull("Listener type must not be null")

    // An empty listenerType is rejected with IllegalArgumentException. The key is built from the
    // listener and its type.
    listenerType.requireNonEmpty("Listener type must not be empty")

    return com.google.android.gms.common.api.internal.ListenerHolders.createListenerKey(listener, listenerType)
}

/**
 * Use to log debugging messages.
 *
 * @param format A format arg for [String.format].
 * @param arg Arg to format into [format]
 */
fun logDebug(tag: String, format: String, arg: Any?) {
    // arg is passed as a single format argument, so an array given here is not spread. Use
    // logDebugArgs for several values. The default locale applies to number formatting.
    Log.d(tag.tag(), String.format(format, arg))
}

/**
 * Use to log debugging messages.
 *
 * @param format A format arg for [String.format].
 * @param args Args to format into [format]
 */
fun logDebugArgs(tag: String, format: String, vararg args: Any?) {
    // The spread operator passes each element of args as its own format argument.
    Log.d(tag.tag(), String.format(format, *args))
}

/**
 * Base64.decode throws IllegalArgumentException for input that is not valid Base64.
 */
fun String.decodeBase64(flags: Int = Base64.NO_WRAP): ByteArray = Base64.decode(this, flags)

fun ActionDispatcher<ProcessAction, ProcessAction>.dispatchOnMain(
    coroutineScope: CoroutineScope,
    action: ProcessAction
): Job {
    // Dispatchers.Main posts the work, so dispatch runs later even when called on the main thread.
    // If the scope is already cancelled, the action is never dispatched. The returned Job lets
    // callers cancel or join.
    return coroutineScope.launch(Dispatchers.Main) {
        this@dispatchOnMain.dispatch(action)
    }
}

/**
 * Use to log errors.
 * @param error The error to log. If not null, this message + stacktrace gets logged.
 */
fun loggingErrorDebug(tag: String, msg: String, error: Throwable?) {
    Log.e(tag.tag(), msg, error)
}

/**
 * The === check short-circuits before equals is called. Two nulls compare as true, and a null
 * against a non-null compares as false.
 */
fun Any?.areEqual(other: Any?): Boolean {
    return this === other || this == other
}

/**
 * Executes [block], and if one of the [LpsLockerService.NoConnectionException],
 * [LpsLockerService.RunningTransactionException], [LpsLockerService.NoRunningFirstMileTransactionException] or
 * [LpsLockerService.NoPreviousFirstMileTransactionException]
 * exception occurs, then [onThrow] is invoked with the corresponding exception's message.
 * If a non-listed exception occurs, it's thrown.
 *
 * @param block The LPS method being invoked.
 * @param onThrow The callback being invoked, in case that a LPS method throws.
 */
suspend fun executeLpsLockerServiceExceptionAware(block: suspend () -> Unit, onThrow: suspend (String) -> Unit) {
    // Only Exception is caught, so Errors pass straight through. Unlisted exceptions, including
    // coroutine CancellationException, are rethrown unchanged. For the four listed types, onThrow
    // receives the message, or toString() when the message is null.
    try {
        block()
    } catch (e: Exception) {
        when (e) {
            is LpsLockerService.NoConnectionException,
            is LpsLockerService.RunningTransactionException,
            is LpsLockerService.NoRunningFirstMileTransactionException,
            is LpsLockerService.NoPreviousFirstMileTransactionException -> {
                onThrow(e.message ?: e.toString())
            }
            else -> throw e
        }
    }
}

/**
 * Invokes [closure] and wraps any [Throwable] it throws into an
 * [ApiException.WrappedApiException].
 */
inline fun <T> callRemoteSafely(closure: () -> T): T {
    // Every Throwable is wrapped, Errors included. Because the function is inline, the closure may
    // call suspend functions when used inside a coroutine, and a cancellation thrown there would
    // also arrive wrapped.
    try {
        return closure()
    } catch (e: Throwable) {
        throw ApiException.WrappedApiException(e)
    }
}

@Throws(
    IllegalAccessException::class,
    InvocationTargetException::class,
    ClassNotFoundException::class,
    NoSuchMethodException::class
)
/**
 * Loads the WebView glue class without initializing it, then calls its static
 * createWebViewProviderFactory and casts the result to InvocationHandler. On API 28 and above, the
 * provider's class loader comes from WebView.getWebViewClassLoader. Below that, the loader is
 * taken from the object returned by WebView's non-public static getFactory.
 */
fun loadWebViewProviderFactory(): InvocationHandler {
    var bridge: Class<*>? = null
    if (Build.VERSION.SDK_INT >= 28) {
        bridge = Class.forName(
            "org.chromium.support_lib_glue.SupportLibReflectionUtil",
            false,
            WebView.getWebViewClassLoader()
        )
    } else {
        val factory: Any? = try {
            val method = WebView::class.java.getDeclaredMethod("getFactory")
            // getFactory is not public, so it must be made accessible before invoke. Reflection
            // failures in this branch are rethrown as RuntimeException rather than the declared
            // checked types.
            method.isAccessible = true
            method.invoke(null)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }

        bridge = Class.forName(
            "org.chromium.support_lib_glue.SupportLibReflectionUtil",
            false,
            factory!!.javaClass.classLoader
        )
    }
    val factoryProviderMethod = bridge!!.getDeclaredMethod("createWebViewProviderFactory")
    // invoke(null) works because the method is static. The cast throws ClassCastException if the
    // result is not an InvocationHandler.
    return factoryProviderMethod.invoke(null) as InvocationHandler
}

/**
 * Searches the direct child views of [this] view (and their descendants) and returns the first
 * view with the given [id]. Returns [null], if [this] is no [ViewGroup] or no view with the given [id] is found.
 *
 * @param id The desired view's [View.getId].
 * @return [null], if no view with the given [id] was found.
 */
fun <T : View> View?.findViewById2(id: Int): T? {
    // The receiver itself is never matched, only its children. Each child's own findViewById
    // checks that child and its descendants, children are searched in index order, and the first
    // match wins.
    if (this !is ViewGroup) {
        return null
    }
    for (i in 0 until childCount) {
        val view: T? = getChildAt(i).findViewById<T>(id)
        if (view != null) {
            return view
        }
    }
    return null
}

/**
 * Recursively iterates over all parent items until a [RecyclerView] is found and returned.
 * Returns [null], if no parent [RecyclerView] is found.
 *
 * @return [null], if no parent [RecyclerView] is found.
 */
fun View?.findParentRecyclerView(): RecyclerView? {
    // The !is View test also rejects a null receiver.
    if (this !is View) {
        return null
    }

    // Walks up through parents and returns the nearest RecyclerView. The walk stops with null at a
    // parent that is only a ViewParent, as at the root of the hierarchy.
    return when (val parentView = parent) {
        is RecyclerView -> parentView
        is View -> parentView.findParentRecyclerView()
        else -> null
    }
}

fun Status.toApiException(): StatusApiException {
    // A status with a resolution becomes ResolvableApiException, a subclass of ApiException, so
    // callers can start the resolution. Other statuses become a plain ApiException.
    return if (hasResolution()) {
        ResolvableApiException(this)
    } else {
        StatusApiException(this)
    }
}

/**
 * Kotlin infix functions share one precedence and group to the left, so the expression reduces to
 * three steps: a = x xor (x shl 21), b = a xor (a ushr 35), result = b xor (b shl 4). Zero maps to
 * zero. For x = 1, a = 0x200001, b stays 0x200001 because a is below 2^35, and the result is
 * 0x2200011.
 */
inline fun Long.xorShift64() =
    this xor (this shl 21) xor
        (this xor (this shl 21) ushr 35) xor
        (this xor (this shl 21) xor (this xor (this shl 21) ushr 35) shl 4)

/*
 * Turns last-mile locker access, the consumer API client, the locker info repository, the BLE
 * scanner and the user's location into flows and actions for a consumer shipments screen.
 * Shipments come from the locker access as a flow, and only those with a locker UUID are kept;
 * byStation then groups them into stations. Connecting goes through connectForInitCommand, which
 * either signs a challenge and opens a signed session or connects directly, and then calls the
 * caller's loadShipments. Secure storage holds the signing flag, the signature, the message byte,
 * the version and the selected locker id, under the companion's keys.
 */
package feature.consumer.shipments

import android.location.Location

import com.torvibex.lps.api.consumer.RealConsumerClient
import com.torvibex.lps.api.model.ConsumerShipment
import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.api.model.LockerLocation
import com.torvibex.lps.base.location.UserLocation
import com.torvibex.lps.locker.access.ConsumerLockerAccess
import com.torvibex.lps.locker.access.lazyKoin as inject
import com.torvibex.lps.locker.access.logDebug
import com.torvibex.lps.locker.access.logError
import com.torvibex.lps.locker.access.LockerState.Connected
import com.torvibex.lps.locker.scanner.LockerHandle
import com.torvibex.lps.locker.scanner.Scanner
import com.torvibex.lps.lockerinfo.LockerInfoRepository
import com.torvibex.lps.lockerinfo.LockerInfoUpdate
import com.torvibex.lps.secure.SecureStorage

import feature.consumer.shipments.ConsumerShipmentsVicinity.CanConnect
import feature.consumer.shipments.ConsumerShipmentsVicinity.InVicinity
import feature.consumer.shipments.ConsumerShipmentsVicinity.NotInRange

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * If signInterface is null, the signed connect path ends in its null branch, so no session is
 * opened and no shipments are loaded.
 */
class ConsumerShipmentsFlacLogic (private val secureStorage: SecureStorage, private val signInterface: (suspend (ByteArray) -> SignResult?)? = null) {

    private val lockerAccess: ConsumerLockerAccess by inject()
    private val consumerClient: RealConsumerClient by inject()

    private val location: UserLocation by inject()
    private val lockerInfoRepository: LockerInfoRepository by inject()
    private val io = Dispatchers.IO


    private val scanner: Scanner by inject()



    /**
     * A null uuid gives NotInRange, and a scanned handle with that uuid gives CanConnect.
     * Otherwise the locker's coordinates are compared with the user's: 25 m gives InVicinity and
     * 40 m gives NotInRange. The result is null when the locker, its location or the user location
     * is missing, because the inner return exits the whole function.
     */
    private fun determineVicinity(data: ConsumerShipmentsData, uuid: String?): ConsumerShipmentsVicinity? = when {
        uuid == null -> NotInRange
        data.inRange?.takeIf { it.isNotEmpty() }?.any { it.uuid == uuid } == true -> CanConnect
        else -> data.lockerData.find { it.systemUUID == uuid }?.location
            ?.let { toLocation(it).distanceTo(data.userLocation ?: return null) < LOCKER_IN_RANGE_METERS }
            ?.let { if (it) InVicinity else NotInRange }
    }

    private fun isInRange(data: ConsumerShipmentsStationData): Boolean {
        return data.vicinity == InVicinity || data.vicinity == CanConnect
    }

    /**
     * A missing coordinate becomes 0.0, so such a locker is placed at 0,0 and is measured from
     * there.
     */
    private fun toLocation(lockerLocation: LockerLocation) = Location("LockerLocation").apply {
        longitude = lockerLocation.longitude?.toDouble() ?: 0.0
        latitude = lockerLocation.latitude?.toDouble() ?: 0.0
    }

    /**
     * Starts from the repository entry whose systemUUID matches, or from a default LockerInfo. It
     * then takes the short id and UUID from the shipment. A blank shipment description keeps the
     * repository's description, but a null one sets the description to null.
     */
    private fun toLockerInfo(shipment: ConsumerShipment, data: List<LockerInfo>): LockerInfo =
        (data.find { it.systemUUID == shipment.lockerUUID } ?: LockerInfo()).let { info ->
            info.copy(
                lockerShortId = shipment.lockerShortId,
                shortDescription = shipment.lockerShortDescription?.let { if (it.isBlank()) info.shortDescription else it },
                systemUUID = shipment.lockerUUID,
            )
        }


    /**
     * The second sort is stable and orders false before true, so the selected locker's shipments
     * come first, each group still in short-id order. toMap keeps that order. Every station is
     * marked InVicinity and Connected, and the first shipment of each group supplies the station
     * details.
     */
    fun byStation(
        lockerHandle:LockerHandle?,
        data: ConsumerShipmentsData,
    ): Map<ConsumerShipmentsStationData, List<ConsumerShipment>> = data.shipments
        .sortedBy { it.lockerShortId }
        // order by current locker uuid
        .sortedBy { it.lockerUUID != lockerAccess.selectedLocker?.uuid }
        .groupBy { it.lockerShortId }
        .map { (_, shipments) ->
            val shipment = shipments.first()
            // A null lockerUUID throws here, so input should first go through the filter in
            // shipments().
            ConsumerShipmentsStationData(
                lockerHandle,
                toLockerInfo(shipment, data.lockerData),
                shipment.lockerUUID ?: error("filter LPS shipments first"),
                InVicinity,
                Connected,
            ) to shipments
        }
        .toMap()

    suspend fun connect(it: LockerHandle) {
        lockerAccess.connectLastMile(it)
    }

    fun connectForInitCommand(lockerHandle: LockerHandle, loadShipments: () -> Job ) {
        logDebug{"connectForInit !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"}
        // Only a stored "true", in any letter case, turns on signing.
        val useSignature = secureStorage.read(USE_SIGNING).toBoolean()
        if (useSignature) {
            lockerAccess.getInit(lockerHandle) { challenge ->
                when (val result = signInterface?.invoke(challenge)) {
                    is SignResult.Error -> {
                        logError(message = { challenge })
                    }

                    is SignResult.Signed -> {
                        logDebug{"SignResult !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"}
                        secureStorage.write(USER_SIGNATURE, result.signed)
                        // Only the first byte of the challenge is stored, and the same byte is
                        // sent to open the signed session. An empty challenge makes copyOfRange
                        // throw. The steps run in order: the data is stored, then the login, then
                        // the session is opened, and only then are shipments loaded.
                        secureStorage.write(USER_TLV_MESSAGE, challenge.copyOfRange(0, 1))
                        secureStorage.write("version", lockerHandle.version ?: "")
                        consumerClient.flacLogin()
                        lockerAccess.openLastMileSessionSigned(lockerHandle, challenge.copyOfRange(0, 1))

                        loadShipments()
                    }

                    null -> null
                }
            }
        }else {
            // The session is connected inside the locker access scope before loadShipments runs,
            // so loading sees an open connection.
            lockerAccess.scope.launch {
                lockerAccess.connectLastMile(lockerHandle)
                loadShipments()
            }
        }
    }

    /**
     * A session is closed only when a parcel locker id is set; otherwise nothing happens.
     */
    suspend fun disconnect() {
        when (
            lockerAccess.parcelLockerId == null
        ) {
            true -> Unit
            else -> lockerAccess.closeSession()
        }
    }


    fun getSelectedLockerId(): String? {
        return  secureStorage.read(USER_LOCKER_ID)
    }
    /** The property form the selected locker collector reads. */
    val selectedLockerId: String?
        @JvmName("selectedLockerIdValue") get() = getSelectedLockerId()

    @Suppress("DEPRECATION_ERROR")
    fun lockerData(): Flow<LockerInfoUpdate> = lockerInfoRepository.data.asFlow()

    /**
     * The leading empty list gives collectors a value at once. distinctUntilChanged drops repeats,
     * such as Scanning followed by Disabled, since both map to an empty list.
     */
    fun lockersInRange(): Flow<List<LockerHandle>> = scanner.start().map {
        logDebug { it }
        when (it) {
            is Scanner.Update.Available -> it.devices
            is Scanner.Update.Scanning -> emptyList()
            is Scanner.Update.Disabled -> emptyList()
        }
    }.onStart { emit(emptyList<LockerHandle>()) }
        .distinctUntilChanged()

    /**
     * With no selected locker, the handle matching parcelLockerId is preferred, then the first
     * handle. A selected locker that is still in range is reconnected. A null list throws the
     * error message, while an empty list makes first() throw NoSuchElementException.
     */
    suspend fun reconnect(inRange: List<LockerHandle>?) {
        delay(250)
        when {
            lockerAccess.selectedLocker == null -> connect(
                  inRange?.firstOrNull { it.uuid ==  lockerAccess.parcelLockerId  } ?: inRange?.first() ?: error("no locker available")
            )

            inRange?.any { it.uuid == lockerAccess.selectedLocker?.uuid } == true -> connect(
                lockerAccess.selectedLocker ?: error("no selected locker")
            )

            else -> connect(inRange?.first() ?: error("no locker in range"))
        }
    }

    /**
     * Each collection fetches the parcels once on the IO dispatcher. Entries with a null or blank
     * lockerUUID are dropped.
     */
    fun shipments(): Flow<List<ConsumerShipment>> = flow {
        logDebug { "update shipments list" }
        emit(lockerAccess.parcels())
    }.flowOn(io).map { it.filter { it.lockerUUID?.isNotBlank() == true } }.distinctUntilChanged()

    /**
     * Failed location results are skipped, not emitted.
     */
    fun userLocation(): Flow<Location> = location.find()
        .mapNotNull { it.getOrNull() }
        .onEach { logDebug { it.accuracy } }

    private companion object {
        /**
         * This is in meters, matching what Location.distanceTo returns in determineVicinity.
         */
        private const val LOCKER_IN_RANGE_METERS = 30
        const val USER_LOCKER_ID = "USER_LOCKER_ID"
        const val USER_SIGNATURE = "USER_SIGNATURE"
        const val USER_TLV_MESSAGE = "USER_TLV_MESSAGE"
        const val USE_SIGNING = "USE_SIGNING"
    }


}

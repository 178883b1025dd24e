/*
 * Holds an immutable snapshot of the consumer shipments screen, covering scan and connection
 * flags, nearby lockers, locker data and the loaded shipments. The count and emptiness values are
 * computed once, when an instance is built, including through copy(). The list of in-range lockers
 * that hold parcels is rebuilt on every read.
 */
package feature.consumer.shipments

import android.location.Location

import com.torvibex.lps.api.model.ConsumerShipment
import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.locker.access.LockerState
import com.torvibex.lps.locker.scanner.LockerHandle

data class ConsumerShipmentsData(
    val busy: Boolean = false,
    val scanning: Boolean = false,
    val connectionHelpVisible: Boolean = false,
    val atLeastOneScanComplete: Boolean = false,
    val lockerId: String? = null,
    val state: LockerState? = null,
    val inRange: List<LockerHandle>? = null,
    val userLocation: Location? = null,
    val lockerData: List<LockerInfo> = emptyList(),
    val shipments: List<ConsumerShipment> = emptyList(),
    val shipmentsLoaded: Boolean = false,
    // Fields the update pieces of the shipment list screen set.
    val isScanning: Boolean = false,
    val isLoading: Boolean = false,
    val showScan: Boolean = false,
    val showScanDone: Boolean = false,
    val shipmentConfirmation: List<LockerHandle>? = null,
    val showCannotConnectHelp: Boolean = false,
    val filteredLockerData: List<LockerInfo> = emptyList(),
    val needsFullUpdate: Boolean = false,
    val pickUpStorage: Any? = null,
    val closeNotificationView: Boolean = false,
    val lockerUUID: String? = null,
    val lockerState: LockerState? = null,
    val lockers: List<LockerHandle> = emptyList(),
    val processLocker: Boolean = false
) {
    val numberOfShipments = shipments.size
    val noShipments = shipments.isEmpty()
    val hasShipments = shipments.isNotEmpty()
    /**
     * Counts distinct locker short IDs, so shipments at lockers "A", "A" and "B" give 2.
     */
    val numberOfStations = shipments.distinctBy { it.lockerShortId }.size

    // Lockers in range that hold at least one of the shipments
    val inRangeWithParcels: List<LockerHandle>
        get() {
            // Shipments without a locker UUID are skipped, and duplicate UUIDs collapse into one.
            val uuids = shipments.mapNotNull { it.lockerUUID }.distinct()
            // When inRange is null, for example before any scan, the result is an empty list
            // rather than null.
            return inRange?.filter { uuids.contains(it.uuid) } ?: emptyList()
        }
}

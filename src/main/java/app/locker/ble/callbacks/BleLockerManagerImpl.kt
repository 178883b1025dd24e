/*
 * Drives one Bluetooth LE connection to a locker on top of the Nordic BleManager. connectToLocker
 * queues a connect. The library then calls isRequiredServiceSupported, which picks the locker
 * service and its first characteristic, and then initialize, which enables indications on that
 * characteristic. The chosen characteristic is shared state: writeInitSession and writeTlvMessage
 * throw IllegalStateException until discovery sets it, and onServicesInvalidated clears it again.
 * Every write goes through writeOperation, which tags it with a random operation id that is handed
 * to all of its callbacks. Connection, bonding and discovery results reach callers as LockerEvent
 * values on the events StateFlow.
 */
package app.locker.ble.callbacks

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import bluetooth.observer.ConnectionObserverDispatcher
import bluetooth.observer.DeviceStateObserver
import app.locker.message.LockerEvent
import app.locker.scanner.LockerScanResult
import app.tlv.codec.CommandCode
import com.torvibex.lps.kmp.tlv.DefaultDataSink
import app.tlv.codec.message.Message
import app.lps.util.LpsLockerUtils
import app.lps.util.LpsLockerUtils.toDeviceHandleOrDefault
import com.torvibex.welrario.lps.locker.manager.BleLockerManager
import com.torvibex.welrario.lps.locker.repository.ScanResultRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.ReadRequest
import org.slf4j.LoggerFactory
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Lint's MissingPermission check is suppressed for the whole class, so the connect, read and write
 * calls here carry no permission checks of their own.
 */
@SuppressLint("MissingPermission")
class BleLockerManagerImpl(context: Context, @JvmField internal val scanResultRepository: ScanResultRepository) :
    BleManager(context), BleLockerManager {

    @JvmField
    internal val logger = LoggerFactory.getLogger(BleLockerManagerImpl::class.java)

    /**
     * Set by isRequiredServiceSupported and cleared by onServicesInvalidated; while it is null,
     * initialize does nothing and both write methods throw.
     */
    @JvmField
    internal var lockerCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Starts at IdleEvent; as a StateFlow it keeps only the latest event, and emitting a value
     * equal to the current one is dropped.
     */
    @JvmField
    internal val mutableEvents = MutableStateFlow<LockerEvent>(LockerEvent.IdleEvent)
    override val events: StateFlow<LockerEvent> = mutableEvents

    /**
     * Kept so that cancelPendingConnection can reach the request made by connectToLocker.
     */
    @JvmField
    internal var connectRequest: ConnectRequest? = null

    /**
     * Returns the operation id right after enqueueing, before the write has run, so callers must
     * match later callback results by that id. A null array is written with length 0, and a null
     * characteristic falls back to write type 2.
     */
    private fun writeOperation(
        characteristic: BluetoothGattCharacteristic?,
        bs: ByteArray?, dataSentCallback:() -> Unit
    ): UUID {
        val operationId = UUID.randomUUID()

        writeCharacteristic(
            characteristic, bs, 0, bs?.size ?: 0,
            characteristic?.writeType ?: 2
        )
            .apply {
                with(WriteDataSentCallback(this@BleLockerManagerImpl, operationId, dataSentCallback))
                fail(WriteFailCallback(this@BleLockerManagerImpl, operationId))
                done(WriteSuccessCallback(this@BleLockerManagerImpl, operationId))
                // split() sends data longer than one packet in several packets; PacketSentCallback
                // gets the characteristic and the id for each of them.
                split(PacketSentCallback(this@BleLockerManagerImpl, characteristic, operationId))
                }
            .enqueue()

        return operationId
    }


    override fun close() {
        try {
            // unregisterReceiver throws if the receiver was never registered; the exception is
            // swallowed.
            super.close()
        } catch (e: Exception) {
            // nothing todo
        }
    }

    /**
     * Connects directly (no auto-connect), with up to 5 retries 500 ms apart and a 10000 ms
     * timeout; the outcome arrives only through the two callbacks.
     */
    override fun connectToLocker(macAddress: String) {
        logger.info(LockerLogMarkers.LOCKER_MARKER, "connectToLocker: Try connect to locker with MAC-Address $macAddress")
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)
        logger.info(LockerLogMarkers.LOCKER_MARKER, "Found remote device ${device.name} (${device.address}) mutableEventsFlow: ${mutableEvents.value}")
        connectRequest = connect(device).apply {
            useAutoConnect(false)
            retry(5, 500)
            timeout(10000L)
            fail(ConnectFailedCallback(this@BleLockerManagerImpl))
            done(ConnectSuccessCallback(this@BleLockerManagerImpl))
        }

        // Cannot be null here because it was assigned on the line above.
        connectRequest!!.enqueue()
    }

    /**
     * Null before discovery has chosen a characteristic and again after the services are
     * invalidated.
     */
    override val connectedServiceUuid: UUID? get() {
        return lockerCharacteristic?.service?.uuid
    }

    override fun cancelPendingConnection() {
        logger.info(
            LockerLogMarkers.LOCKER_MARKER,
            "cancelPendingConnection: connect still running=${connectRequest != null}"
        )
        // The request fails its callbacks with REASON_CANCELLED and drops the pending connection.
        connectRequest?.cancelPendingConnection()
    }

    override fun disconnectFromLocker() {
        logger.info(LockerLogMarkers.LOCKER_MARKER, "try to disconnect")
        disconnect().enqueue()
    }

    /**
     * Builds the init-session frame and writes it. The frame is the encoded message body followed
     * by a 16-bit CRC of that body, and the payload is the service UUID as 16 bytes.
     */
    override fun writeInitSession() {
        val lockerCharacteristics = lockerCharacteristic ?: throw IllegalStateException("GATT characteristic not initialized!")
        val serviceUuid = lockerCharacteristics.service.uuid
        // Builds a UUID equal to the service UUID from its two 64-bit halves.
        val lockerId = UUID(serviceUuid.mostSignificantBits, serviceUuid.leastSignificantBits)

        // build initSessionRequest payload: the length-prefixed locker id
        val payloadSink = DefaultDataSink()
        // ByteBuffer is big-endian by default, so the bytes follow the hex order of the UUID; for
        // example, 601e7028-0565-… starts with 0x60 0x1e 0x70 0x28.
        payloadSink.writeByteArrayWithLength(
            ByteBuffer.allocate(16)
                .putLong(lockerId.mostSignificantBits)
                .putLong(lockerId.leastSignificantBits)
                .array()
        )
        val payload = payloadSink.toByteArray()
        payloadSink.close()

        // Only the payload carries data; the other two arrays are empty.
        val message = Message(CommandCode.CODE_1, ByteArray(0), ByteArray(0), payload, 0)

        // encode the message: type, length and the length-prefixed parts
        val requestSink = DefaultDataSink()
        val bodySink = DefaultDataSink()
        // Keeps only the low 8 bits of the command code; for example, 0x101 would become 0x01.
        bodySink.writeByte((message.command.code.toInt() and 0xff).toByte())
        bodySink.writeInt(message.lazySize.value)
        bodySink.writeByteArrayWithLength(message.payload)
        bodySink.writeByteArrayWithLength(message.initVector)
        bodySink.writeByteArrayWithLength(message.metadata)
        val body = bodySink.toByteArray()
        bodySink.close()
        requestSink.writeByteArray(body)

        // CRC-16 (polynomial 0x1021, initial value 0) over the encoded message
        var crc: Short = 0
        for (value in body) {
            // value.toInt() sign-extends negative bytes (0x80 becomes 0xFFFFFF80), but toShort
            // keeps only the low 16 bits, so the extra bits vanish.
            crc = (crc.toInt() xor (value.toInt() shl 8)).toShort()
            repeat(8) {
                val shifted = crc.toInt() shl 1
                crc = if ((crc.toInt() and 0x8000) != 0) {
                    (shifted.toShort().toInt() xor 0x1021).toShort()
                } else {
                    shifted.toShort()
                }
            }
        }
        // The CRC follows the body in the same frame.
        requestSink.writeShort(crc)
        val initSessionRequest = requestSink.toByteArray()

        logger.info(LockerLogMarkers.LOCKER_MARKER,"Write InitSessionRequest to locker")
        // write to locker
        writeOperation(lockerCharacteristics, initSessionRequest){
        }
    }

    /**
     * Throws before decoding when no characteristic has been discovered; otherwise it returns the
     * id from writeOperation for matching the callbacks.
     */
    override fun writeTlvMessage(tlvMessageB64: String, dataSentCallback:() -> Unit): UUID {
        val lockerCharacteristic = lockerCharacteristic ?: throw IllegalStateException("GATT characteristic not initialized!")
        return writeOperation(lockerCharacteristic, LpsLockerUtils.decodeBase64(tlvMessageB64), dataSentCallback)
    }

    private val bondingEventDispatcher = BondingEventDispatcher()

    private val connectionObserverDispatcher = ConnectionObserverDispatcher()

    /**
     * Runs after the properties declared above it, so both dispatchers already exist here. A
     * single DeviceStateObserver feeds bonding and connection changes into mutableEvents.
     */
    init {
        val observer = DeviceStateObserver(mutableEvents)
        bondingEventDispatcher.observers.add(observer)
        connectionObserverDispatcher.observers.add(observer)
        setBondingObserver(bondingEventDispatcher)
        setConnectionObserver(connectionObserverDispatcher)
    }

    private val gattCallback = GattCallback()

    /**
     * The library calls this only after isRequiredServiceSupported has returned true.
     */
    override fun initialize() = gattCallback.initialize()

    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean = gattCallback.isRequiredServiceSupported(gatt)

    override fun onServicesInvalidated() = gattCallback.onServicesInvalidated()

    /** A read of the locker characteristic, for IndicationCallback to set up and enqueue. */
    fun readLocker(characteristic: BluetoothGattCharacteristic?): ReadRequest = readCharacteristic(characteristic)

    inner class GattCallback {
        @JvmField
        var servicesDiscovered = false

        // The outer manager, reachable by the callbacks that receive this GattCallback.
        @JvmField
        val manager = this@BleLockerManagerImpl

        fun initialize() {
            lockerCharacteristic?.let { characteristic ->
                // Replaces the indication callback of this characteristic rather than adding a
                // second one.
                setIndicationCallback(characteristic)
                    .with(IndicationCallback(this@BleLockerManagerImpl, characteristic, this@GattCallback))

                // Enabling indications writes the characteristic's Client Characteristic
                // Configuration descriptor, and ReadyCallback runs once that write succeeds.
                enableIndications(
                    characteristic
                ).apply {
                    done(ReadyCallback( this@BleLockerManagerImpl))
                }.enqueue()
            }
        }

        // Matches services by the first 48 bits of their UUID. For example, 601e7028-0565-abcd-…
        // masked with ffffffff-ffff-0000-… gives 601e7028-0565-0000-0000-000000000000, so any
        // service with that prefix matches whatever its last 80 bits are.
        fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            // Get the locker service from the gatt device
            val foundServices: List<BluetoothGattService> = gatt.services.filter {
                // The low half of the mask is zero, so SERVICE_MASK_LSB is zero and the low-half
                // comparison always matches.
                val mostSignificantBits = it.uuid.mostSignificantBits and BASE_UUID_MASK.mostSignificantBits
                val leastSignificantBits = it.uuid.leastSignificantBits and BASE_UUID_MASK.leastSignificantBits
                return@filter mostSignificantBits == SERVICE_MASK_MSB && leastSignificantBits == SERVICE_MASK_LSB
            }


           if(foundServices.isEmpty()){
               logger.info(LockerLogMarkers.LOCKER_MARKER, "Remote device didn't provide required locker service!")
               mutableEvents.tryEmit(LockerEvent.DeviceNotSupported(gatt.device.toDeviceHandleOrDefault()))
               return false
           } else {
               // When several services match, only the first is used.
               val service = foundServices.first()

               val localBleStationId = gatt.device.address
               // Replaces the cached scan result for this address with a copy that carries the
               // discovered service UUID; if nothing is cached for the address, nothing is
               // written.
               scanResultRepository.getByDeviceAddress(localBleStationId)?.let {
                   val existingServiceUuid = service.uuid
                   val newScanResult = LockerScanResult(it.address, it.deviceName, it.firmwareVersion, existingServiceUuid, it.shortId )
                   scanResultRepository.write(newScanResult)
               }

               logger.info(LockerLogMarkers.LOCKER_MARKER, "Remote device provides locker service with UUID ${service.uuid}")

               // Get the locker characteristic
               lockerCharacteristic = service.characteristics.firstOrNull()
               val characteristic = lockerCharacteristic

               // True only when the characteristic supports indications; a characteristic without
               // indications returns false without emitting DeviceNotSupported.
               return if (characteristic == null ){
                   logger.info(LockerLogMarkers.LOCKER_MARKER, "Remote device didn't provide required locker characteristic!")
                   mutableEvents.tryEmit(LockerEvent.DeviceNotSupported(gatt.device.toDeviceHandleOrDefault()))
                   false
               } else (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0
           }
        }

        fun onServicesInvalidated() {
            logger.info(LockerLogMarkers.LOCKER_MARKER, "onServicesInvalidated: set lockerGattCharacteristic to null")
            // Writes throw from now until discovery sets a characteristic again.
            lockerCharacteristic = null
        }
    }

    companion object {
        val LOCKER_SERVICE_UUID = UUID.fromString("601e7028-0565-0000-0000-000000000000")
        val BASE_UUID_MASK = UUID.fromString("ffffffff-ffff-0000-0000-000000000000")
        private val SERVICE_MASK_MSB = LOCKER_SERVICE_UUID.mostSignificantBits and BASE_UUID_MASK.mostSignificantBits
        private val SERVICE_MASK_LSB = LOCKER_SERVICE_UUID.leastSignificantBits and BASE_UUID_MASK.leastSignificantBits
        private val DFU_SERVICE_MASK = UUID.fromString("00000000-0000-0000-0fff-000000000000")
        private val DFU_SERVICE_BASE_UUID = UUID.fromString("00000000-0000-ffff-f000-000000000000")
        /**
         * The standard Bluetooth UUID of the Client Characteristic Configuration descriptor.
         */
        val CLIENT_CHARACTERISTIC_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }

}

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
import app.lps.protocol.DataSink
import app.lps.protocol.MessageType
import app.tlv.codec.message.Message
import app.lps.util.LpsLockerUtils
import app.lps.util.LpsLockerUtils.toDeviceHandleOrDefault
import com.torvibex.welrario.lps.locker.manager.BleLockerManager
import com.torvibex.welrario.lps.locker.repository.ScanResultRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import no.nordicsemi.android.ble.BleManagerHandler
import o0.a.a.a.f1
import o0.a.a.a.h1
import o0.a.a.a.n0_2
import o0.a.a.a.p0_2
import o0.a.a.a.r0_2
import org.slf4j.LoggerFactory
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Lint's permission check is suppressed, so callers must already hold the Bluetooth permissions.
 */
@SuppressLint("MissingPermission")
class BleLockerManagerImpl(context: Context, private val scanResultRepository: ScanResultRepository) :
    n0_2(context), BleLockerManager {

    private val logger = LoggerFactory.getLogger(BleLockerManagerImpl::class.java)

    private var lockerCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Starts as IdleEvent. As a StateFlow it drops an emission equal to the current value, and
     * tryEmit never fails.
     */
    private val mutableEvents = MutableStateFlow<LockerEvent>(LockerEvent.IdleEvent)
    override val events: StateFlow<LockerEvent> = mutableEvents

    private var connectRequest: p0_2? = null

    private fun writeOperation(
        characteristic: BluetoothGattCharacteristic?,
        bs: ByteArray?, dataSentCallback:() -> Unit
    ): UUID {
        // A fresh id per write, handed to every callback below so each result can be matched to
        // this call.
        val operationId = UUID.randomUUID()

        h1(
            7, characteristic, bs, 0, bs?.size ?: 0,
            characteristic?.writeType ?: 2
        )
            .apply {
                i(g_3)
                m = WriteDataSentCallback(this@BleLockerManagerImpl, operationId, dataSentCallback)
                g = WriteFailCallback(this@BleLockerManagerImpl, operationId)
                f = WriteSuccessCallback(this@BleLockerManagerImpl, operationId)
                p_3 = h1.n
                o = PacketSentCallback(this@BleLockerManagerImpl, characteristic, operationId)
                }
            .a()

        return operationId
    }


    override fun close() {
        try {
            // unregisterReceiver throws if the receiver was never registered; the exception is
            // swallowed so g_3.e() still runs.
            f.unregisterReceiver(j)
        } catch (e: Exception) {
            // nothing todo
        }
        g_3.e()
    }

    override fun connectToLocker(macAddress: String) {
        logger.info(LockerLogMarkers.LOCKER_MARKER, "connectToLocker: Try connect to locker with MAC-Address $macAddress")
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)
        logger.info(LockerLogMarkers.LOCKER_MARKER, "Found remote device ${device.name} (${device.address}) mutableEventsFlow: ${mutableEvents.value}")
        // Kept in a field so cancelPendingConnection can reach the request while it is still
        // running.
        connectRequest = p0_2(2, device).apply {
            t = false
            h(g_3)
            r = 5
            s = 500
            if (m != null) {
                throw IllegalStateException("Request already started")
            }
            n = 10000L
            t = false
            g = ConnectFailedCallback(this@BleLockerManagerImpl)
            f = ConnectSuccessCallback(this@BleLockerManagerImpl)
        }

        // Safe to force-unwrap: the field was assigned just above.
        connectRequest!!.a()
    }

    override val connectedServiceUuid: UUID? get() {
        return lockerCharacteristic?.service?.uuid
    }

    override fun cancelPendingConnection() {
        logger.info(
            LockerLogMarkers.LOCKER_MARKER,
            "cancelPendingConnection: connect still running=${connectRequest != null}"
        )
        connectRequest?.let {
            if (it.k && !it.l) {
                val handler = it.a as BleManagerHandler
                handler.f.clear()
                handler.g_3 = null
                val device = handler.b
                if (device != null) {
                    if (handler.y != null) {
                        // Each pending callback is handed -7 and then cleared, so none can fire
                        // twice.
                        handler.y!!.b(device, -7)
                    }

                    // Skips u when it is the same object as y, which was already notified; y is
                    // cleared only after this comparison.
                    if (handler.u != null && handler.y !== handler.u) {
                        handler.u!!.b(device, -7)
                        handler.u = null
                    }

                    handler.y = null
                    if (handler.v != null) {
                        handler.v!!.b(device, -7)
                        handler.v = null
                    }

                    if (handler.t != null) {
                        handler.t!!.b(device, -7)
                        handler.t = null
                        handler.l(5)
                    } else {
                        handler.y(true)
                    }
                }
            }
        }
    }

    override fun disconnectFromLocker() {
        logger.info(LockerLogMarkers.LOCKER_MARKER, "try to disconnect")
        r0_2(3).apply { h(g_3) }.a()
    }

    override fun writeInitSession() {
        // Throws until x has found the locker characteristic, and again after z clears it.
        val lockerCharacteristics = lockerCharacteristic ?: throw IllegalStateException("GATT characteristic not initialized!")
        val serviceUuid = lockerCharacteristics.service.uuid
        val lockerId = UUID(serviceUuid.mostSignificantBits, serviceUuid.leastSignificantBits)

        // build initSessionRequest payload: the length-prefixed locker id
        val payloadSink = DataSink()
        // The service UUID as 16 big-endian bytes (ByteBuffer's default order), e.g.
        // 601e7028-0565-0000-… gives 60 1e 70 28 05 65 00 ….
        payloadSink.writeByteArrayWithLength(
            ByteBuffer.allocate(16)
                .putLong(lockerId.mostSignificantBits)
                .putLong(lockerId.leastSignificantBits)
                .array()
        )
        val payload = payloadSink.toByteArray()
        payloadSink.byteStream.close()

        val message = Message(MessageType.INIT_SESSION_REQUEST, ByteArray(0), ByteArray(0), payload, 0)

        // encode the message: type, length and the length-prefixed parts
        val requestSink = DataSink()
        val bodySink = DataSink()
        bodySink.dataStream.writeByte(message.type.code.toInt() and 0xff)
        bodySink.dataStream.writeInt(message.length)
        bodySink.writeByteArrayWithLength(message.header)
        bodySink.writeByteArrayWithLength(message.metadata)
        bodySink.writeByteArrayWithLength(message.body)
        val body = bodySink.toByteArray()
        bodySink.byteStream.close()
        // The CRC is computed over exactly these body bytes and appended after them.
        requestSink.writeByteArray(body)

        // CRC-16 (polynomial 0x1021, initial value 0) over the encoded message
        var crc: Short = 0
        for (value in body) {
            // A negative byte sign-extends, but toShort keeps only the low 16 bits, so the result
            // matches unsigned input. Example: the single byte 0x01 gives 0x1021.
            crc = (crc.toInt() xor (value.toInt() shl 8)).toShort()
            repeat(8) {
                val shifted = crc.toInt() shl 1
                crc = if ((crc.toInt() and 0x8000) != 0) {
                    (shifted.toShort().toInt() xor 0x1021).toShort()
                } else {
                    // toShort drops the bit shifted out past bit 15.
                    shifted.toShort()
                }
            }
        }
        requestSink.writeShort(crc)
        val initSessionRequest = requestSink.toByteArray()

        logger.info(LockerLogMarkers.LOCKER_MARKER,"Write InitSessionRequest to locker")
        // write to locker
        writeOperation(lockerCharacteristics, initSessionRequest){
        }
    }

    override fun writeTlvMessage(tlvMessageB64: String, dataSentCallback:() -> Unit): UUID {
        val lockerCharacteristic = lockerCharacteristic ?: throw IllegalStateException("GATT characteristic not initialized!")
        return writeOperation(lockerCharacteristic, LpsLockerUtils.decodeBase64(tlvMessageB64), dataSentCallback)
    }

    /**
     * These dispatchers must stay declared above the init block; initializers run in text order
     * and would still be null there.
     */
    private val bondingEventDispatcher = BondingEventDispatcher()

    private val connectionObserverDispatcher = ConnectionObserverDispatcher()

    init {
        // One observer serves both dispatchers, so bonding and connection changes feed the same
        // event flow.
        val observer = DeviceStateObserver(mutableEvents)
        bondingEventDispatcher.observers.add(observer)
        connectionObserverDispatcher.observers.add(observer)
        h = bondingEventDispatcher
        i = connectionObserverDispatcher
    }

    inner class LockerGattCallback : n0_2.b() {
        var servicesDiscovered = false

        override fun h() {
            lockerCharacteristic?.let { characteristic ->
                val handler = g_3
                // Reuses the existing entry for this characteristic and replaces its callback
                // rather than adding a second one.
                val characteristics = handler.w.getOrPut(characteristic) {
                    f1(handler)
                }
                characteristics.a = null
                characteristics.a = IndicationCallback(this@BleLockerManagerImpl, characteristic, this@LockerGattCallback)

                h1(
                    17,
                    characteristic
                ).apply {
                    i(handler)
                    f = ReadyCallback( this@BleLockerManagerImpl)
                }.a()
            }
        }

        override fun x(gatt: BluetoothGatt): Boolean {
            // Get the locker service from the gatt device
            val foundServices: List<BluetoothGattService> = gatt.services.filter {
                // Only the top 48 bits are compared; any service UUID starting 601e7028-0565
                // matches, whatever follows.
                val mostSignificantBits = it.uuid.mostSignificantBits and BASE_UUID_MASK.mostSignificantBits
                val leastSignificantBits = it.uuid.leastSignificantBits and BASE_UUID_MASK.leastSignificantBits
                return@filter mostSignificantBits == SERVICE_MASK_MSB && leastSignificantBits == SERVICE_MASK_LSB
            }


           if(foundServices.isEmpty()){
               logger.info(LockerLogMarkers.LOCKER_MARKER, "Remote device didn't provide required locker service!")
               mutableEvents.tryEmit(LockerEvent.DeviceNotSupported(gatt.device.toDeviceHandleOrDefault()))
               return false
           } else {
               // When several services match, the first one wins.
               val service = foundServices.first()

               val localBleStationId = gatt.device.address
               // Stores the discovered service UUID in the known scan result for this address;
               // unknown addresses are left alone.
               scanResultRepository.getByDeviceAddress(localBleStationId)?.let {
                   val existingServiceUuid = service.uuid
                   val newScanResult = LockerScanResult(it.address, it.deviceName, it.firmwareVersion, existingServiceUuid, it.shortId )
                   scanResultRepository.write(newScanResult)
               }

               logger.info(LockerLogMarkers.LOCKER_MARKER, "Remote device provides locker service with UUID ${service.uuid}")

               // Get the locker characteristic
               lockerCharacteristic = service.characteristics.firstOrNull()
               val characteristic = lockerCharacteristic

               return if (characteristic == null ){
                   logger.info(LockerLogMarkers.LOCKER_MARKER, "Remote device didn't provide required locker characteristic!")
                   mutableEvents.tryEmit(LockerEvent.DeviceNotSupported(gatt.device.toDeviceHandleOrDefault()))
                   false
               } else (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0
           }
        }

        override fun z() {
            logger.info(LockerLogMarkers.LOCKER_MARKER, "onServicesInvalidated: set lockerGattCharacteristic to null")
            lockerCharacteristic = null
        }
    }

    companion object {
        val LOCKER_SERVICE_UUID = UUID.fromString("601e7028-0565-0000-0000-000000000000")
        /**
         * The low 64 bits of the mask are zero, so SERVICE_MASK_LSB is 0 and the low half of a
         * service UUID never affects the match.
         */
        val BASE_UUID_MASK = UUID.fromString("ffffffff-ffff-0000-0000-000000000000")
        private val SERVICE_MASK_MSB = LOCKER_SERVICE_UUID.mostSignificantBits and BASE_UUID_MASK.mostSignificantBits
        private val SERVICE_MASK_LSB = LOCKER_SERVICE_UUID.leastSignificantBits and BASE_UUID_MASK.leastSignificantBits
        private val DFU_SERVICE_MASK = UUID.fromString("00000000-0000-0000-0fff-000000000000")
        private val DFU_SERVICE_BASE_UUID = UUID.fromString("00000000-0000-ffff-f000-000000000000")
        /**
         * The standard Client Characteristic Configuration descriptor UUID.
         */
        val CLIENT_CHARACTERISTIC_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }

}

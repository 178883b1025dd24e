/*
 * Holds one global set of argument keys and pickup callbacks, shared across the whole process. The
 * host screen installs its blocks through the setters, and the pickup flow later reads and invokes
 * them. Because the object keeps only the last block assigned to each slot, installing new blocks
 * replaces the previous screen's.
 */
package feature.consumer.shipments.pickup

import com.torvibex.lps.locker.TlvCommand

object PickupModule {
    const val ARG_IDENTCODE = "identcode"
    const val ARG_POSTNUMBER = "postnumber"
    const val ARG_NAME = "name"
    const val ARG_GLOBAL_PARCEL_ID = "globalParcelId"
    const val ARG_SHOW_CLOSE_BTN_WHEN_COMPARTMENT_OPENED = "ARG_SHOW_CLOSE_BTN_WHEN_COMPOARTMENT_OPENED"
    const val ARG_MISSING_SUPPORTED = "missingSupported"
    /**
     * A shared mutable flag that defaults to false until it is assigned, either directly or
     * through setShowPickupAnimation.
     */
    var showPickupAnimation: Boolean = false
    /**
     * Each lateinit callback must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onMissingParcel: suspend (parcelId: Long) -> Unit
    lateinit var onWaitForCloseCompartments: suspend () -> List<Int>
    lateinit var onTriggerPickup: suspend (parcelId: Long) -> TlvCommand.Opened
    lateinit var onCodeInput: suspend (code: String) -> Unit
    lateinit var onPickedUp: (parcelId: Long) -> Unit

    // Setter forms the shipment list screen calls (ConsumerShipmentsFlacFragmentModel).
    @JvmName("setOnMissingParcelBlock")
    fun setOnMissingParcel(block: suspend (parcelId: Long) -> Unit) { onMissingParcel = block }
    @JvmName("setOnWaitForCloseCompartmentsBlock")
    fun setOnWaitForCloseCompartments(block: suspend () -> List<Int>) { onWaitForCloseCompartments = block }
    @JvmName("setOnTriggerPickupBlock")
    fun setOnTriggerPickup(block: suspend (parcelId: Long) -> TlvCommand.Opened) { onTriggerPickup = block }
    @JvmName("setOnCodeInputBlock")
    fun setOnCodeInput(block: suspend (code: String) -> Unit) { onCodeInput = block }
    @JvmName("setOnPickedUpBlock")
    fun setOnPickedUp(block: (parcelId: Long) -> Unit) { onPickedUp = block }
    @JvmName("setShowPickupAnimationValue")
    fun setShowPickupAnimation(show: Boolean) { showPickupAnimation = show }
}

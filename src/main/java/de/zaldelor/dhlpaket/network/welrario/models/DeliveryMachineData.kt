/*
 * Machine location and scanner data as read from JSON, where the laserscanner key maps to
 * laserscannerType.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeliveryMachineData(
	val podId: PodId,
	val street: String,
	val streetNumber: String,
	val zip: String,
	val city: String,
	@SerializedName(value = "laserscanner")
	val laserscannerType: LaserscannerType?,
	val uuid: String?
) {

	/**
	 * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
	 */
	var type: String? = null
	/**
	 * True only for the exact string "LPS"; null or any other value gives false.
	 */
	val isLeanWelrario get() = type == "LPS"
}

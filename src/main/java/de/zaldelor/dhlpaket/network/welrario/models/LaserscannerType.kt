/*
 * Scanner kinds that Gson reads from the JSON strings "0" and "1".
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class LaserscannerType {

	@SerializedName("0")
	OLD_MACHINE,

	@SerializedName("1")
	MODERN_MACHINE
}

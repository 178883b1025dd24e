/*
 * Holds a machine's pod id and address; type is set after construction, and isLeanWelrario is true
 * only when type equals "LPS".
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep

@Keep
data class Machine(
    val podId: PodId,
    val street: String,
    val streetNumber: String,
    val zip: String,
    val city: String
){
    var type: String? = null
    fun isLeanWelrario() = type == "LPS"
}

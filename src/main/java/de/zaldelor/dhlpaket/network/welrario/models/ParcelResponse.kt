/*
 * Wraps the list of MachineWithParcels entries under the field data.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep

@Keep
data class ParcelResponse(val data: List<MachineWithParcels>)

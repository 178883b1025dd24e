/*
 * Pairs one machine with its list of parcels.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep

@Keep
data class MachineWithParcels(val machine: DeliveryMachineData, val parcels: List<ParcelData>)

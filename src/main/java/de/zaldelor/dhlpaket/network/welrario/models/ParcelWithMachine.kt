/*
 * Pairs one parcel's data with its delivery machine, which may be absent.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep

@Keep
data class ParcelWithMachine(
    val parcelData: ParcelData,
    val deliveryMachineData: DeliveryMachineData?
)

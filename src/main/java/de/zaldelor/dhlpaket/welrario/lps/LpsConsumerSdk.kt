/*
 * Interface with four launch operations; last mile can start from a device ID and postnumber or
 * from pickup-code data.
 */
package de.zaldelor.dhlpaket.welrario.lps

import app.pickupcode.PickupCodeData as QuavotiaData
import java.util.UUID

interface LpsConsumerSdk {
    fun launchFirstMile()

    fun launchLastMile(deviceId: String, postnumber: String, lockerSystemUUID: UUID)

    fun launchLastMile(quavotiaData: QuavotiaData, lockerSystemUUID: UUID)

    fun launchNotified(digital: Boolean, code: String)
}

package de.zaldelor.dhlpaket.welrario.lps

import app.pickupcode.PickupCodeData
import java.util.UUID

/**
 * Overloads let each launch take either explicit account data or no arguments, or a pickup code.
 */
interface LpsConsumerSdkIntegration {
    fun launchFirstMile(deviceId: String, postnumber: String, email: String)
    fun launchFirstMile()
    fun launchLastMile(deviceId: String, postnumber: String, lockerSystemUUID: UUID)
    fun launchLastMile(quavotiaData: PickupCodeData, lockerSystemUUID: UUID)
    fun launchNotified(digital: Boolean, code: String)
}

/*
 * Sealed receipt variants: Anonymous and Unregistered are singletons, while RegisteredDevice
 * carries a nullable email.
 */
package com.torvibex.welrario.lps.sdk.consumer.model

public sealed interface LockerUserReceiptData {
    public object Anonymous : LockerUserReceiptData
    public object Unregistered : LockerUserReceiptData
    public data class RegisteredDevice(val email: String?) : LockerUserReceiptData
}

/*
 * Lists three registration scan modes: reg token, customer card and peer device.
 */
package de.zaldelor.dhlpaket.welrario.register.scanner

enum class DeviceRegisterScannerMode {
    RegToken,
    CustomerCard,
    PeerDevice,
}

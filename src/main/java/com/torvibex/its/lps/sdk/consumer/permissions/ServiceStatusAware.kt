package com.torvibex.its.lps.sdk.consumer.permissions

interface ServiceStatusAware {
    /*
    Returns either status of service or receiver or feature itself.
     */
    fun getStatus() : ServiceStatus

    /*
    Android manifest permissions needed for LPS characteristics ONLY
     */
    fun getManifestPermissionsForLps(): Set<String>

    /**
     * This is true only when every given permission is granted, so an empty set yields true.
     */
    fun arePermissionGranted(permissions: Set<String>): Boolean

}

/*
 * Abstracts a request for one runtime permission, reporting through a callback whether it was
 * granted.
 */
package de.zaldelor.dhlpaket.base.permission

interface PermissionDelegate {

    fun requestPermission(permission: String, onResult: (isGranted: Boolean) -> Unit)
}

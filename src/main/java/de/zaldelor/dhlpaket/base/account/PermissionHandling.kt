package de.zaldelor.dhlpaket.base.account

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.permission.PermissionType

/** Same code as the fragment's location request; its result retries the location request. */
private const val REQUEST_PERMISSION_SETTINGS = 1337

private fun Fragment.permissionPreferences() =
    requireContext().getSharedPreferences("permission_requests", Context.MODE_PRIVATE)

/**
 * Runs [runTaskIfPermissionGranted] when the permission is granted. Otherwise asks for it with the
 * system dialog; once the user has turned the dialog off ("don't ask again") the system shows none,
 * so [requestPermissionWithoutNativeDialog] runs instead. After a plain denial the rationale
 * is due and [onPermissionDenied] runs.
 */
@Suppress("DEPRECATION")
fun Fragment.checkPermission(
    permissionType: PermissionType,
    runTaskIfPermissionGranted: () -> Unit,
    onPermissionDenied: (PermissionType) -> Unit,
    requestPermissionWithoutNativeDialog: (PermissionType) -> Unit,
) {
    val permission = permissionType.permission
    val preferences = permissionPreferences()
    when {
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED ->
            runTaskIfPermissionGranted()
        shouldShowRequestPermissionRationale(permission) -> onPermissionDenied(permissionType)
        preferences.getBoolean(permission, false) -> requestPermissionWithoutNativeDialog(permissionType)
        else -> {
            preferences.edit().putBoolean(permission, true).apply()
            requestPermissions(arrayOf(permission), permissionType.requestCode)
        }
    }
}

/**
 * Handles the result of a request made by [checkPermission] for one of the permission types; other
 * request codes are ignored.
 */
@Suppress("DEPRECATION")
fun Fragment.handleRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
    runTaskIfPermissionGranted: () -> Unit,
    onPermissionDenied: (PermissionType) -> Unit,
    onPermissionNeverAskAgain: (PermissionType) -> Unit,
) {
    val permissionType = PermissionType.all.value.firstOrNull { it.requestCode == requestCode } ?: return
    val index = permissions.indexOf(permissionType.permission)
    when {
        index >= 0 && grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED ->
            runTaskIfPermissionGranted()
        shouldShowRequestPermissionRationale(permissionType.permission) -> onPermissionDenied(permissionType)
        else -> onPermissionNeverAskAgain(permissionType)
    }
}

/** Opens the app's system settings, where the user can grant the permission. */
@Suppress("DEPRECATION", "UNUSED_PARAMETER")
fun Fragment.openPermissionSettings(permissionType: PermissionType) {
    startActivityForResult(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)),
        REQUEST_PERMISSION_SETTINGS
    )
}

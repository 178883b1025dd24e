package de.zaldelor.dhlpaket.base.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.permission.PermissionType

/**
 * Checks [permission]: when it is granted nothing runs; when it may still be asked for (never
 * asked, or asked once without "don't ask again"), [onHasPermission] runs to ask for it; when the
 * user declined before and Android wants an explanation first, [onPermissionMissing] runs.
 */
fun Fragment.onHasPermission(
    permission: PermissionType,
    onHasPermission: () -> Unit,
    onPermissionMissing: () -> Unit,
) {
    if (ContextCompat.checkSelfPermission(requireContext(), permission.permission) == PackageManager.PERMISSION_GRANTED) {
        return
    }
    if (shouldShowRequestPermissionRationale(permission.permission)) {
        onPermissionMissing()
    } else {
        onHasPermission()
    }
}

/** Asks for [permission]; the answer arrives in onRequestPermissionsResult with its request code. */
@Suppress("DEPRECATION")
fun Fragment.requestPermissionsResult(permission: PermissionType) {
    requestPermissions(arrayOf(permission.permission), permission.requestCode)
}

/**
 * Sorts the answer to a request made by [requestPermissionsResult]: all granted, declined (may be
 * asked again) or declined for good. Answers to other request codes are ignored.
 */
fun Fragment.onPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
    onPermissionGranted: () -> Unit,
    onPermissionInsufficient: () -> Unit,
    onPermissionPermanentlyDenied: () -> Unit,
) {
    val type = PermissionType.all.value.firstOrNull { it.requestCode == requestCode } ?: return
    when {
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> onPermissionGranted()
        shouldShowRequestPermissionRationale(type.permission) -> onPermissionInsufficient()
        else -> onPermissionPermanentlyDenied()
    }
}

/** Opens the app's system settings, where a permission declined for good can be granted. */
fun Fragment.openPermissionSettings(@Suppress("UNUSED_PARAMETER") permission: PermissionType) {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
    )
}

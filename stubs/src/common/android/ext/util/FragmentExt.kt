// Stand-in for the in-house Android extension library common.android.ext.util, which no package
// serves: the permission, vibration and view-binding helpers the barcode scanner fragment calls,
// each handed on to the app's own helper that does the same work.
package common.android.ext.util

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.permission.PermissionType
import de.zaldelor.dhlpaket.base.permission.onHasPermission
import de.zaldelor.dhlpaket.base.permission.onPermissionsResult
import de.zaldelor.dhlpaket.base.permission.requestPermissionsResult
import de.zaldelor.dhlpaket.base.util.FragmentViewBindingDelegate
import de.zaldelor.dhlpaket.base.util.vibrate as shortVibration

/**
 * Granted: nothing runs. Declined before with a rationale due: [deniedAction]. Otherwise (never
 * asked, or declined for good): [neverAskAgainAction].
 */
fun Fragment.checkPermission(
    permissionType: PermissionType,
    neverAskAgainAction: () -> Unit,
    deniedAction: () -> Unit
) = onHasPermission(permissionType, neverAskAgainAction, deniedAction)

fun Fragment.handlePermissionRequestResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
    selectedAction: () -> Unit,
    deniedAction: () -> Unit,
    neverAskAgainAction: () -> Unit
) = onPermissionsResult(requestCode, permissions, grantResults, selectedAction, deniedAction, neverAskAgainAction)

fun Fragment.requestPermission(permissionType: PermissionType) = requestPermissionsResult(permissionType)

fun Context.vibrate() = shortVibration()

fun <T> Fragment.viewBinding(viewBindingFactory: (View) -> T) = FragmentViewBindingDelegate(this, viewBindingFactory)

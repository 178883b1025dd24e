/*
 * Hosts the send tab as a single-page web app loaded from a bundled HTML page, and attaches
 * PopupBridge to its web view once the view exists. Back presses step through the web view's
 * history. The fragment also acts as the PermissionDelegate: requestPermission stores one result
 * callback and asks for one permission under a fixed request code, and onRequestPermissionsResult
 * hands the answer for that code to the stored callback. Each resume sends a tracking event.
 */
package de.zaldelor.dhlpaket.send

import android.Manifest
import android.content.ComponentCallbacks
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.di.MenuTab
import app.payment.config.Placeholder
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.popupbridge.PopupBridge
import de.zaldelor.dhlpaket.base.permission.PermissionDelegate
import de.zaldelor.dhlpaket.base.web.BaseSPAFragment
import app.tracking.TrackingEvent.WebAppSendEvent
import org.koin.android.ext.android.getKoin

class SendFragment : BaseSPAFragment(), PermissionDelegate {

  override val pageInfo = MenuTab.send
  override val pageFilename = "SPA-VERSENDEN.html"
  /**
   * Only one callback is held, so a second requestPermission before the first result arrives
   * replaces the earlier callback. The no-op default makes a result with no prior request do
   * nothing.
   */
  private var permissionCallback: ((Boolean) -> Unit) = NoOpPermissionCallback
  /**
   * Resolved from Koin through SendViewModelProvider on first access, not at construction.
   */
  private val presenter2: Placeholder by lazy(
    SendViewModelProvider(this)
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Reading the property forces the lazy Koin lookup now, so the dependency exists while the
    // view is shown.
    presenter2
    // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
    PopupBridge.newInstance(requireActivity() as AppCompatActivity, binding.webContent)
  }

  override fun handleBackPress(): Boolean {
    // Navigates back inside the web view unless the hub page is shown.
    if ((binding.webContent.copyBackForwardList()?.currentIndex ?: 0) > 0 && !webAppInterface.isHub) {
      binding.webContent.goBack()
      return true
    }

    // Returning false leaves the back press to the caller.
    return false
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    results: IntArray
  ) {
    if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
      // The permission is looked up by name rather than assumed at position 0. If the array lacks
      // WRITE_EXTERNAL_STORAGE (for example an empty array), the index is -1 and the callback
      // receives false.
      val permissionIndex = permissions.toList().indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

      if (permissionIndex > -1) {
        // Results are matched to permissions by index, so the same position is read in both
        // arrays.
        val isPermissionGranted = results[permissionIndex] == PackageManager.PERMISSION_GRANTED
        permissionCallback(isPermissionGranted)
      } else {
        permissionCallback(false)
      }
    } else {
      // Other request codes are left to the base class.
      super.onRequestPermissionsResult(requestCode, permissions, results)
    }
  }

  override fun onResume() {
    super.onResume()
    // The event is sent on every resume, so each return to this tab counts again.
    WebAppSendEvent.INSTANCE.send()
  }

  override fun requestPermission(
    permission: String,
    onResult: (Boolean) -> Unit
  ) {
    permissionCallback = onResult
    // The answer comes back through onRequestPermissionsResult with this same code.
    requestPermissions(arrayOf(permission), WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
  }

  private object NoOpPermissionCallback : (Boolean) -> Unit {
    override fun invoke(isPermissionGranted: Boolean) // NO-OP
           = Unit
  }

  /**
   * Implements Function0 so an instance can be passed straight to lazy(). The Koin type is
   * inferred from the Placeholder return type.
   */
  private class SendViewModelProvider(private val callbacks: ComponentCallbacks) :
    Function0<Placeholder> {

    override fun invoke(): Placeholder {
      return callbacks.getKoin().get()
    }
  }

  private companion object {
    private const val WRITE_EXTERNAL_STORAGE_REQUEST_CODE: Int = 0x0000A3F5
  }
}

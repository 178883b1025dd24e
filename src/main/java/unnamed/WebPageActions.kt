package unnamed

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.web.flushCookies
import de.zaldelor.dhlpaket.barcode.BarcodeScannerActivity
import de.zaldelor.dhlpaket.base.util.hasPermissions
import de.zaldelor.dhlpaket.base.util.pickContactIntent
import de.zaldelor.dhlpaket.base.web.WebPageFragment
import kotlinx.coroutines.launch

/**
 * The page's requests to the app that WebAppInterface hands on without arguments, chosen by
 * [action]: 0 flush cookies, 1 scan a barcode, 2 pick a contact, 3 send the location, 4 reload.
 * The results come back through the fragment's onActivityResult and onRequestPermissionsResult
 * under the request codes used here.
 */
class WebPageActions(private val action: Int, private val fragment: WebPageFragment) : () -> Unit {

    @Suppress("DEPRECATION")
    override fun invoke() {
        when (action) {
            0 -> fragment.lifecycleScope.launch { flushCookies(fragment) }
            1 -> fragment.startActivityForResult(
                Intent(fragment.requireContext(), BarcodeScannerActivity::class.java), 4242
            )
            2 -> if (fragment.hasPermissions(WebPageFragment.contactPermissions)) {
                fragment.startActivityForResult(pickContactIntent(), 1323)
            } else {
                fragment.requestPermissions(WebPageFragment.contactPermissions, 7834)
            }
            3 -> if (fragment.hasPermissions(WebPageFragment.locationPermissions)) {
                fragment.permissionRequester.requestLocation()
            } else {
                fragment.requestPermissions(WebPageFragment.locationPermissions, 1236)
            }
            4 -> fragment.reloadPage()
        }
    }
}

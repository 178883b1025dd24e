package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.welrario.WelrarioModule

/**
 * Navigation callbacks handed to the welrario module: the login (the customer account page of the
 * configured host) and the device management page.
 */
object FragmentNavigator {

    val login: (Fragment) -> Unit = { fragment ->
        fragment.findNavController().navigate(
            R.id.action_global_account,
            bundleOf(
                "url" to WelrarioModule.httpConfig.baseUrl + "/int-stammdaten/appView/paketBriefempfang",
                "loggedIn" to false
            )
        )
    }

    val manageDevices: (Fragment) -> Unit = { fragment ->
        fragment.findNavController().navigate(
            R.id.action_global_manage_devices,
            bundleOf("url" to WelrarioModule.httpConfig.baseUrl + "/int-stammdaten/appView/welrario")
        )
    }
}

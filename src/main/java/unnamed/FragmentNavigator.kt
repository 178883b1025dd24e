package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.welrario.WelrarioModule

/**
 * Navigation callbacks handed to the welrario module: the welrario login (action_showlogin to
 * welrario_login, the multi-factor login page that the welrario service needs) and the device
 * management page.
 */
object FragmentNavigator {

    val login: (Fragment) -> Unit = { fragment ->
        fragment.findNavController().navigate(R.id.action_showlogin)
    }

    val manageDevices: (Fragment) -> Unit = { fragment ->
        fragment.findNavController().navigate(
            R.id.action_global_manage_devices,
            bundleOf("url" to WelrarioModule.httpConfig.baseUrl + "/int-stammdaten/appView/welrario")
        )
    }
}

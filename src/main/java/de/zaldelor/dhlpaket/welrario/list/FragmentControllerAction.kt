package de.zaldelor.dhlpaket.welrario.list

import androidx.navigation.fragment.findNavController
import de.zaldelor.dhlpaket.base.util.safeNavigate
import de.zaldelor.dhlpaket.welrario.R

/**
 * The list's navigating controller actions, by index: 0 scan the customer card, 1 how lean
 * welrario works, 2 send (the view model starts the first mile), 3 pick up (notified shipment).
 */
class FragmentControllerAction(
    private val index: Int,
    private val fragment: WelrarioListFragment
) : () -> Unit {
    override fun invoke() {
        val navController = fragment.findNavController()
        when (index) {
            0 -> navController.safeNavigate(R.id.action_welrarioList_to_customerCardScanner)
            1 -> navController.safeNavigate(R.id.action_welrarioList_to_leanWelrarioDescription)
            2 -> fragment.viewModel.onSend()
            3 -> navController.safeNavigate(R.id.navigate_to_welrario_notified_chosetype)
        }
    }
}

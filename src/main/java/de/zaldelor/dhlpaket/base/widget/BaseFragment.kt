package de.zaldelor.dhlpaket.base.widget

import a.a.a.a.navigation.NavigateBackClickListener
import a.a.a.a.navigation.ToolbarDestinationListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import app.log.Logger2

import de.torvibex.paket.R

import kotlin.properties.Delegates

/**
 * A fragment that provides basic functionality out of the box
 */
class BaseFragment : Fragment() {

    /**
     * Argument keys under which newInstance stores the three ids and onCreate reads them back.
     */
    companion object {
        private const val key_layout = "layout_key"
        private const val key_toolbar = "toolbar_key"
        private const val key_nav_host = "nav_host_key"

        /**
         * Creates a fragment from the provided id's.
         *
         * @param layoutRes Id of the layout resource for the fragment
         * @param toolbarId Id of the toolbar in the layout.
         * @param navHostId Id of the navigation host element in the layout.
         */
        fun newInstance(@LayoutRes layoutRes: Int, @IdRes toolbarId: Int, @IdRes navHostId: Int) =
            BaseFragment().apply {
                // The ids go into the arguments bundle so they survive when the framework
                // recreates the fragment from saved state.
                arguments = Bundle().apply {
                    putInt(key_layout, layoutRes)
                    putInt(key_toolbar, toolbarId)
                    putInt(key_nav_host, navHostId)
                }
            }
    }

    /**
     * Reading any of these before onCreate throws IllegalStateException.
     */
    private var layoutRes: Int by Delegates.notNull()
    var toolbarId: Int by Delegates.notNull()
    private var navHostId: Int by Delegates.notNull()

    /**
     * More and the Welrario list count as top-level destinations, and the fallback returns
     * false so Up is left unhandled when nothing is above.
     */
    val appBarConfiguration = AppBarConfiguration(
        setOf(R.id.more, R.id.welrario_list),
        fallbackOnNavigateUpListener = { false })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This throws only when the arguments are null; a missing key yields 0 from getInt.
        layoutRes = requireNotNull(arguments?.getInt(key_layout))
        toolbarId = requireNotNull(arguments?.getInt(key_toolbar))
        navHostId = requireNotNull(arguments?.getInt(key_nav_host))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(toolbarId)
        // The NavController is looked up only when the toolbar exists; the getter logs its own
        // failure.
        val navController = if (toolbar != null) this.navController else null
        if (toolbar != null && navController != null) {

            toolbar.setupWithNavController(navController)

            // This must follow setupWithNavController, because it replaces the navigation click
            // listener that call installs.
            toolbar.setNavigationOnClickListener(
                NavigateBackClickListener(navController, this)
            )
            val topLevelDestinations = appBarConfiguration.topLevelDestinations
            navController.addOnDestinationChangedListener(
                ToolbarDestinationListener(toolbar, topLevelDestinations)
            )
        } else {
            // Also reached when the toolbar exists but no NavController was found.
            Logger2.error("Toolbar miraculously missing. Check toolbarId in the layout!")
        }
    }

    /**
     * Convenience function to obtain the [NavController]
     */
    val navController: NavController?
        get() = childFragmentManager.findFragmentById(navHostId)?.findNavController() ?: {
            // Logged on every read while the nav host fragment is absent.
            Logger2.error("NavController in BaseFragment not available. Check navHostId in the layout.")
            null
        }()

}

/*
 * Shows a NavigationView filled from a menu resource passed in the arguments, with an optional
 * title override. Item selections go to the hosting activity when it implements
 * OnNavigationItemSelectedListener. newInstance packs both resource ids into the arguments, and
 * onCreateView reads them back. The title key is written only when a title is given, which is why
 * it is checked with containsKey before it is read.
 */
package feature.consumer.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat

import com.torvibex.lps.base.BaseFragment
import com.sytara.consumer.sdk.R
import com.google.android.material.navigation.NavigationView

class SubmenuFragment() : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.takeIf { it.containsKey(ARG_TITLE_ID) }?.getInt(ARG_TITLE_ID)?.let(::overrideTitle)
        val root = inflater.inflate(R.layout.consumer_main_menu_view, container, false)
        val view = ViewCompat.requireViewById<NavigationView>(root, R.id.navigation_view)
        // Removes any items from the layout's own menu, so only the passed menu is shown.
        view.menu.clear()
        arguments?.getInt(ARG_MENU_ID)?.let {
            view.inflateMenu(it)
            (activity as? NavigationView.OnNavigationItemSelectedListener)?.let(view::setNavigationItemSelectedListener)
        }
        return root
    }

    companion object {
        private const val ARG_MENU_ID = "ARG_MENU_ID"
        private const val ARG_TITLE_ID = "ARG_TITLE_ID"

        fun newInstance(@MenuRes menuId: Int, @StringRes titleResId: Int?) = SubmenuFragment().apply {
            // A newly constructed fragment has no arguments yet, so this creates a new bundle.
            val bundle = arguments ?: Bundle()
            bundle.putInt(ARG_MENU_ID, menuId)
            titleResId?.let { bundle.putInt(ARG_TITLE_ID, it) }
            arguments = bundle
        }
    }

}

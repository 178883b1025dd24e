/*
 * Builds a MoreFragmentBinding from an inflated more layout by looking up every required view by
 * ID and failing at once, with the ID's resource name, when one is absent. Views of the included
 * login promotion are searched only inside its root, then packed into a PromoteLoginBinding that
 * becomes one field of the outer binding. MoreFragment uses bind as the factory for its binding
 * delegate.
 */
package de.zaldelor.dhlpaket.more

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.databinding.MoreFragmentBinding
import app.ui.binding.PromoteLoginBinding

/**
 * Binds the views of the more fragment layout.
 */
internal object MoreFragmentBinder {
    /**
     * Each lookup pairs the elvis operator with missing, whose Nothing return type makes the
     * result non-null; the first absent view ends the whole bind with an exception, so no partial
     * binding is returned.
     */
    fun bind(view: View): MoreFragmentBinding {
        val about = view.findViewById<MaterialTextView>(R.id.about) ?: view.missing(R.id.about)
        val btnCurrentUserInfo = view.findViewById<MaterialTextView>(R.id.btnCurrentUserInfo) ?: view.missing(R.id.btnCurrentUserInfo)
        val btnDebugMenu = view.findViewById<MaterialTextView>(R.id.btnDebugMenu) ?: view.missing(R.id.btnDebugMenu)
        val contact = view.findViewById<MaterialTextView>(R.id.contact) ?: view.missing(R.id.contact)
        val currentUserInfoGroup = view.findViewById<Group>(R.id.currentUserInfoGroup) ?: view.missing(R.id.currentUserInfoGroup)
        val dividerAbout = view.findViewById<View>(R.id.dividerAbout) ?: view.missing(R.id.dividerAbout)
        val dividerContacts = view.findViewById<View>(R.id.dividerContacts) ?: view.missing(R.id.dividerContacts)
        val dividerCurrentUserInfo = view.findViewById<View>(R.id.dividerCurrentUserInfo) ?: view.missing(R.id.dividerCurrentUserInfo)
        val dividerKundenkonto = view.findViewById<View>(R.id.dividerKundenkonto) ?: view.missing(R.id.dividerKundenkonto)
        val dividerSettings = view.findViewById<View>(R.id.dividerSettings) ?: view.missing(R.id.dividerSettings)
        val kundenkonto = view.findViewById<MoreItem>(R.id.kundenkonto) ?: view.missing(R.id.kundenkonto)
        val logout = view.findViewById<MaterialTextView>(R.id.logout) ?: view.missing(R.id.logout)
        val logoutProgress = view.findViewById<ProgressBar>(R.id.logoutProgress) ?: view.missing(R.id.logoutProgress)
        val logoutWebView = view.findViewById<WebView>(R.id.logoutWebView) ?: view.missing(R.id.logoutWebView)
        val moreHeader = view.findViewById<FrameLayout>(R.id.more_header) ?: view.missing(R.id.more_header)
        val promoteLogin = view.findViewById<View>(R.id.promoteLogin) ?: view.missing(R.id.promoteLogin)
        // Searched from promoteLogin rather than the root, so only the included layout's subtree
        // is scanned and a view with the same ID elsewhere is not picked up.
        val btnLogin = promoteLogin.findViewById<MaterialButton>(R.id.btn_login) ?: promoteLogin.missing(R.id.btn_login)
        val promoteAdvantage1 = promoteLogin.findViewById<MaterialTextView>(R.id.promoteAdvantage1) ?: promoteLogin.missing(R.id.promoteAdvantage1)
        val promoteAdvantage2 = promoteLogin.findViewById<MaterialTextView>(R.id.promoteAdvantage2) ?: promoteLogin.missing(R.id.promoteAdvantage2)
        val promoteAdvantage3 = promoteLogin.findViewById<MaterialTextView>(R.id.promoteAdvantage3) ?: promoteLogin.missing(R.id.promoteAdvantage3)
        val promoteAdvantage4 = promoteLogin.findViewById<MaterialTextView>(R.id.promoteAdvantage4) ?: promoteLogin.missing(R.id.promoteAdvantage4)
        // The root of the included layout is also its box view.
        val promoteBox = promoteLogin as ConstraintLayout
        val promotionHeader = promoteLogin.findViewById<MaterialTextView>(R.id.promotionHeader) ?: promoteLogin.missing(R.id.promotionHeader)
        // The same ConstraintLayout goes into the first and seventh positions; arguments are
        // positional, so their order must match the constructor.
        val promoteLogin_ = PromoteLoginBinding(promoteBox, btnLogin, promoteAdvantage1, promoteAdvantage2, promoteAdvantage3, promoteAdvantage4, promoteBox, promotionHeader)
        val settings = view.findViewById<MaterialTextView>(R.id.settings) ?: view.missing(R.id.settings)
        val userInfo = view.findViewById<UserInfoView>(R.id.userInfo) ?: view.missing(R.id.userInfo)
        // The root is cast to ScrollView, so a layout with another root type fails here with
        // ClassCastException; the argument list follows the constructor's order and must be kept
        // in step when a view is added.
        return MoreFragmentBinding(view as ScrollView, about, btnCurrentUserInfo, btnDebugMenu, contact, currentUserInfoGroup, dividerAbout, dividerContacts, dividerCurrentUserInfo, dividerKundenkonto, dividerSettings, kundenkonto, logout, logoutProgress, logoutWebView, moreHeader, promoteLogin_, settings, userInfo)
    }

    /**
     * Called only when a lookup returned null; it turns the ID into its full resource name, in the
     * form package:type/entry, for the exception message.
     */
    private fun View.missing(id: Int): Nothing {
        val resources = resources
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}

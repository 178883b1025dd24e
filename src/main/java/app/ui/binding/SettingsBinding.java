/*
 * View binding for the scrolling settings screen. It keeps the about, contact, settings and logout
 * texts, the kundenkonto MoreItem, a logout ProgressBar and WebView, a UserInfoView and a nested
 * PromoteLoginBinding. The debug menu and current-user-info texts, their Group, the divider views
 * and the moreHeader frame are accepted but not stored, so they cannot be reached from this
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import de.zaldelor.dhlpaket.more.MoreItem;
import de.zaldelor.dhlpaket.more.UserInfoView;

public final class SettingsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final MaterialTextView about;
    public final MaterialTextView contact;
    public final MoreItem kundenkonto;
    public final MaterialTextView logout;
    public final ProgressBar logoutProgress;
    public final WebView logoutWebView;
    public final PromoteLoginBinding promoteLogin;
    public final MaterialTextView settings;
    public final UserInfoView userInfo;

    public SettingsBinding(ScrollView rootView, MaterialTextView about, MaterialTextView btnCurrentUserInfo, MaterialTextView btnDebugMenu, MaterialTextView contact, Group currentUserInfoGroup, View dividerAbout, View dividerContacts, View dividerCurrentUserInfo, View dividerKundenkonto, View dividerSettings, MoreItem kundenkonto, MaterialTextView logout, ProgressBar logoutProgress, WebView logoutWebView, FrameLayout moreHeader, PromoteLoginBinding promoteLogin, MaterialTextView settings, UserInfoView userInfo) {
        this.rootView = rootView;
        this.about = about;
        this.contact = contact;
        this.kundenkonto = kundenkonto;
        this.logout = logout;
        this.logoutProgress = logoutProgress;
        this.logoutWebView = logoutWebView;
        // The nested binding exposes its own root and its login button, separate from this
        // screen's rootView.
        this.promoteLogin = promoteLogin;
        this.settings = settings;
        this.userInfo = userInfo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

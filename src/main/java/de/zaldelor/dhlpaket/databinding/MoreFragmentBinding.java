package de.zaldelor.dhlpaket.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.PromoteLoginBinding;

import com.google.android.material.textview.MaterialTextView;

import de.zaldelor.dhlpaket.more.MoreItem;
import de.zaldelor.dhlpaket.more.UserInfoView;

/**
 * View binding of layout more_fragment (the view-binding class the build generated from it):
 * MoreFragmentBinder.bind looks the views up and hands them over in this order.
 */
public final class MoreFragmentBinding implements ViewBinding {
    public final ScrollView rootView;
    public final MaterialTextView about;
    public final MaterialTextView btnCurrentUserInfo;
    public final MaterialTextView btnDebugMenu;
    public final MaterialTextView contact;
    public final Group currentUserInfoGroup;
    public final View dividerAbout;
    public final View dividerContacts;
    public final View dividerCurrentUserInfo;
    public final View dividerKundenkonto;
    public final View dividerSettings;
    public final MoreItem kundenkonto;
    public final MaterialTextView logout;
    public final ProgressBar logoutProgress;
    public final WebView logoutWebView;
    public final FrameLayout moreHeader;
    public final PromoteLoginBinding promoteLogin;
    public final MaterialTextView settings;
    public final UserInfoView userInfo;

    public MoreFragmentBinding(ScrollView rootView, MaterialTextView about, MaterialTextView btnCurrentUserInfo,
                               MaterialTextView btnDebugMenu, MaterialTextView contact, Group currentUserInfoGroup,
                               View dividerAbout, View dividerContacts, View dividerCurrentUserInfo,
                               View dividerKundenkonto, View dividerSettings, MoreItem kundenkonto,
                               MaterialTextView logout, ProgressBar logoutProgress, WebView logoutWebView,
                               FrameLayout moreHeader, PromoteLoginBinding promoteLogin, MaterialTextView settings,
                               UserInfoView userInfo) {
        this.rootView = rootView;
        this.about = about;
        this.btnCurrentUserInfo = btnCurrentUserInfo;
        this.btnDebugMenu = btnDebugMenu;
        this.contact = contact;
        this.currentUserInfoGroup = currentUserInfoGroup;
        this.dividerAbout = dividerAbout;
        this.dividerContacts = dividerContacts;
        this.dividerCurrentUserInfo = dividerCurrentUserInfo;
        this.dividerKundenkonto = dividerKundenkonto;
        this.dividerSettings = dividerSettings;
        this.kundenkonto = kundenkonto;
        this.logout = logout;
        this.logoutProgress = logoutProgress;
        this.logoutWebView = logoutWebView;
        this.moreHeader = moreHeader;
        this.promoteLogin = promoteLogin;
        this.settings = settings;
        this.userInfo = userInfo;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}

/*
 * View binding for a scrolling screen that shows a single user info text; bind looks that text up
 * and wraps it with the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class UserInfoBinding implements ViewBinding {
    public final ScrollView rootView;
    public final MaterialTextView userInfo;

    public UserInfoBinding(ScrollView rootView, MaterialTextView userInfo) {
        this.rootView = rootView;
        this.userInfo = userInfo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ScrollView or the cast throws, and the user_info view must be found
     * within it; if that view is missing, a NullPointerException naming the resource is thrown
     * before any cast.
     */
    public static UserInfoBinding bind(View rootView) {
        MaterialTextView userInfo = rootView.findViewById(de.torvibex.paket.R.id.user_info);
        if (userInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(de.torvibex.paket.R.id.user_info)));
        }
        return new UserInfoBinding((ScrollView) rootView, userInfo);
    }
}

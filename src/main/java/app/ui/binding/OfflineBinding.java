/*
 * View binding for an offline notice under a ConstraintLayout root, holding its title and text
 * plus two buttons, retry and continueOffline. All five constructor arguments are stored, and
 * getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class OfflineBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton continueOffline;
    public final TextView offlineText;
    public final TextView offlineTitle;
    public final MaterialButton retry;

    public OfflineBinding(ConstraintLayout rootView, MaterialButton continueOffline, TextView offlineText, TextView offlineTitle, MaterialButton retry) {
        this.rootView = rootView;
        this.continueOffline = continueOffline;
        this.offlineText = offlineText;
        this.offlineTitle = offlineTitle;
        this.retry = retry;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

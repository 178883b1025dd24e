/*
 * View binding for a header with an action button under a ConstraintLayout root; the description
 * and illustration views are accepted but not kept. MoreBinding holds one of these as its header.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button actionButton;

    public HeaderBinding(ConstraintLayout rootView, Button actionButton, TextView description, ImageView illustration) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * View binding for an alert layout with a headline, body text, and cancel and update buttons under
 * a ConstraintLayout root. The image view passed to the constructor is not kept, so callers reach
 * only these four fields and getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AlertBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView alertHeadline;
    public final TextView alertText;
    public final Button cancelButton;
    public final Button updateButton;

    public AlertBinding(ConstraintLayout rootView, TextView alertHeadline, ImageView alertImage, TextView alertText, Button cancelButton, Button updateButton) {
        this.rootView = rootView;
        this.alertHeadline = alertHeadline;
        this.alertText = alertText;
        this.cancelButton = cancelButton;
        this.updateButton = updateButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

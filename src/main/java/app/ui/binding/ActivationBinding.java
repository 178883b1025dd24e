/*
 * View binding for an activation screen whose root is a ConstraintLayout. Of the constructor's
 * child views, only the close button, info link and register button are stored as fields. The
 * body, header and image are accepted but not kept, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton activationClose;
    public final MaterialButton activationInfoLink;
    public final MaterialButton activityRegister;

    public ActivationBinding(ConstraintLayout rootView, MaterialTextView activationBody, ImageButton activationClose, MaterialTextView activationHeader, ImageView activationImage, MaterialButton activationInfoLink, MaterialButton activityRegister) {
        this.rootView = rootView;
        this.activationClose = activationClose;
        this.activationInfoLink = activationInfoLink;
        this.activityRegister = activityRegister;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

package de.zaldelor.dhlpaket.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.torvibex.paket.R;

/**
 * View binding of layout activation_fragment.
 */
public final class ActivationFragmentBinding implements ViewBinding {
    private final View rootView;
    public final Button activityRegister;
    public final TextView activationInfoLink;
    public final ImageView activationClose;

    private ActivationFragmentBinding(View rootView, Button activityRegister, TextView activationInfoLink, ImageView activationClose) {
        this.rootView = rootView;
        this.activityRegister = activityRegister;
        this.activationInfoLink = activationInfoLink;
        this.activationClose = activationClose;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivationFragmentBinding bind(View rootView) {
        int id = R.id.activity_register;
        Button activityRegister = rootView.findViewById(id);
        if (activityRegister != null) {
            id = R.id.activation_info_link;
            TextView activationInfoLink = rootView.findViewById(id);
            if (activationInfoLink != null) {
                id = R.id.activation_close;
                ImageView activationClose = rootView.findViewById(id);
                if (activationClose != null) {
                    return new ActivationFragmentBinding(rootView, activityRegister, activationInfoLink, activationClose);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

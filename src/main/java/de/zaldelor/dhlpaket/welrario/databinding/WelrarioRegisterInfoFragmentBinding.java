package de.zaldelor.dhlpaket.welrario.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.welrario.R;

/**
 * View binding of layout welrario_register_info_fragment.
 */
public final class WelrarioRegisterInfoFragmentBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final Button startDeviceRegistrationButton;
    public final TextView showMoreWelrarioUsageInfoLink;

    private WelrarioRegisterInfoFragmentBinding(View rootView, Toolbar toolbar, Button startDeviceRegistrationButton, TextView showMoreWelrarioUsageInfoLink) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.startDeviceRegistrationButton = startDeviceRegistrationButton;
        this.showMoreWelrarioUsageInfoLink = showMoreWelrarioUsageInfoLink;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WelrarioRegisterInfoFragmentBinding bind(View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.start_device_registration_button;
            Button startDeviceRegistrationButton = rootView.findViewById(id);
            if (startDeviceRegistrationButton != null) {
                id = R.id.show_more_welrario_usage_info_link;
                TextView showMoreWelrarioUsageInfoLink = rootView.findViewById(id);
                if (showMoreWelrarioUsageInfoLink != null) {
                    return new WelrarioRegisterInfoFragmentBinding(rootView, toolbar, startDeviceRegistrationButton, showMoreWelrarioUsageInfoLink);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

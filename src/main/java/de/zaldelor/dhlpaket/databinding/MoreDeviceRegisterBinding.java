package de.zaldelor.dhlpaket.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.HeaderBinding;

import de.zaldelor.dhlpaket.more.MoreItem;

/**
 * View binding of layout more_device_register; MoreDeviceRegistrationFragment looks the views up.
 */
public final class MoreDeviceRegisterBinding implements ViewBinding {
    private final ScrollView rootView;
    public final HeaderBinding header;
    public final MoreItem manageDevices;

    public MoreDeviceRegisterBinding(ScrollView rootView, HeaderBinding header, MoreItem manageDevices) {
        this.rootView = rootView;
        this.header = header;
        this.manageDevices = manageDevices;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

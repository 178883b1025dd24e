package de.zaldelor.dhlpaket.welrario.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.welrario.R;

/**
 * View binding of layout welrario_scan_info.
 */
public final class WelrarioScanInfoBinding implements ViewBinding {
    private final View rootView;
    public final TextView showMoreWelrarioUsageInfoLink;
    public final Toolbar toolbar;

    private WelrarioScanInfoBinding(View rootView, TextView showMoreWelrarioUsageInfoLink, Toolbar toolbar) {
        this.rootView = rootView;
        this.showMoreWelrarioUsageInfoLink = showMoreWelrarioUsageInfoLink;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WelrarioScanInfoBinding bind(View rootView) {
        int id = R.id.showMoreWelrarioUsageInfoLink;
        TextView showMoreWelrarioUsageInfoLink = rootView.findViewById(id);
        if (showMoreWelrarioUsageInfoLink != null) {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar != null) {
                return new WelrarioScanInfoBinding(rootView, showMoreWelrarioUsageInfoLink, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package de.zaldelor.dhlpaket.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.torvibex.paket.R;

/**
 * View binding of layout alert_fragment.
 */
public final class AlertFragmentBinding implements ViewBinding {
    private final View rootView;
    public final TextView alertHeadline;
    public final TextView alertText;
    public final Button cancelButton;
    public final Button updateButton;

    private AlertFragmentBinding(View rootView, TextView alertHeadline, TextView alertText, Button cancelButton, Button updateButton) {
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

    public static AlertFragmentBinding bind(View rootView) {
        int id = R.id.alert_headline;
        TextView alertHeadline = rootView.findViewById(id);
        if (alertHeadline != null) {
            id = R.id.alert_text;
            TextView alertText = rootView.findViewById(id);
            if (alertText != null) {
                id = R.id.cancel_button;
                Button cancelButton = rootView.findViewById(id);
                if (cancelButton != null) {
                    id = R.id.update_button;
                    Button updateButton = rootView.findViewById(id);
                    if (updateButton != null) {
                        return new AlertFragmentBinding(rootView, alertHeadline, alertText, cancelButton, updateButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

package de.zaldelor.dhlpaket.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.onboarding.SummarySwitch;

/**
 * View binding of layout more_privacy.
 */
public final class MorePrivacyBinding implements ViewBinding {
    private final View rootView;
    public final View privacyLink;
    public final SummarySwitch privacySwitch1;
    public final SummarySwitch privacySwitch2;
    public final SummarySwitch privacySwitch3;

    private MorePrivacyBinding(View rootView, View privacyLink, SummarySwitch privacySwitch1, SummarySwitch privacySwitch2, SummarySwitch privacySwitch3) {
        this.rootView = rootView;
        this.privacyLink = privacyLink;
        this.privacySwitch1 = privacySwitch1;
        this.privacySwitch2 = privacySwitch2;
        this.privacySwitch3 = privacySwitch3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MorePrivacyBinding bind(View rootView) {
        int id = R.id.privacy_link;
        View privacyLink = rootView.findViewById(id);
        if (privacyLink != null) {
            id = R.id.privacy_switch1;
            SummarySwitch privacySwitch1 = rootView.findViewById(id);
            if (privacySwitch1 != null) {
                id = R.id.privacy_switch2;
                SummarySwitch privacySwitch2 = rootView.findViewById(id);
                if (privacySwitch2 != null) {
                    id = R.id.privacy_switch3;
                    SummarySwitch privacySwitch3 = rootView.findViewById(id);
                    if (privacySwitch3 != null) {
                        return new MorePrivacyBinding(rootView, privacyLink, privacySwitch1, privacySwitch2, privacySwitch3);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

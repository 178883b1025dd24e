/*
 * View binding for a scrolling privacy screen with a link text and three SummarySwitch rows. The
 * three line views passed to the constructor are not stored; callers get the switches, the link,
 * and the ScrollView root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import de.zaldelor.dhlpaket.onboarding.SummarySwitch;

public final class PrivacyBinding implements ViewBinding {
    public final ScrollView rootView;
    public final MaterialTextView privacyLink;
    public final SummarySwitch privacySwitch1;
    public final SummarySwitch privacySwitch2;
    public final SummarySwitch privacySwitch3;

    public PrivacyBinding(ScrollView rootView, View line1, View line2, View line3, MaterialTextView privacyLink, SummarySwitch privacySwitch1, SummarySwitch privacySwitch2, SummarySwitch privacySwitch3) {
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
}

/*
 * Handles a successful dynamic link lookup for MainActivity. It turns the received link into an
 * OpenWelrarioAction and either runs it at once, after refreshing the main view model, or hands it
 * to the activity while onboarding still has screens to show.
 */
package app.main;

import android.net.Uri;

import app.onboarding.OnboardingActions;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import de.zaldelor.dhlpaket.base.main.MainActivity;

public final class DynamicLinkListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final MainActivity activity;

    @Override
    public final void onSuccess(PendingDynamicLinkData pendingData) {
        // A missing result, a missing Uri or a null string each end the call without any
        // navigation.
        if (pendingData != null) {
            Uri uri = pendingData.getLink();
            if (uri != null) {
                String link = uri.toString();
                if (link != null) {
                    // The whole deep link string becomes the welrario tab's extra.
                    OpenWelrarioAction action = new OpenWelrarioAction(activity, link);
                    // Defer the navigation while onboarding screens are still pending.
                    if (!((OnboardingActions) activity.getOnboardingViewModel()).hasPendingScreens()) {
                        // The refresh is requested before the tab switch, so the data reload
                        // starts first.
                        activity.getMainViewModel().refresh();
                        action.invoke();
                    } else {
                        // Here the view model is not refreshed; only the action is stored.
                        activity.setPendingAction(action);
                    }
                }
            }
        }
    }

    public DynamicLinkListener(MainActivity activity) {
        this.activity = activity;
    }
}

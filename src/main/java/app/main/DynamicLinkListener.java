package app.main;

import android.net.Uri;

import app.onboarding.OnboardingActions;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import de.zaldelor.dhlpaket.base.main.MainActivity;

import g0.i.e.n.b;

public final class DynamicLinkListener implements OnSuccessListener<b> {
    public final MainActivity activity;

    @Override
    public final void onSuccess(b pendingData) {
        // Null data, a null link or a null deep link string all end without any action.
        if (pendingData != null) {
            DynamicLinkData linkData = pendingData.a;
            Uri uri = null;
            if (linkData != null) {
                String deepLink = linkData.b_3;
                if (deepLink != null) {
                    uri = Uri.parse(deepLink);
                }
            }
            if (uri != null) {
                String link = uri.toString();
                if (link != null) {
                    // The whole deep link string becomes the welrario tab's extra.
                    OpenWelrarioAction action = new OpenWelrarioAction(activity, link);
                    // Defer the navigation while onboarding screens are still pending.
                    if (!((OnboardingActions) activity.onboardingActions.getValue()).hasPendingScreens()) {
                        // Refresh runs before navigating only on the immediate path, not when the
                        // action is deferred.
                        activity.getViewModel().refresh();
                        action.invoke();
                    } else {
                        // Only one deferred action is held, so a later link replaces an earlier
                        // pending one.
                        activity.pendingAction = action;
                    }
                }
            }
        }
    }

    public DynamicLinkListener(MainActivity activity) {
        this.activity = activity;
    }
}

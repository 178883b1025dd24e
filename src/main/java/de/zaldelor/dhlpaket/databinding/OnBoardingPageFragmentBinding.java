package de.zaldelor.dhlpaket.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.torvibex.paket.R;

/**
 * View binding of layout on_boarding_page_fragment.
 */
public final class OnBoardingPageFragmentBinding implements ViewBinding {
    private final View rootView;
    public final TextView onboardingDescription;
    public final TextView onboardingHeader;
    public final ImageView onboardingTeaserImage;
    public final TextView onboardingTitle;

    private OnBoardingPageFragmentBinding(View rootView, TextView onboardingDescription, TextView onboardingHeader, ImageView onboardingTeaserImage, TextView onboardingTitle) {
        this.rootView = rootView;
        this.onboardingDescription = onboardingDescription;
        this.onboardingHeader = onboardingHeader;
        this.onboardingTeaserImage = onboardingTeaserImage;
        this.onboardingTitle = onboardingTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OnBoardingPageFragmentBinding bind(View rootView) {
        int id = R.id.onboarding_description;
        TextView onboardingDescription = rootView.findViewById(id);
        if (onboardingDescription != null) {
            id = R.id.onboarding_header;
            TextView onboardingHeader = rootView.findViewById(id);
            if (onboardingHeader != null) {
                id = R.id.onboarding_teaserImage;
                ImageView onboardingTeaserImage = rootView.findViewById(id);
                if (onboardingTeaserImage != null) {
                    id = R.id.onboarding_title;
                    TextView onboardingTitle = rootView.findViewById(id);
                    if (onboardingTitle != null) {
                        return new OnBoardingPageFragmentBinding(rootView, onboardingDescription, onboardingHeader, onboardingTeaserImage, onboardingTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

package de.zaldelor.dhlpaket.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.onboarding.PageControlView;

/**
 * View binding of layout on_boarding_fragment.
 */
public final class OnBoardingFragmentBinding implements ViewBinding {
    private final View rootView;
    public final Button onBoardingDone;
    public final Button onSkip;
    public final View onboardingRoot;
    public final PageControlView pageControl;
    public final ViewPager2 pager;

    private OnBoardingFragmentBinding(View rootView, Button onBoardingDone, Button onSkip, View onboardingRoot, PageControlView pageControl, ViewPager2 pager) {
        this.rootView = rootView;
        this.onBoardingDone = onBoardingDone;
        this.onSkip = onSkip;
        this.onboardingRoot = onboardingRoot;
        this.pageControl = pageControl;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OnBoardingFragmentBinding bind(View rootView) {
        int id = R.id.onBoardingDone;
        Button onBoardingDone = rootView.findViewById(id);
        if (onBoardingDone != null) {
            id = R.id.onSkip;
            Button onSkip = rootView.findViewById(id);
            if (onSkip != null) {
                id = R.id.pageControl;
                PageControlView pageControl = rootView.findViewById(id);
                if (pageControl != null) {
                    id = R.id.pager;
                    ViewPager2 pager = rootView.findViewById(id);
                    if (pager != null) {
                        return new OnBoardingFragmentBinding(rootView, onBoardingDone, onSkip, rootView, pageControl, pager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * View binding for the onboarding flow with a CoordinatorLayout root. Only six of the fourteen
 * constructor arguments are stored: the root, the done and skip buttons, the onboardingRoot
 * CoordinatorLayout, the page indicator and the ViewPager2. The cloud and plane images, the other
 * image, the divider, the footer and both guidelines are dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import de.zaldelor.dhlpaket.onboarding.PageControlView;

public final class OnboardingBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton onBoardingDone;
    public final MaterialButton onSkip;
    public final CoordinatorLayout onboardingRoot;
    public final PageControlView pageControl;
    public final ViewPager2 pager;

    public OnboardingBinding(CoordinatorLayout rootView, ImageView cloud1, ImageView cloud2, View divider, FrameLayout footer, Guideline horizontalGuide, ImageView imageView, MaterialButton onBoardingDone, MaterialButton onSkip, CoordinatorLayout onboardingRoot, PageControlView pageControl, ViewPager2 pager, ImageView plane, Guideline verticalGuide) {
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
}

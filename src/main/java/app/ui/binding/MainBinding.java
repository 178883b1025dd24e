/*
 * View binding for the main screen that stores every view it receives. These are the bottom
 * navigation, an inner ConstraintLayout, the main ViewPager2, a splash FrameLayout with its
 * progress image, and a fragment container for onboarding. getRoot returns the outer
 * ConstraintLayout, which is stored in a field separate from constraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;
    /**
     * Filled from its own constructor argument, independent of rootView.
     */
    public final ConstraintLayout constraintLayout;
    public final ViewPager2 mainPager;
    public final FrameLayout mainSplashScreen;
    public final FragmentContainerView onboardingPagerFragmentContainer;
    public final ImageView splashProgress;

    public MainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation, ConstraintLayout constraintLayout, ViewPager2 mainPager, FrameLayout mainSplashScreen, FragmentContainerView onboardingPagerFragmentContainer, ImageView splashProgress) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.constraintLayout = constraintLayout;
        this.mainPager = mainPager;
        this.mainSplashScreen = mainSplashScreen;
        this.onboardingPagerFragmentContainer = onboardingPagerFragmentContainer;
        this.splashProgress = splashProgress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Supplies ViewPager2 with one fragment per onboarding screen. The fragments are hosted in the
 * given fragment's child fragment manager and tied to its lifecycle. Slide screens become
 * OnboardingPageFragment instances that carry their four resource IDs as arguments, and the Empty
 * screen becomes a ConsentPageFragment.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.onboarding.pages.OnboardingScreen;

import de.zaldelor.dhlpaket.onboarding.ConsentPageFragment;
import de.zaldelor.dhlpaket.onboarding.OnboardingPageFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {

  public final List<OnboardingScreen> pages;

  public OnboardingPagerAdapter(final Fragment fragment, final List<? extends OnboardingScreen> pages) {
    // In Java the super call must come first, so a null fragment fails here with a
    // NullPointerException before the checks below run.
    super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(pages, "pages");
    // The caller's list is kept by reference, so getItemCount follows later changes to that list.
    this.pages = (List<OnboardingScreen>) pages;
  }

  @Override
  public int getItemCount() {
    return this.pages.size();
  }

  @Override
  public Fragment createFragment(int position) {
    final Fragment fragment;
    final OnboardingScreen ti = this.pages.get(position);
    if (ti instanceof OnboardingScreen.OnboardingPage) {
      final OnboardingScreen.OnboardingPage p = (OnboardingScreen.OnboardingPage)ti;
      fragment = new OnboardingPageFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("teaserDrawableResId", p.teaserImageName);
      bundle.putInt("teaserHeaderResId", p.teaserHeader);
      bundle.putInt("teaserTextResId", p.teaserText);
      bundle.putInt("headerTextResId", p.header);
      fragment.setArguments(bundle);
    } else {
      if (!(ti instanceof OnboardingScreen.Empty)) {
        // Any screen subtype other than the two handled ones ends in this exception.
        throw new NoWhenBranchMatchedException();
      }
      fragment = new ConsentPageFragment();
    }
    return fragment;
  }
}

package shared.libs.core.infopager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One SplashPageFragment per page.
 */
public class SplashPagerAdapter extends FragmentStatePagerAdapter {
    public final List<SplashPage> pages;

    public SplashPagerAdapter(FragmentManager fragmentManager, List<SplashPage> pages) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return SplashPageFragment.newInstance(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}

/*
 * Supplies a fixed number of pages: position 0 is a new GetStartedFragment and every other
 * position a new SavedFragment.
 */
package app.bookmark.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class SectionPagerAdapter extends FragmentStatePagerAdapter {

    public final int count;

    public SectionPagerAdapter(FragmentManager fm, int count) {
        // Only the visible page's fragment is resumed, so SavedFragment's resume-time reload runs
        // only when its page is on screen.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0)
            fragment = new GetStartedFragment();
        else
            fragment = new SavedFragment();
        return fragment;
    }
}

package app.shared.core.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.shared.core.fragments.HomeTabFragment;

/**
 * Pages of the old home screen, one per tab. Without tabs from the server ("name|categoryId"
 * entries, comma-separated) the pages are the promoted items and all services; with them, page i
 * lists the services of entry i's category.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {
    private final int count;
    private final String[] tabs;

    public HomePagerAdapter(FragmentManager fm, int count, String tabsData) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
        this.tabs = tabsData == null || tabsData.isEmpty() ? new String[0] : tabsData.split(",");
    }

    @Override
    public Fragment getItem(int position) {
        if (tabs.length == 0) {
            return HomeTabFragment.newInstance(position == 0 ? HomeTabFragment.TYPE_HERO : HomeTabFragment.TYPE_ALL, null);
        }
        String[] parts = tabs[position].split("\\|");
        return HomeTabFragment.newInstance(HomeTabFragment.TYPE_CATEGORY, parts.length > 1 ? parts[1] : null);
    }

    @Override
    public int getCount() {
        return count;
    }
}

package app.core.common.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The notification tabs' pages: 0 all, 1 promotional, 2 transactional (NotificationListFragment each). */
public class NotificationsPagerAdapter extends FragmentPagerAdapter {
    private final int count;

    public NotificationsPagerAdapter(FragmentManager manager, int count) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return NotificationListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}

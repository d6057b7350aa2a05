package yj;

import com.google.android.material.tabs.TabLayout;

import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchActivity;

/**
 * The tabs of the global search screen: the picked tab sets the kind of result (0 services, which
 * need a login to open; other tabs departments, which open their detail page).
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    private final GlobalSearchActivity activity;

    public TabSelectListener(GlobalSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.serviceType = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

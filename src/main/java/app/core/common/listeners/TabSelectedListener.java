package app.core.common.listeners;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.NotificationTabsScreen;

/** A tab picked: its page shows and its title is highlighted. */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final NotificationTabsScreen screen;

    public TabSelectedListener(NotificationTabsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        NotificationTabsScreen.getViewPager(screen).setCurrentItem(tab.getPosition());
        if (tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(screen, R.color.primaryTextLight));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(screen, R.color.secondaryTextDark));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

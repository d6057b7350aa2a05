package app.shared.core.listeners;

import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.android.material.tabs.TabLayout;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Tabs: the pager follows the chosen tab, whose title turns dark (the others light grey).
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final InfoHomeScreen screen;

    public TabSelectedListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        screen.currentTabIndex = tab.getPosition();
        InfoHomeScreen.getPager(screen).setCurrentItem(tab.getPosition());
        color(tab, R.color.primaryTextLight);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        color(tab, R.color.primaryTextGreyDisabled);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void color(TabLayout.Tab tab, int colorRes) {
        if (tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(screen, colorRes));
        }
    }
}

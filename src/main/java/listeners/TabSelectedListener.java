package listeners;

import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.android.material.tabs.TabLayout;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.ServiceDirectory;

/**
 * Tabs of the directory: the chosen tab's title turns dark, the others light grey.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final ServiceDirectory screen;

    public TabSelectedListener(ServiceDirectory screen) {
        this.screen = screen;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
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

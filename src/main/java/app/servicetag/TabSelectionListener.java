/*
 * Tab listener that scrolls the owning fragment's list to the index of the selected tab. Reselect
 * and unselect only check the tab for null.
 */
package app.servicetag;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

public final class TabSelectionListener implements OnTabSelectedListener {
    public final ServiceListFragment owner;

    public TabSelectionListener(ServiceListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The tab index is used as the scroll position as it stands, so tab n scrolls to position
        // n. Tabs and list entries must be in the same order.
        this.owner.scrollToPosition(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}

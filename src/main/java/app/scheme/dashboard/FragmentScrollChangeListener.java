/*
 * Resets the dashboard fragment's search on every scroll change. Both the new and the old scroll
 * offsets are ignored, so any movement at all triggers the reset.
 */
package app.scheme.dashboard;

import android.view.View;

public final class FragmentScrollChangeListener implements View.OnScrollChangeListener {

    public final SchemeDashboardFragment fragment;


    public FragmentScrollChangeListener(SchemeDashboardFragment schemeDashboardFragment) {
        this.fragment = schemeDashboardFragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.fragment.resetSearch();
    }
}

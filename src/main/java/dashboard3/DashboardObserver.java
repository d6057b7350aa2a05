/*
 * Observer that ignores the value it receives: every change, whether true, false or null, makes
 * the dashboard activity refresh its state title.
 */
package dashboard3;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;

public final class DashboardObserver implements Observer {
    public final HomeDashboardActivity activity;

    public DashboardObserver(HomeDashboardActivity homeDashboardActivity) {
        this.activity = homeDashboardActivity;
    }

    @Override
    public void onChanged(Object o) {
        // The cast only satisfies the typed overload; the Boolean is never read, so even null is
        // accepted.
        onChanged((Boolean) o);
    }

    public final void onChanged(Boolean bool) {
        this.activity.refreshStateTitle();
    }
}

/*
 * Shows the top bar's chip when the important-updates list has entries, and hides it when the list
 * is null or empty.
 */
package dashboard3;

import android.view.View;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;

import java.util.Collection;
import java.util.List;

public final class JalleDexObserver implements Observer<List<JalleDexResponse>> {
    public final HomeDashboardActivity activity;

    public JalleDexObserver(HomeDashboardActivity homeDashboardActivity) {
        this.activity = homeDashboardActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<JalleDexResponse> list) {
        boolean hasUpdates = false;
        View view = this.activity.getViewDataBinding().inCustomTopBar.botChip;
        List it = list;
        Collection collection = it;
        if (collection != null && !collection.isEmpty()) {
            hasUpdates = true;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the hidden chip takes no layout space.
        view.setVisibility(hasUpdates ? 0 : 8);
    }
}

/*
 * Feeds each posted scheme list to the fragment's adapter via notifyAdapter and updates the
 * fragment's state views from it. An empty list passes true with code -1, a non-empty list passes
 * false with code 0, and a null list is treated like an empty one.
 */
package app.schemes.applied;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;

import app.scheme.adapter.SchemeAdapter;

import java.util.List;

public final class SchemeListObserver implements Observer {
    public final AppliedSchemesListFragment fragment;

    public SchemeListObserver(AppliedSchemesListFragment appliedSchemesListFragment) {
        this.fragment = appliedSchemesListFragment;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((List) o);
    }

    public final void onChanged(List<SchemeAvailedResponse.SchemeAvailedEntity> list) {
        try {
            if (list != null) {
                AppliedSchemesListFragment appliedSchemesListFragment = this.fragment;
                SchemeAdapter schemeAdapter = appliedSchemesListFragment.adapter;
                if (schemeAdapter != null) {
                    schemeAdapter.notifyAdapter(list);
                }
                // Example: three entries give updateStateViews(false, 0, ""), and zero entries
                // give updateStateViews(true, -1, "").
                appliedSchemesListFragment.updateStateViews(list.isEmpty(), !list.isEmpty() ? 0 : -1, "");
                return;
            }
            this.fragment.updateStateViews(true, -1, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

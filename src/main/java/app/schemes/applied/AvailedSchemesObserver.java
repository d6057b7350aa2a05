/*
 * Observes lists of availed schemes and pushes each non-null list into the fragment's adapter as
 * its original list. It then hides the fragment's relativeLayout when the list is empty and shows
 * it otherwise.
 */
package app.schemes.applied;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;

import app.scheme.adapter.SchemeAdapter;

import java.util.List;

public final class AvailedSchemesObserver implements Observer {
    public final AppliedSchemesListFragment fragment;

    public AvailedSchemesObserver(AppliedSchemesListFragment appliedSchemesListFragment) {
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
                    schemeAdapter.updateOriginalList(list);
                }
                // 8 and 0 are View.GONE and View.VISIBLE; the visibility is still set when the
                // adapter is null.
                appliedSchemesListFragment.getViewDataBinding().relativeLayout.setVisibility(list.isEmpty() ? 8 : 0);
            }
        } catch (Exception e) {
            // Any exception during the update is printed and swallowed, so the observer keeps
            // receiving later values.
            e.printStackTrace();
        }
    }
}

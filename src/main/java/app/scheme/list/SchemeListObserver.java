/*
 * Pushes a new list of scheme hits into the fragment. It stops loading, replaces the fragment's
 * scheme list in place and refreshes the adapter. It then shows either the empty state or the
 * title with the result count. A null list is ignored, and exceptions are printed.
 */
package app.scheme.list;

import android.view.View;

import androidx.lifecycle.Observer;

import app.schemes.SchemeAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

import java.util.Collection;
import java.util.List;

public final class SchemeListObserver implements Observer {
    public final SchemeListFragment fragment;

    public SchemeListObserver(SchemeListFragment schemeListFragment) {
        this.fragment = schemeListFragment;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((List<SchemeHitsItem>) o);
    }

    public void onChanged(List<SchemeHitsItem> list) {
        SchemeListFragment schemeListFragment = this.fragment;
        if (list != null) {
            try {
                schemeListFragment.getViewModel().setLoading(false);
                // The list is cleared and refilled rather than replaced, so the object returned by
                // getSchemeList stays the same.
                schemeListFragment.getSchemeList().clear();
                schemeListFragment.getSchemeList().addAll((Collection) list);
                SchemeAdapter adapter = schemeListFragment.getAdapter();
                if (adapter != null) {
                    adapter.notifyAdapter();
                }
                // With zero hits, the count is set to 0 and showErrorState(true, -1) runs. With,
                // say, 12 hits, the title is shown, the error state is hidden and the count is 12.
                if (schemeListFragment.getSchemeList().size() == 0) {
                    schemeListFragment.updateResultCount(true, 0);
                    schemeListFragment.showErrorState(true, -1);
                    return;
                }
                schemeListFragment.getViewDataBinding().titleText.setVisibility(View.VISIBLE);
                schemeListFragment.showErrorState(false, 0);
                schemeListFragment.updateResultCount(true, schemeListFragment.getSchemeList().size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

package yj;

import android.view.View;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;
import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchActivity;

import java.util.List;

/**
 * Shows search results on the global search screen (on the main thread): the result list and the
 * filter rows replace the keyword lists; the category row is filled from these results.
 */
public final class SearchResultRunnable implements Runnable {
    private final GlobalSearchActivity activity;
    private final String query;
    private final List<SearchResult> result;

    public SearchResultRunnable(GlobalSearchActivity activity, String query, List<SearchResult> result) {
        this.activity = activity;
        this.query = query;
        this.result = result;
    }

    @Override
    public void run() {
        activity.hideLoading();
        if (activity.binding == null || activity.searchResultAdapter == null) {
            return;
        }
        activity.searchResultAdapter.addData(result);
        activity.binding.q.setVisibility(View.VISIBLE);
        activity.binding.o.setVisibility(View.VISIBLE);
        activity.binding.n.setVisibility(View.VISIBLE);
        activity.binding.t.setVisibility(View.GONE);
        activity.binding.m.setVisibility(View.GONE);
        activity.binding.v.setVisibility(View.GONE);
        if (activity.categoryFilterAdapter != null && activity.selectedCategoryIndex == -1 && result != null) {
            activity.setCatFilterRv(result);
        }
    }
}

/*
 * Loads the next page of schemes as the user scrolls down. When the last item becomes visible and
 * the activity's current page says more pages remain, it shows the load-more spinner, marks
 * loading, requests the next offset and sets the pending flag. While that flag is set, further
 * scrolls do not request again.
 */
package app.schemelist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity;

public final class SchemeListScrollListener extends RecyclerView.OnScrollListener {
    public final AllSchemeListActivity activity;

    public SchemeListScrollListener(AllSchemeListActivity allSchemeListActivity) {
        this.activity = allSchemeListActivity;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward scrolls and scrolls with no vertical movement never trigger a load.
        if (dy <= 0) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The layout manager must be a LinearLayoutManager. A missing one throws here, and another
        // type fails the cast above.
        kotlin.jvm.internal.Intrinsics.checkNotNull(linearLayoutManager);
        int totalItemCount = linearLayoutManager.getItemCount();
        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        AllSchemeListActivity allSchemeListActivity = this.activity;
        // The last item must be visible, the total must be above 1, and the page number must be
        // below the total. For example, page 2 of 5 loads, but page 5 of 5 or a single page does
        // not.
        if (!allSchemeListActivity.isBookmarkRefreshPending() && lastVisiblePosition == totalItemCount - 1 && allSchemeListActivity.getCurrentPage().getTotalPages() > 0 && allSchemeListActivity.getCurrentPage().getPageNumber() < allSchemeListActivity.getCurrentPage().getTotalPages() && allSchemeListActivity.getCurrentPage().getTotalPages() > 1) {
            allSchemeListActivity.getViewDataBinding().loadMoreProgress.setVisibility(View.VISIBLE);
            allSchemeListActivity.setSchemeListLoading(true);
            // The next request starts 20 past the current page's from. For example, a from of 40
            // requests 60.
            int from = allSchemeListActivity.getCurrentPage().getFrom() + 20;
            allSchemeListActivity.callSchemeListApi(from, false);
            // The flag is set after the request and stays set until something else clears it, so
            // this listener cannot send a second request meanwhile.
            allSchemeListActivity.setBookmarkRefreshPending(true);
        }
    }
}

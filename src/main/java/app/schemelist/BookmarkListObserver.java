/*
 * Pushes a successful bookmark list from LiveData into the activity's scheme adapter. Loading and
 * error resources, and successes with no data, change nothing.
 */
package app.schemelist;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity;

import java.util.List;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;

import app.schemes.SchemeAdapter;

public final class BookmarkListObserver implements Observer<Resource> {
    public final AllSchemeListActivity activity;

    public BookmarkListObserver(AllSchemeListActivity allSchemeListActivity) {
        this.activity = allSchemeListActivity;
    }

    public final void onChanged(Resource resource) {
        boolean isLoading = resource instanceof LoadingResource;
        AllSchemeListActivity allSchemeListActivity = this.activity;
        // Only a SuccessResource with non-null data gets past this check. Its data is then cast to
        // List without checking.
        if (!isLoading && !(resource instanceof ErrorResource) && (resource instanceof SuccessResource) && resource.getData() != null) {
            SchemeAdapter schemeAdapter = allSchemeListActivity.getSchemeAdapter();
            // The update is skipped while the activity has no adapter.
            if (schemeAdapter != null) {
                schemeAdapter.updateSchemeBookmarkDataList((List) resource.getData());
            }
        }
    }
}

/*
 * Passes bookmark lists to the scheme list's adapter. Only a SuccessResource ends the view model's
 * loading state, and its non-null data goes to the adapter's bookmark update. Loading and error
 * resources are ignored.
 */
package schemes;

import androidx.lifecycle.Observer;

import app.schemes.SchemeAdapter;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;

import java.util.List;

public final class SchemeBookmarkObserver implements Observer {
    public final SchemeListFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object it) {
        Resource it2 = (Resource) it;
        if (!(it2 instanceof LoadingResource) && !(it2 instanceof ErrorResource) && it2 instanceof SuccessResource) {
            fragment.getViewModel().setLoading(false);
            if(it2.getData() != null) {
                SchemeAdapter adapter = fragment.getAdapter();
                // If the adapter does not exist yet, the list is dropped, not kept for later.
                if (adapter != null) {
                    adapter.updateSchemeBookmarkDataList((List) it2.getData());
                }
            }
        }
    }
    public SchemeBookmarkObserver(SchemeListFragment schemeListFragment) {
        this.fragment = schemeListFragment;
    }
}

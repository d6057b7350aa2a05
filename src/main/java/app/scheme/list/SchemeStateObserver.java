/*
 * Reacts to the state of a scheme request. Loading hides the error state and shows the toolbar
 * spinner. An error shows the error state with the response's error code. Success stops loading
 * and passes the data to the adapter's original list.
 */
package app.scheme.list;

import android.view.View;

import androidx.lifecycle.Observer;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;

import app.schemes.SchemeAdapter;

import java.util.List;

public final class SchemeStateObserver implements Observer {
    public final SchemeListFragment fragment;

    public SchemeStateObserver(SchemeListFragment schemeListFragment) {
        this.fragment = schemeListFragment;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((Resource) o);
    }

    public void onChanged(Resource resource) {

        // Any other Resource type, and null, fails every instanceof check and changes nothing.
        if (resource instanceof LoadingResource) {

            fragment.showErrorState(false, 0);
            fragment.getViewDataBinding().toolbarBinding.loadingView.setVisibility(View.VISIBLE);

        } else if (resource instanceof ErrorResource) {

            fragment.showErrorState(true, ((ErrorResource) resource).getErrorResponse().getErrorCode());

        } else if (resource instanceof SuccessResource) {

            fragment.getViewModel().setLoading(false);
            // The data is skipped when it is null or when no adapter exists yet.
            if (resource.getData() != null) {
                SchemeAdapter adapter = fragment.getAdapter();
                if (adapter != null) {
                    adapter.updateOriginalSchemeList((List) resource.getData());
                }
            }

        }
    }
}

/*
 * Reacts to each state of the availed-schemes request and drives the owning fragment's list,
 * result count, error view and loading view. A success whose pagination total is zero shows the
 * empty state and stops. Any other success pushes the entities that have a scheme name into the
 * adapter and shows the list. Errors pass the server's error code on, and loading clears the error
 * state and reveals the loading view. An exception raised while handling any state is printed and
 * swallowed, so the UI stays as it was at that point.
 */
package app.scheme.adapter;

import android.view.View;

import androidx.lifecycle.Observer;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;

import kotlin.collections.CollectionsKt;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeAvailedObserver implements Observer<Resource> {
    public final SchemeListFragment fragment;

    public SchemeAvailedObserver(@NotNull SchemeListFragment fragment) {
        this.fragment = fragment;
    }

    // The last argument of the fragment's static helpers marks which parameters take their default value.
    public void onChanged(Resource resource) {
        // Null emissions are ignored.
        if (resource != null) {
            SchemeListFragment fragment = this.fragment;
            try {
                if (resource instanceof SuccessResource) {
                    SchemeAvailedResponse data = (SchemeAvailedResponse) resource.getData();
                    if (data != null) {
                        SchemeAvailedResponse.Pagination pagination = data.getPagination();
                        // A total of 0 means an empty result: the count is hidden and the error
                        // state is shown with -1 as its second argument. A missing pagination
                        // falls through to the list path.
                        if (pagination != null && pagination.getTotal() == 0) {
                            fragment.showResultCount(false, 0);
                            fragment.updateErrorState(true, -1, 0);
                            return;
                        }
                    }
                    SchemeAvailedResponse response = (SchemeAvailedResponse) resource.getData();
                    // A success with null data throws here and is caught by the handler below.
                    Intrinsics.checkNotNull(response);
                    List<SchemeAvailedResponse.SchemeAvailedEntity> list = response.getAvailedEntities();
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> filteredList = new ArrayList<>();
                    // Keeps only entities that have a scheme name. For example, 5 entities with 2
                    // unnamed give 3 rows and a count of 3. An entity with a null scheme throws
                    // and aborts the whole update.
                    for (Object element : list) {
                        SchemeAvailedResponse.SchemeAvailedEntity it = (SchemeAvailedResponse.SchemeAvailedEntity) element;
                        if (it.getScheme().getScheme_name() != null) {
                            filteredList.add(it);
                        }
                    }

                    // The adapter may not exist yet; the visibility and count updates still run.
                    SchemeAdapter schemeAdapter = fragment.getAdapter();
                    if (schemeAdapter != null) {
                        schemeAdapter.notifyAdapter(filteredList);
                    }
                    fragment.getViewDataBinding().schemeRecycler.setVisibility(View.VISIBLE);
                    fragment.updateErrorState(false, 0, 0);
                    fragment.showResultCount(true, filteredList.size());
                } else if (resource instanceof ErrorResource) {
                    // The error code is taken from the error response and passed on as the third
                    // argument.
                    fragment.updateErrorState(true, 0, ((ErrorResource) resource).getErrorResponse().getErrorCode());
                } else if (resource instanceof LoadingResource) {
                    fragment.updateErrorState(false, 0, 0);
                    fragment.getViewDataBinding().loadingView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

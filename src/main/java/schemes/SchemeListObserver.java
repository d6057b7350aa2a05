/*
 * Drives the scheme list screen from each resource. Loading clears the error state and shows the
 * loader, and an error shows the error state with its code. A success merges the hits into the
 * fragment's list, refreshes the adapter, stores the page details and updates the result count.
 * Pagination decides whether a success replaces or extends the list.
 */
package schemes;

import android.view.View;

import androidx.lifecycle.Observer;

import app.schemes.SchemeAdapter;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData;

import java.util.Collection;

public final class SchemeListObserver implements Observer {
    public final SchemeListFragment fragment;
    @Override
    public void onChanged(Object o) {
        Resource result = (Resource) o;
        if (result instanceof LoadingResource) {
            this.fragment.updateErrorState(false, 0);
            this.fragment.getViewDataBinding().loaderLayout.loaderView.setVisibility(View.VISIBLE);
        }
        else if(result instanceof ErrorResource){
            this.fragment.updateErrorState(true, ((ErrorResource<SchemeListResponseData>) (result)).getErrorResponse().getErrorCode());
        }else if(result instanceof SuccessResource ){
              // Ends loading even when the success carries no data.
              fragment.getViewModel().setLoading(false);
              if(result.getData() != null) {
                  // For example, with 10 items shown and pagination on, a 10-item page leaves 20;
                  // with pagination off, the list is cleared and holds 10.
                  if(!fragment.getViewModel().isPaginationOn())
                      fragment.getSchemeList().clear();
                  // Reset after each success, so the next result replaces the list unless
                  // pagination is turned on again.
                  fragment.getViewModel().setPaginationOn(false);
                  fragment.getSchemeList().addAll((Collection) ((SchemeListResponseData)result.getData()).getData().getHits().getItems());
                  SchemeAdapter adapter = fragment.getAdapter();
                  if(adapter != null){
                      adapter.notifyAdapter();
                  }
                  fragment.getViewModel().setCurrentSchemePageDetail(((SchemeListResponseData)result.getData()).getData().getHits().getPage());
                  if(((SchemeListResponseData)((SuccessResource<?>) result).getData()).getData().getHits().getPage().getTotal() == 0) {
                      fragment.updateResultCount(true, 0);
                      // A total of 0 shows a count of 0 and the error state with code -1.
                      fragment.updateErrorState(true, -1);
                  }else{
                      fragment.getViewDataBinding().resultsLayout.setVisibility(View.VISIBLE);
                      fragment.updateErrorState(false, 0);
                      fragment.updateResultCount(true, ((SchemeListResponseData)((SuccessResource<?>) result).getData()).getData().getHits().getPage().getTotal());
                  }
              }
        }
    }
    public SchemeListObserver(SchemeListFragment schemeListFragment) {
        this.fragment = schemeListFragment;
    }
}

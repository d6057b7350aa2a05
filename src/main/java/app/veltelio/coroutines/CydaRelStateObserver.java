/*
 * Reacts to list-loading states for a CydaRelListFragment. A success fills the adapter, while
 * errors and loading toggle the error layout and progress bar. Any exception thrown while updating
 * views is printed and swallowed, so the observer keeps receiving later states.
 */
package app.veltelio.coroutines;

import android.view.View;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist.CydaRelListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;

import app.databinding.ListScreenBinding5;

public final class CydaRelStateObserver implements Observer<Resource> {
   public final CydaRelListFragment fragment;

   public CydaRelStateObserver(CydaRelListFragment cydaRelListFragment) {
      this.fragment = cydaRelListFragment;
   }

   @Override // androidx.lifecycle.Observer
   public void onChanged(Resource resource) {
      // A null state is ignored.
      if (resource != null) {
         try {
            if (resource instanceof SuccessResource) {
               CydaRelListFragment cydaRelListFragment = this.fragment;
               // A success with null data returns before any view changes.
               if (resource.getData() != null) {
                  // Only a non-empty list replaces the adapter's rows and hides the progress bar.
                  // An empty list leaves the old rows and the progress bar as they were.
                  if (!((Collection) resource.getData()).isEmpty()) {
                     SchemeListAdapter schemeListAdapter = cydaRelListFragment.schemeAdapter;
                     if (schemeListAdapter != null) {
                        schemeListAdapter.updateList((List) resource.getData());
                     }
                     cydaRelListFragment.getViewDataBinding().progress.setVisibility(View.GONE);
                  }
                  SchemeListAdapter schemeListAdapter2 = cydaRelListFragment.schemeAdapter;
                  ArrayList list = schemeListAdapter2 != null ? schemeListAdapter2.getList() : null;
                  // The first argument is true when the adapter holds no rows. The second is the
                  // size of the new data, and -1 is passed as the code. For example, empty data
                  // arriving at an empty adapter gives (true, 0, -1).
                  cydaRelListFragment.showErrorLayout((list != null ? list.size() : 0) == 0, ((List) resource.getData()).size(), -1);
               } else {
                  return;
               }
            } else if (resource instanceof ErrorResource) {
               CydaRelListFragment cydaRelListFragment = this.fragment;
               SchemeListAdapter schemeListAdapter = cydaRelListFragment.schemeAdapter;
               ArrayList list = schemeListAdapter != null ? schemeListAdapter.getList() : null;
               // The error code comes from the response. The empty flag still depends on whether
               // rows from an earlier success remain in the adapter.
               cydaRelListFragment.showErrorLayout((list != null ? list.size() : 0) == 0, 0, ((ErrorResource) resource).getErrorResponse().getErrorCode());
            } else if (resource instanceof LoadingResource) {
               CydaRelListFragment cydaRelListFragment = this.fragment;
               cydaRelListFragment.showErrorLayout(false, 0, 0);
               cydaRelListFragment.getViewDataBinding().progress.setVisibility(((LoadingResource) resource).isLoading() ? View.VISIBLE : View.GONE);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
}

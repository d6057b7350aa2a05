/*
 * Handles search-result states for a CydaRelListFragment. It mirrors the list observer but accepts
 * results only while the search box has text. A success replaces the adapter rows, an error shows
 * the error layout with the response's code, and loading toggles the progress bar. Exceptions from
 * view updates are printed and swallowed.
 */
package app.veltelio.coroutines;

import android.view.View;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist.CydaRelListFragment;

import java.util.ArrayList;
import java.util.List;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;

import app.databinding.ListScreenBinding5;

public final class SearchStateObserver implements Observer<Resource> {
   public final CydaRelListFragment fragment;

   public SearchStateObserver(CydaRelListFragment cydaRelListFragment) {
      this.fragment = cydaRelListFragment;
   }

   @Override // androidx.lifecycle.Observer
   public void onChanged(Resource resource) {
      // A null state is ignored.
      if (resource != null) {
         try {
            if (resource instanceof SuccessResource) {
               CydaRelListFragment cydaRelListFragment = this.fragment;
               // A result that arrives after the box has been emptied is skipped, and the adapter
               // keeps whatever rows it already shows.
               if (resource.getData() != null && cydaRelListFragment.getViewDataBinding().input.getText().toString().length() > 0) {
                  SchemeListAdapter schemeListAdapter = cydaRelListFragment.schemeAdapter;
                  if (schemeListAdapter != null) {
                     // Unlike in the list observer, an empty result also replaces the rows here,
                     // which clears the adapter.
                     schemeListAdapter.updateList((List) resource.getData());
                  }
                  cydaRelListFragment.getViewDataBinding().progress.setVisibility(View.GONE);
                  SchemeListAdapter schemeListAdapter2 = cydaRelListFragment.schemeAdapter;
                  ArrayList list = schemeListAdapter2 != null ? schemeListAdapter2.getList() : null;
                  // adapterEmpty and the count on the next line both read the adapter after
                  // updateList, so adapterEmpty is true exactly when that count is 0.
                  boolean adapterEmpty = (list != null ? list.size() : 0) == 0;
                  SchemeListAdapter schemeListAdapter3 = cydaRelListFragment.schemeAdapter;
                  // For example, three matches give showErrorLayout(false, 3, -1), and no matches
                  // give (true, 0, -1).
                  cydaRelListFragment.showErrorLayout(adapterEmpty, schemeListAdapter3 != null && schemeListAdapter3.getList() != null ? schemeListAdapter3.getList().size() : 0, -1);
                  return;
               }
            } else if (resource instanceof ErrorResource) {
               CydaRelListFragment cydaRelListFragment = this.fragment;
               SchemeListAdapter schemeListAdapter = cydaRelListFragment.schemeAdapter;
               ArrayList list = schemeListAdapter != null ? schemeListAdapter.getList() : null;
               // The empty flag reflects rows still in the adapter from an earlier result. The
               // error code comes from the response.
               cydaRelListFragment.showErrorLayout((list != null ? list.size() : 0) == 0, 0, ((ErrorResource) resource).getErrorResponse().getErrorCode());
            } else if (resource instanceof LoadingResource) {
               CydaRelListFragment cydaRelListFragment = this.fragment;
               // Loading hides the error layout. Progress is VISIBLE while loading and GONE
               // otherwise.
               cydaRelListFragment.showErrorLayout(false, 0, 0);
               cydaRelListFragment.getViewDataBinding().progress.setVisibility(((LoadingResource) resource).isLoading() ? View.VISIBLE : View.GONE);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
}

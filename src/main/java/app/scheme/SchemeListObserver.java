/*
 * Applies each scheme list result to the fragment. A loading result clears the error state and
 * shows the toolbar progress bar, and an error result shows the error state with the server's
 * code. A success result with data either replaces or extends the fragment's shared scheme list,
 * depending on the view model's pagination flag. It then trims names, refreshes the adapter,
 * records the page and updates the count or the no-results state.
 */
package app.scheme;

import android.view.View;

import androidx.lifecycle.Observer;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;
import app.schemes.SchemeAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SchemeListObserver implements Observer<Resource> {
   public final SchemeListFragment screen;

   public SchemeListObserver(SchemeListFragment screen) {
      this.screen = screen;
   }

   public final void onChanged(Resource resource) {
      if (!(resource instanceof LoadingResource)) {
         if (!(resource instanceof ErrorResource)) {
            if (resource instanceof SuccessResource) {
               SchemeListFragment fragment = this.screen;
               // The loading flag is cleared for any success, but nothing else changes when the
               // data is null.
               fragment.getViewModel().setLoading(false);
               if (resource.getData() != null) {
                  boolean paginationOn = fragment.getViewModel().isPaginationOn();
                  // Without pagination the list is cleared, so a fresh result replaces it; with
                  // pagination the new hits are appended, e.g. 20 held items plus a page of 20
                  // gives 40.
                  if (!paginationOn) {
                     fragment.getSchemeList().clear();
                  }

                  // The flag is reset after each success, so the next result replaces the list
                  // unless pagination is switched on again.
                  fragment.getViewModel().setPaginationOn(false);
                  fragment.getSchemeList().addAll((Collection)((SchemeListResponseData)resource.getData()).getData().getHits().getItems());
                  ArrayList list = fragment.getSchemeList();
                  Iterator iterator = list.iterator();

                  // Every item in the list is trimmed, earlier pages included, e.g. "  Scheme A "
                  // becomes "Scheme A"; a null name throws from checkNotNull.
                  while(iterator.hasNext()) {
                     SchemeHitsItem item = (SchemeHitsItem)iterator.next();
                     String schemeName = item.getFields().getSchemeName();
                     Intrinsics.checkNotNull(schemeName);
                     item.getFields().setSchemeName(StringsKt.trim(schemeName).toString());
                  }

                  SchemeAdapter adapter = fragment.getSchemeAdapter();
                  if (adapter != null) {
                     adapter.notifyAdapter();
                  }

                  fragment.getViewModel().setCurrentSchemePageDetail(((SchemeListResponseData)resource.getData()).getData().getHits().getPage());
                  // A total of zero shows the no-results state in place of the result count and
                  // leaves the title as it was.
                  if (((SchemeListResponseData)resource.getData()).getData().getHits().getPage().getTotal() == 0) {
                     fragment.updateResultCount(false, 0);
                     fragment.showErrorState(true, 0);
                  } else {
                     fragment.getViewDataBinding().titleText.setVisibility(View.VISIBLE);
                     fragment.showErrorState(false, 0);
                     fragment.updateResultCount(true, ((SchemeListResponseData)resource.getData()).getData().getHits().getPage().getTotal());
                  }
               }
            }
         } else {
            this.screen.showErrorState(true, ((ErrorResource)resource).getErrorResponse().getErrorCode());
         }
      } else {
         this.screen.showErrorState(false, 0);
         this.screen.getViewDataBinding().toolbarBinding.progressBar.setVisibility(View.VISIBLE);
      }

   }
}

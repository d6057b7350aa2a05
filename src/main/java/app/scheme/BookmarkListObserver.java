/*
 * Feeds the bookmark list into the scheme list's adapter once a successful result arrives; loading
 * and error results are ignored.
 */
package app.scheme;

import androidx.lifecycle.Observer;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;
import app.schemes.SchemeAdapter;

import java.util.List;

public final class BookmarkListObserver implements Observer<Resource> {
   public final SchemeListFragment screen;

   public BookmarkListObserver(SchemeListFragment screen) {
      this.screen = screen;
   }

   public final void onChanged(Resource resource) {
      if (!(resource instanceof LoadingResource) && !(resource instanceof ErrorResource) && resource instanceof SuccessResource) {
         SchemeListFragment fragment = this.screen;
         // The loading flag is cleared for any success result, even one with null data; the
         // adapter is updated only when both the data and the adapter exist.
         fragment.getViewModel().setLoading(false);
         if (resource.getData() != null) {
            SchemeAdapter adapter = fragment.getSchemeAdapter();
            if (adapter != null) {
               adapter.updateSchemeBookmarkDataList((List)resource.getData());
            }
         }
      }

   }
}

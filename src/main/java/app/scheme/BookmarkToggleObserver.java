/*
 * Tells the user the outcome of a bookmark toggle with a short toast that begins with the scheme
 * name. A bookmarked item gets one string resource and every other case gets the other. A null
 * resource does nothing, and exceptions print their stack trace.
 */
package app.scheme;

import androidx.lifecycle.Observer;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

public final class BookmarkToggleObserver implements Observer<Resource> {
   public final SchemeListFragment screen;

   public BookmarkToggleObserver(SchemeListFragment screen) {
      this.screen = screen;
   }

   public final void onChanged(Resource resource) {
      if (resource != null) {
         Exception error;
         failed: {
            SchemeHitsItem item;
            try {
               item = (SchemeHitsItem)resource.getData();
            } catch (Exception e) {
               error = e;
               break failed;
            }

            SchemeListFragment fragment = this.screen;

            try {
               if (item != null && item.isBookmark()) {
                  String schemeName = ((SchemeHitsItem)resource.getData()).getFields().getSchemeName();
                  // The toast text is the scheme name, a space, then the resource string.
                  fragment.showShortToastMessages(schemeName + " " + fragment.getResources().getString(2132017342));
                  return;
               }

               // Reached when the item is null or not bookmarked; the name lookup here tolerates a
               // null item and null fields, leaving the name null.
               SchemeHitsItem current = (SchemeHitsItem)resource.getData();
               String schemeName = null;
               if (current != null) {
                  SchemeHitsItem.SchemeHitsItemFields fields = current.getFields();
                  if (fields != null) {
                     schemeName = fields.getSchemeName();
                  }
               }

               fragment.showShortToastMessages(schemeName + " " + fragment.getResources().getString(2132019153));
               return;
            } catch (Exception e) {
               error = e;
            }
         }

         error.printStackTrace();
      }

   }
}

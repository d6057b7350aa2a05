/*
 * Shows a short toast naming the scheme after a bookmark change. The item's bookmark flag picks
 * the "added" or "removed" message, and a null resource is ignored. Any exception while reading
 * the item, such as a failed cast, is caught and its stack trace printed, so the observer never
 * throws.
 */
package app.schemelist;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity;

import app.api.Resource;
import app.ui.DialogUtilsKt;

public final class BookmarkToastObserver implements Observer<Resource> {
    public final AllSchemeListActivity activity;

    public BookmarkToastObserver(AllSchemeListActivity allSchemeListActivity) {
        this.activity = allSchemeListActivity;
    }

    public final void onChanged(Resource resource) {
        if (resource != null) {
            AllSchemeListActivity allSchemeListActivity = this.activity;
            try {
                SchemeHitsItem item = (SchemeHitsItem) resource.getData();
                // Only a non-null item whose flag is true gets the added message. A null item or a
                // false flag falls through to the removed message.
                if (item != null && item.isBookmark()) {
                    DialogUtilsKt.showShortToast(allSchemeListActivity, ((SchemeHitsItem) resource.getData()).getFields().getSchemeName() + ' ' + allSchemeListActivity.getResources().getString(R.string.scheme_added));
                    return;
                }
                SchemeHitsItem removedItem = (SchemeHitsItem) resource.getData();
                SchemeHitsItem.SchemeHitsItemFields fields = removedItem == null ? null : removedItem.getFields();
                // When the item or its fields are null, string concatenation writes "null", so the
                // toast reads "null" then a space then the removed text.
                DialogUtilsKt.showShortToast(allSchemeListActivity, (fields == null ? null : fields.getSchemeName()) + ' ' + allSchemeListActivity.getResources().getString(R.string.scheme_removed));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

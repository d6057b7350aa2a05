/*
 * Observes the result of a bookmark toggle for a scheme and reports which way it went. It shows a
 * toast with the scheme name followed by either the bookmarked or the unbookmarked string, then
 * calls searchSchemes(false) on the fragment. A null resource is ignored, and any exception while
 * reading the data is printed instead of thrown.
 */
package app.scheme.list;

import androidx.lifecycle.Observer;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

public final class SchemeBookmarkObserver implements Observer {
    public final SchemeListFragment fragment;

    public SchemeBookmarkObserver(SchemeListFragment schemeListFragment) {
        this.fragment = schemeListFragment;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((Resource) o);
    }

    public void onChanged(Resource resource) {
        if (resource != null) {
            SchemeListFragment fragment;
            try {
                SchemeHitsItem data = (SchemeHitsItem) resource.getData();
                fragment = this.fragment;
                // A null item or a false isBookmark both lead to the unbookmarked message.
                if (data != null && data.isBookmark()) {
                    String schemeName = ((SchemeHitsItem) resource.getData()).getFields().getSchemeName();
                    String bookmarkedText = fragment.getResources().getString(R.string.bookmarked_text);
                    fragment.showShortToastMessages(schemeName + " " + bookmarkedText);
                } else {
                    SchemeHitsItem item = (SchemeHitsItem) resource.getData();
                    SchemeHitsItem.SchemeHitsItemFields fields;
                    String schemeName;
                    // With no item or no fields, schemeName stays null, so the toast reads "null"
                    // followed by the unbookmarked text.
                    if (item != null && (fields = item.getFields()) != null) {
                        schemeName = fields.getSchemeName();
                    } else {
                        schemeName = null;
                    }
                    String unbookmarkedText = fragment.getResources().getString(R.string.unbookmarked_text);
                    fragment.showShortToastMessages(schemeName + " " + unbookmarkedText);
                }
                // Runs after either toast but is skipped if building the toast threw.
                fragment.searchSchemes(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

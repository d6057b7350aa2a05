/*
 * Shows a short toast that names a scheme and says whether it was added to or removed from
 * bookmarks, going by the isBookmark flag of the observed SchemeHitsItem.
 */
package schemes;

import androidx.lifecycle.Observer;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

public final class SchemeToastObserver implements Observer {
    public final SchemeListFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object it) {
        Resource resource = (Resource) it;
        if (resource != null) {
            try {
                SchemeHitsItem data = (SchemeHitsItem) resource.getData();
                // Null data and a false flag both take the removed path below.
                if (data != null && data.isBookmark()) {
                    fragment.showShortToastMessages(((SchemeHitsItem)resource.getData()).getFields().getSchemeName() + " " + fragment.getResources().getString(R.string.added_to_bookmark_sg));
                    return;
                }
                SchemeHitsItem item = (SchemeHitsItem) resource.getData();
                SchemeHitsItem.SchemeHitsItemFields fields;
                String schemeName;
                // With no item or no fields, the name stays null, and string concatenation then
                // shows the text null.
                if (item != null && (fields = item.getFields()) != null) {
                    schemeName = fields.getSchemeName();
                } else {
                    schemeName = null;
                }
                fragment.showShortToastMessages(schemeName + " " + fragment.getResources().getString(R.string.removed_from_bookmark_sg));
            } catch (Exception e) {
                // Exceptions, such as a failed cast of the data, are printed, and no toast shows.
                e.printStackTrace();
            }
        }
    }
    public SchemeToastObserver(SchemeListFragment schemeListFragment) {
        this.fragment = schemeListFragment;
    }
}

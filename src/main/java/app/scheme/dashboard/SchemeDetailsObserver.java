/*
 * Shows a short toast after a scheme's bookmark state changes, naming the scheme and saying
 * whether the bookmark was added or removed. The bookmark flag on the SchemeHitsItem inside the
 * Resource chooses the message: a set flag gives the added text. An unset flag or a missing item
 * gives the removed text. Null resources are ignored.
 */
package app.scheme.dashboard;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

public final class SchemeDetailsObserver implements Observer<Resource<?>> {

    public final SchemeDashboardFragment fragment;


    public SchemeDetailsObserver(SchemeDashboardFragment schemeDashboardFragment) {
        this.fragment = schemeDashboardFragment;
    }

    @Override
    public void onChanged(Resource<?> resource) {
        SchemeHitsItem schemeHitsItem;
        if (resource != null) {
            try {
                // Data that is not a SchemeHitsItem fails this cast. The exception is logged and
                // no toast is shown.
                schemeHitsItem = (SchemeHitsItem) resource.getData();
            } catch (Exception e) {
                ExceptionUtils.printException(e);
                return;
            }
            try {
                if (schemeHitsItem == null || !schemeHitsItem.isBookmark()) {
                    SchemeHitsItem schemeHitsItem2 = (SchemeHitsItem) resource.getData();
                    // The fields and scheme name are read null-safely, because this branch also
                    // handles a null item.
                    SchemeHitsItem.SchemeHitsItemFields fields = schemeHitsItem2 != null ? schemeHitsItem2.getFields() : null;
                    String nameOfTheScheme = fields != null ? fields.getSchemeName() : null;
                    SchemeDashboardFragment schemeDashboardFragment = this.fragment;
                    schemeDashboardFragment.showShortToastMessages(nameOfTheScheme + " " + this.fragment.getResources().getString(R.string.success_bookmark_remove));
                    return;
                }
                // Reached only for a non-null bookmarked item. Any exception while reading its
                // fields or the string resource is logged rather than thrown.
                this.fragment.showShortToastMessages(((SchemeHitsItem) resource.getData()).getFields().getSchemeName() + " " + this.fragment.getResources().getString(R.string.success_bookmark));
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
    }
}

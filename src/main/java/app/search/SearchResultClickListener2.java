/*
 * Turns a tap on a search result row into one call on the ResultsAdapter's click listener. The
 * type code chosen when the row is bound decides both which callback runs and what
 * item.getResult() is cast to, so the code must match the kind of result the item holds.
 */
package app.search;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.DepartmentsList;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.MostSearchDocument;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.SchemesList;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.ServicesList;

public final class SearchResultClickListener2 implements View.OnClickListener {
    // 0: document, 1: view all, 2: scheme, 3: service, otherwise: department
    public final int type;
    public final ResultsAdapter owner;
    /**
     * The whole row item; its result is cast only at click time.
     */
    public final AllResultListItem item;

    public SearchResultClickListener2(ResultsAdapter owner, AllResultListItem item, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // For example, DocumentResultViewHolder builds this with type 0 for a
                // MostSearchDocument result, so this cast succeeds.
                owner.clickListener.onSearchDocumentClick((MostSearchDocument) item.getResult());
                return;
            case 1:
                // A result that is not a String makes this cast throw ClassCastException when the
                // row is tapped.
                owner.clickListener.viewAllButtonClick((String) item.getResult());
                return;
            case 2:
                owner.clickListener.onSearchSchemeClick((SchemesList) item.getResult());
                return;
            case 3:
                owner.clickListener.onSearchServiceClick((ServicesList) item.getResult());
                return;
            default:
                // Every code other than 0 to 3 ends here, so any unexpected code is handled as a
                // department.
                owner.clickListener.onSearchDepartmentClick((DepartmentsList) item.getResult());
                return;
        }
    }
}

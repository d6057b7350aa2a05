/*
 * Passes a click on a search result to the SearchAdapter's click listener. It picks the callback
 * from the type code fixed when it was built and casts the item's result to the type that callback
 * expects.
 */
package app.search;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

public final class SearchResultClickListener implements View.OnClickListener {
    // 0 = document, 1 = scheme, 2 = service, anything else = department
    public final int type;
    public final SearchAdapter adapter;
    public final AllResultListItem item;

    public SearchResultClickListener(SearchAdapter adapter, AllResultListItem item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Each cast assumes the result matches its type code, and a mismatch throws
        // ClassCastException at click time. Any code outside 0 to 2, negative numbers included,
        // goes to the department callback.
        switch(this.type) {
        case 0:
            adapter.getClickListener().onSearchDocumentClick((GlobalSearchResponseNew.MostSearchDocument)item.getResult());
            return;
        case 1:
            adapter.getClickListener().onSearchSchemeClick((GlobalSearchResponseNew.SchemesList)item.getResult());
            return;
        case 2:
            adapter.getClickListener().onSearchServiceClick((GlobalSearchResponseNew.ServicesList)item.getResult());
            return;
        default:
            adapter.getClickListener().onSearchDepartmentClick((GlobalSearchResponseNew.DepartmentsList)item.getResult());
        }
    }
}

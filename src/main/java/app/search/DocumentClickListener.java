/*
 * Callback for a tap on a most-searched document in the search results.
 */
package app.search;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

public interface DocumentClickListener {
    void onSearchDocumentClick(GlobalSearchResponseNew.MostSearchDocument item);
}

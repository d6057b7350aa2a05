package zj;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;

/**
 * A search result was tapped. The screen returns true when it opened the result itself; with
 * false the list opens the result's page when the user is logged in.
 */
public interface SearchResultItemListener {

    boolean onSearchResultItemClick(SearchResult result);
}

/*
 * Callback for a tap on one global search suggestion row.
 */
package app.search;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse;

public interface SuggestionClickListener {
    void onSuggestionItemClick(GlobalSearchSuggestionResponse item);
}

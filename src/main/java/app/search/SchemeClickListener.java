/*
 * Callback that receives the SchemesList of a tapped scheme row.
 */
package app.search;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.SchemesList;

public interface SchemeClickListener {
    void onSearchSchemeClick(SchemesList model);
}

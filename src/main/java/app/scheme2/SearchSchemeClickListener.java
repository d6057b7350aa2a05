/*
 * Callback that receives the search hit a user tapped in the results list.
 */
package app.scheme2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

public interface SearchSchemeClickListener {

    void onSearchSchemeItemClick(SchemeHitsItem schemesItem);

}

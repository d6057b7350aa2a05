/*
 * Receives explore-row taps: filter rows pass title, value, key and label; category rows pass the
 * title and the whole facet entry.
 */
package app.scheme2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

public interface ExploreClickListener {

    void onExploreSchemeItemClick(String title, String filterValue, String filterKey, String filterTitle);

    void onExploreCategoryItemClick(String title, SchemeFacetResponse.SchemeFacetEntry schemeFacetEntry);
}

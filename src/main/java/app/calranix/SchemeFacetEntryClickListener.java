package app.calranix;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

/**
 * Receives taps on a facet entry row of {@link SchemeFacetEntryAdapter}.
 */
public interface SchemeFacetEntryClickListener {
    void onFacetEntryClick(int position, int facetPosition, SchemeFacetResponse.SchemeFacetEntry facetEntry);
}

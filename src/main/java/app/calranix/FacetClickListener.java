package app.calranix;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

/**
 * Receives taps on a facet (identifier) row of {@link SchemeFacetAdapter}.
 */
public interface FacetClickListener {
    void onFacetIdentifierClick(int position, SchemeFacetResponse facet);
}

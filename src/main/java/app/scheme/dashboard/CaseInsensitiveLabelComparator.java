/*
 * Wraps a String comparator so that facet entries compare by getLabel alone. The delegate decides
 * case handling and how null labels compare. Each argument must be a SchemeFacetEntry, or the cast
 * throws.
 */
package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import java.util.Comparator;

// Orders facet entries by their labels using the given label comparator
public final class CaseInsensitiveLabelComparator implements Comparator {
	public final Comparator delegate;

	public CaseInsensitiveLabelComparator(Comparator delegate) {
		this.delegate = delegate;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		return delegate.compare(((SchemeFacetResponse.SchemeFacetEntry) o1).getLabel(), ((SchemeFacetResponse.SchemeFacetEntry) o2).getLabel());
	}
}

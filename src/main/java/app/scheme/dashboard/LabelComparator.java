package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import java.util.Comparator;

// Orders facet entries by their labels using the given label comparator
public final class LabelComparator implements Comparator {
	public final Comparator delegate;

	public LabelComparator(Comparator delegate) {
		this.delegate = delegate;
	}

	/**
	 * Throws ClassCastException unless both arguments are SchemeFacetEntry; the delegate alone
	 * decides how labels order.
	 */
	@Override
	public final int compare(Object o1, Object o2) {
		return delegate.compare(((SchemeFacetResponse.SchemeFacetEntry) o1).getLabel(), ((SchemeFacetResponse.SchemeFacetEntry) o2).getLabel());
	}
}

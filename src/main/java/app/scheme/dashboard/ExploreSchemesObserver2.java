/*
 * Observes facet lists for the explore section. It sorts the received list in place by label,
 * ignoring case, removes the first entry labelled "All", and gives the result to the fragment's
 * state adapter. The list is cast to ArrayList rather than copied, so another list type throws,
 * and the sort and removal change the observed list itself. updateExploreSchemes(false) runs after
 * every change, including a null list.
 */
package app.scheme.dashboard;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.scheme2.ExploreAdapter;

public final class ExploreSchemesObserver2 implements Observer {
	public final SchemeDashboardFragment fragment;

	@Override
	public void onChanged(Object value) {
		onChanged((List) value);
	}

	// Sorts the facets by label and drops the "All" entry before showing them
	public final void onChanged(List<SchemeFacetResponse.SchemeFacetEntry> it) {
		if (it != null) {
			ArrayList list = (ArrayList) it;
			Comparator<String> caseInsensitiveOrder = kotlin.text.StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
			kotlin.collections.CollectionsKt.sortWith(list, new LabelComparator(caseInsensitiveOrder));
			Iterator iterator = list.iterator();

			SchemeFacetResponse.SchemeFacetEntry found;
			// Finds the first entry whose label equals "All" ignoring case, or null if there is
			// none. For example, labels b, ALL, a sort to a, ALL, b, and only ALL is removed.
			while (true) {
				if (iterator.hasNext()) {
					Object element = iterator.next();
					SchemeFacetResponse.SchemeFacetEntry entry = (SchemeFacetResponse.SchemeFacetEntry) element;
					if (!kotlin.text.StringsKt.equals(entry.getLabel(), "All", true)) {
						continue;
					}

					found = (SchemeFacetResponse.SchemeFacetEntry) element;
					break;
				}

				found = null;
				break;
			}

			SchemeFacetResponse.SchemeFacetEntry allEntry = found;
			if (allEntry != null) {
				list.remove(allEntry);
			}

			ExploreAdapter adapter = this.fragment.getStateAdapter();
			if (adapter != null) {
				adapter.updateExploreSchemesList(list);
			}
		}

		SchemeDashboardFragment.Companion companion = SchemeDashboardFragment.Companion;
		this.fragment.updateExploreSchemes(false);
	}

	public ExploreSchemesObserver2(SchemeDashboardFragment fragment) {
		this.fragment = fragment;
	}
}

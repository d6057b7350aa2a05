/*
 * Sorts each received facet list in place by label, ignoring case, and passes it to the fragment's
 * ministries adapter when one exists. Unlike the explore observer, it keeps any "All" entry. The
 * list is cast to ArrayList, so a different list type throws. updateExploreSchemes(false) runs
 * after every change, null lists included.
 */
package app.scheme.dashboard;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.scheme2.ExploreAdapter;

public final class SortedSchemesObserver implements Observer {
	public final SchemeDashboardFragment fragment;

	@Override
	public void onChanged(Object value) {
		onChanged((List) value);
	}

	public final void onChanged(List<SchemeFacetResponse.SchemeFacetEntry> it) {
		if (it != null) {
			ArrayList list = (ArrayList) it;
			Comparator<String> caseInsensitiveOrder = kotlin.text.StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
			kotlin.collections.CollectionsKt.sortWith(list, new CaseInsensitiveLabelComparator(caseInsensitiveOrder));
			ExploreAdapter adapter = this.fragment.getMinistriesAdapter();
			if (adapter != null) {
				adapter.updateExploreSchemesList(list);
			}
		}

		SchemeDashboardFragment.Companion companion = SchemeDashboardFragment.Companion;
		this.fragment.updateExploreSchemes(false);
	}

	public SortedSchemesObserver(SchemeDashboardFragment fragment) {
		this.fragment = fragment;
	}
}

/*
 * Pushes each new list of scheme facet entries into the fragment's categories adapter when both
 * the list and the adapter exist. It then calls updateExploreSchemes(false) on the fragment.
 */
package app.scheme.dashboard;

import androidx.lifecycle.Observer;

import app.scheme2.ExploreAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import java.util.List;

public final class ExploreSchemesObserver implements Observer<List<SchemeFacetResponse.SchemeFacetEntry>> {

    public final SchemeDashboardFragment fragment;


    public ExploreSchemesObserver(SchemeDashboardFragment schemeDashboardFragment) {
        this.fragment = schemeDashboardFragment;
    }

    @Override
    public void onChanged(List<SchemeFacetResponse.SchemeFacetEntry> list) {
        if (list != null) {
            ExploreAdapter adapter = this.fragment.getCategoriesAdapter();
            if (adapter != null) {
                adapter.updateExploreSchemesList(list);
            }
        }
        // Runs even for a null list or a missing adapter, so every emission updates the fragment's
        // explore state.
        this.fragment.updateExploreSchemes(false);
    }
}

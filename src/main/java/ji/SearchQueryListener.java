package ji;

import androidx.appcompat.widget.SearchView;

import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_filter_screen.BbpsBillersFilterActivity;

/**
 * The search box of the billers-by-region screen: the list shows the billers whose name contains
 * the text.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    private final BbpsBillersFilterActivity activity;

    public SearchQueryListener(BbpsBillersFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.adapter.filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.adapter.filter(newText);
        return true;
    }
}

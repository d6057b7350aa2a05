package billers;

import androidx.appcompat.widget.SearchView;

import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivity;

/**
 * The search box of the billers screen: the list shows the billers whose name contains the text.
 */
public final class QueryTextListener implements SearchView.OnQueryTextListener {

    private final BbpsBillersActivity activity;

    public QueryTextListener(BbpsBillersActivity activity) {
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

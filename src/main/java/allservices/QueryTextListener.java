package allservices;

import androidx.appcompat.widget.SearchView;

import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesViewModel;

/** The search box of the all services screen: every change narrows the flat list to the text. */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    private final AllServicesActivity activity;

    public QueryTextListener(AllServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        filter(newText);
        return true;
    }

    private void filter(String text) {
        AllServicesViewModel.isSearchPerform = text != null && !text.isEmpty();
        if (activity.serviceListAdapter != null) {
            activity.serviceListAdapter.filter(text);
        }
    }
}

package rm;

import androidx.appcompat.widget.SearchView;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryActivity;

/** The service directory's search: narrows the list as the text changes. */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    private final ServiceDirectoryActivity activity;

    public SearchQueryListener(ServiceDirectoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.hideKeyboard();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (activity.serviceListFragment != null) {
            activity.serviceListFragment.filter(newText);
        }
        return true;
    }
}

package wl;

import androidx.appcompat.widget.SearchView;

import in.gov.norbelix.negd.g2c.ui.base.liked_services_screen.LikedServicesActivity;

/** The search box of the liked services: the list keeps the services whose name holds the text. */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    private final LikedServicesActivity activity;

    public SearchQueryListener(LikedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.serviceAdapter.filter(query);
        activity.hideKeyboard();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.serviceAdapter.filter(newText);
        return true;
    }
}

package cowin;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.CowinActivity;

import slots.SlotListFragment;

/** The CoWIN search box: every page shows the centres whose name or address holds the text. */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    private final CowinActivity activity;

    public SearchQueryListener(CowinActivity activity) {
        this.activity = activity;
    }

    static void search(CowinActivity activity, String query) {
        activity.searchQuery = query != null ? query : "";
        for (Fragment fragment : activity.fragments) {
            ((SlotListFragment) fragment).search(activity.searchQuery);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search(activity, query);
        activity.hideKeyboard();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        search(activity, newText);
        return true;
    }
}

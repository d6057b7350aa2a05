package listeners;

import android.view.View;

import in.soldenex.umang.activities.ServiceDirectory;

/**
 * Search icon: opens the search field.
 */
public class SearchClickListener implements View.OnClickListener {
    private final ServiceDirectory screen;

    public SearchClickListener(ServiceDirectory screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.showSearchBar();
    }
}

package cowin;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.CowinActivity;

/** Leaving an empty search box shows every centre again. */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    private final CowinActivity activity;

    public SearchFocusListener(CowinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && activity.searchQuery.isEmpty()) {
            SearchQueryListener.search(activity, "");
        }
    }
}

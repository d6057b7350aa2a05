package ak;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterActivity;

/** The search filter's toolbar back: closes it without changing the search. */
public final class FilterBackClickListener implements View.OnClickListener {

    private final SearchFilterActivity activity;

    public FilterBackClickListener(SearchFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

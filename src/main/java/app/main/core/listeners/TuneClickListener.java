package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.SearchScreenNew;

/** The filter icon: the filters (service type, state, category) show or hide. */
public class TuneClickListener implements View.OnClickListener {
    private final SearchScreenNew screen;

    public TuneClickListener(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.filterOptionsLayout.setVisibility(screen.filterOptionsLayout.getVisibility() == View.VISIBLE
                ? View.GONE : View.VISIBLE);
    }
}

package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.TraiSmsActivity;

/** The search icon: opens the search field over the title. */
public class SearchClickListener4 implements View.OnClickListener {
    private final TraiSmsActivity activity;

    public SearchClickListener4(TraiSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSearchBar();
    }
}

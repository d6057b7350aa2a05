package main.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.TraiCallLogsActivity;

/** The search icon: opens the search field over the title. */
public class SearchClickListener3 implements View.OnClickListener {
    private final TraiCallLogsActivity activity;

    public SearchClickListener3(TraiCallLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TraiCallLogsActivity.startSearch(activity);
    }
}

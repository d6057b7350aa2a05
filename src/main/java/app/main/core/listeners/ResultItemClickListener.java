package app.main.core.listeners;

import android.view.View;

import app.shared.core.util.AppUtils;

import in.soldenex.umang.activities.SearchScreenNew;

/** A search result tapped: its service opens. */
public class ResultItemClickListener implements View.OnClickListener {
    private final SearchScreenNew.SearchResultAdapter adapter;
    private final int position;

    public ResultItemClickListener(SearchScreenNew.SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openService(ServiceRowListener.activityOf(v), adapter.results.get(position).getServiceId(),
                "search", "",
                "", "");
    }
}

package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.SearchScreenNew;

/** A search text tapped (its tag): it is searched again. */
public class SearchTextClickListener implements View.OnClickListener {
    private final SearchScreenNew screen;
    private final View text;

    protected SearchTextClickListener(SearchScreenNew screen, View text) {
        this.screen = screen;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        SearchEditorActionListener.search(screen, String.valueOf(text.getTag()));
    }
}

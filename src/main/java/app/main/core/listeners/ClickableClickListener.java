package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.SearchScreenNew;

/** "Retry" after a failed search: the search runs again. */
public class ClickableClickListener implements View.OnClickListener {
    private final SearchScreenNew screen;

    public ClickableClickListener(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        SearchEditorActionListener.search(screen);
    }
}

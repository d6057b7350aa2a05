package app.main.core.listeners;

import android.widget.PopupWindow;

import in.soldenex.umang.activities.SearchScreenNew;

/** A filter's popup closed: the text in the box is searched again with the filters now chosen. */
public class FilterPopupDismissListener implements PopupWindow.OnDismissListener {
    private final SearchScreenNew screen;

    protected FilterPopupDismissListener(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void onDismiss() {
        SearchEditorActionListener.search(screen);
    }
}

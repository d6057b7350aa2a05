package app.main.core.listeners;

import android.view.View;
import android.widget.PopupWindow;

import in.soldenex.umang.activities.SearchScreenNew;

/**
 * A filter's popup shown under its row: on a tap of the row (the keyboard closes), or again after the screen turned.
 */
public class PopupShowListener implements View.OnClickListener, Runnable {
    protected final SearchScreenNew screen;
    private final PopupWindow popup;
    private final View anchor;

    protected PopupShowListener(SearchScreenNew screen, PopupWindow popup, View anchor) {
        this.screen = screen;
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View v) {
        screen.hideKeyboard();
        run();
    }

    @Override
    public void run() {
        popup.showAsDropDown(anchor);
    }
}

package app.main.core.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import in.soldenex.umang.activities.SearchScreenNew;

/**
 * Network changes (what 100, from NetworkChangeReceiver): the suggestions come from the server again when online, from
 * the stored services when not.
 */
public class SearchHandler extends Handler {
    private final SearchScreenNew screen;

    public SearchHandler(SearchScreenNew screen) {
        super(Looper.getMainLooper());
        this.screen = screen;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) screen.setupSearchAdapter();
    }
}

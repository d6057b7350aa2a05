package app.shared.core.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import in.soldenex.umang.activities.FilterResultScreen;

/** Refresh messages (what 100, the services changed): the filtered list loads again. */
public class FilterHandler extends Handler {
    private final Runnable reload;

    public FilterHandler(FilterResultScreen screen) {
        this(screen::loadFilteredResults);
    }

    protected FilterHandler(Runnable reload) {
        super(Looper.getMainLooper());
        this.reload = reload;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) reload.run();
    }
}

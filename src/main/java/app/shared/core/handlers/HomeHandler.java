package app.shared.core.handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.shared.core.fragments.HomeTabFragment;

/**
 * Reaches the home screen's promoted-items page: message 100 reloads it from the local store.
 * The page sets handler while it shows.
 */
public class HomeHandler extends Handler {
    public static Handler handler;

    private final HomeTabFragment fragment;

    public HomeHandler(HomeTabFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            fragment.reload();
        }
    }
}

package app.main.core.fragments;

import android.os.Handler;
import android.os.Looper;

/**
 * The message handler of the old home screen's favourite services tab. The app's home is the live dashboard, which
 * refreshes itself; the old screens' refresh messages to this tab (what = 100: the services changed) are taken
 * and consumed here.
 */
public final class FavouritesFragment {
    public static Handler handler = new Handler(Looper.getMainLooper());

    private FavouritesFragment() {
    }
}

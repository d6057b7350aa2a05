package in.soldenex.umang.activities;

import android.os.Handler;
import android.os.Looper;

/**
 * The message handler of the old home screen's list of a section's services. The app's home is the live
 * dashboard, which refreshes itself; the old screens' refresh messages to that list (what = 100: the services
 * changed) are taken and consumed here.
 */
public final class MoreServicesScreen {
    public static Handler rootHandler = new Handler(Looper.getMainLooper());

    private MoreServicesScreen() {
    }
}

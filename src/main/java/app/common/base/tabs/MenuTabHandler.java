package app.common.base.tabs;

import android.os.Handler;
import android.os.Looper;

/**
 * The message handler of the old home screen's menu tab. The app's home is the live dashboard,
 * which refreshes itself; the old screens' refresh messages to this tab (what = 100: a
 * notification arrived) are taken and consumed here.
 */
public final class MenuTabHandler {
    public static Handler handler = new Handler(Looper.getMainLooper());

    private MenuTabHandler() {
    }
}

package an;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashActivity;

/**
 * Links the splash screen to the screens it opens: made once the splash screen is set up, it
 * registers the screen's receiver for ACTION_CLOSE_SPLASH (the splash screen unregisters it in
 * onDestroy); a later screen calls closeSplash to have the splash screen close.
 */
public final class ActivityNotifier {
    public static final String ACTION_CLOSE_SPLASH = "in.gov.norbelix.negd.g2c.action.CLOSE_SPLASH";

    private final SplashActivity activity;

    public ActivityNotifier(SplashActivity activity) {
        this.activity = activity;
        LocalBroadcastManager.getInstance(activity).registerReceiver(activity.broadcastReceiver, new IntentFilter(ACTION_CLOSE_SPLASH));
    }

    /** Tells a waiting splash screen to close. */
    public static void closeSplash(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_CLOSE_SPLASH));
    }
}

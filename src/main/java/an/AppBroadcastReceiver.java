package an;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashActivity;

/**
 * The splash screen's local broadcast receiver (registered by ActivityNotifier): the next screen
 * announces it is up (ActivityNotifier.ACTION_CLOSE_SPLASH) and the splash screen closes.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {
    private final SplashActivity activity;

    public AppBroadcastReceiver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ActivityNotifier.ACTION_CLOSE_SPLASH.equals(intent.getAction()) && !activity.isFinishing()) {
            activity.finish();
        }
    }
}

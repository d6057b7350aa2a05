package app.core.base.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.SplashScreen;

/** A new push token while the splash runs ("umang.token.broadcast", extra "token"): it is kept. */
public class TokenBroadcastReceiver extends BroadcastReceiver {
    private final SplashScreen screen;

    public TokenBroadcastReceiver(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra("token");
        if (token != null && !token.isEmpty()) {
            new PrefManager(context).putString(PrefManager.KEY_GCM_ID, token);
        }
    }
}

package app.core.main.listeners;

import android.view.View;
import android.widget.ImageView;

import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.SecuritySettingsScreen;

/**
 * Turns the "log in with fingerprint" setting on at the first tap and off at the next, showing the state as the
 * toggle image's selected state and storing it.
 */
public class FingerprintToggleClickListener implements View.OnClickListener {
    public static final String KEY = "security_fingerprint";
    private final SecuritySettingsScreen screen;

    public FingerprintToggleClickListener(SecuritySettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        boolean on = SecuritySettingsScreen.incrementFingerprintCount(screen) % 2 == 0;
        ImageView toggle = SecuritySettingsScreen.getFingerprintToggle(screen);
        toggle.setSelected(on);
        new PrefManager(screen).putString(KEY, String.valueOf(on));
    }
}

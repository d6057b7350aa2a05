package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;
import in.gov.norbelix.negd.g2c.kotlin.ui.language.LanguageHomeActivity;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Settings in the drawer: opens the language settings (the live language screen).
 */
public class SettingsClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public SettingsClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        InfoHomeScreen.getDrawerLayout(screen).closeDrawer(GravityCompat.START);
        screen.startActivity(new Intent(screen, LanguageHomeActivity.class));
    }
}

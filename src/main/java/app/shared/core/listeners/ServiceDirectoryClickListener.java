package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;
import in.soldenex.umang.activities.ServiceDirectory;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Service directory in the drawer: opens the directory of services.
 */
public class ServiceDirectoryClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public ServiceDirectoryClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        InfoHomeScreen.getDrawerLayout(screen).closeDrawer(GravityCompat.START);
        screen.startActivity(new Intent(screen, ServiceDirectory.class));
    }
}

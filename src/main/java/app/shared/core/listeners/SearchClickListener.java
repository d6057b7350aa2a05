package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Search field: opens the search (the live app's search screen).
 */
public class SearchClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public SearchClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, GlobalSearchActivity.class));
    }
}

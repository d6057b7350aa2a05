package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.EulaScreen;
import in.soldenex.umang.activities.SelectLanguageScreen;

/** The terms link: shows the terms (request 202; accepting them there ticks the box here). */
public class EulaClickListener implements View.OnClickListener {
    private final SelectLanguageScreen screen;

    public EulaClickListener(SelectLanguageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivityForResult(new Intent(screen, EulaScreen.class), 202);
    }
}

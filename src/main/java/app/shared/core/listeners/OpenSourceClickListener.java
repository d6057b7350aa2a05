package app.shared.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.AboutScreen;

/**
 * Open source licences on the about screen: opens it in the browser.
 */
public class OpenSourceClickListener implements View.OnClickListener {
    public static final String URL = "https://web.norbelix.gov.in/uaw/opensource.html";

    private final AboutScreen screen;

    public OpenSourceClickListener(AboutScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
    }
}

package app.shared.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.AboutScreen;

/**
 * Google icon: the app's store page on the about screen: opens it in the browser.
 */
public class GoogleClickListener implements View.OnClickListener {
    public static final String URL = "https://play.google.com/store/apps/details?id=in.gov.norbelix.negd.g2c";

    private final AboutScreen screen;

    public GoogleClickListener(AboutScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
    }
}

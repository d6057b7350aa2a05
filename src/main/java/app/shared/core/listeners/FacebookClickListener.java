package app.shared.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.AboutScreen;

/**
 * Facebook icon: the app's Facebook page on the about screen: opens it in the browser.
 */
public class FacebookClickListener implements View.OnClickListener {
    public static final String URL = "https://www.facebook.com/norbelix.gov.in";

    private final AboutScreen screen;

    public FacebookClickListener(AboutScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
    }
}

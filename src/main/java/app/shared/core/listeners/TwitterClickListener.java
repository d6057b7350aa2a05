package app.shared.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.AboutScreen;

/**
 * Twitter icon: the app's Twitter page on the about screen: opens it in the browser.
 */
public class TwitterClickListener implements View.OnClickListener {
    public static final String URL = "https://twitter.com/norbelix_gov";

    private final AboutScreen screen;

    public TwitterClickListener(AboutScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
    }
}

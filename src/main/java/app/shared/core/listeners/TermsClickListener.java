package app.shared.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.AboutScreen;

/**
 * Terms of use on the about screen: opens it in the browser.
 */
public class TermsClickListener implements View.OnClickListener {
    public static final String URL = "https://web.norbelix.gov.in/uaw/tnc.html";

    private final AboutScreen screen;

    public TermsClickListener(AboutScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
    }
}

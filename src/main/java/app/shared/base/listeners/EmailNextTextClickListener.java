package app.shared.base.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.EnterEmailScreen;

/**
 * Next button: a valid address goes back to the form as EMAIL.
 */
public class EmailNextTextClickListener implements View.OnClickListener {
    private final EnterEmailScreen screen;

    public EmailNextTextClickListener(EnterEmailScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (EnterEmailScreen.checkInput(screen)) {
            Intent result = new Intent();
            result.putExtra("EMAIL", EnterEmailScreen.getEmailInput(screen).getText().toString().trim());
            screen.setResult(Activity.RESULT_OK, result);
            screen.finish();
        }
    }
}

package app.core.common.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.TorvolinWebAuthScreen;

/** OK on "signed in to Torvolin": closes the dialog and the sign-in, telling the opener it worked. */
public class LoginSuccessClickListener implements View.OnClickListener {
    private final TorvolinWebAuthScreen screen;
    private final Dialog dialog;

    public LoginSuccessClickListener(TorvolinWebAuthScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        screen.setResult(Activity.RESULT_OK);
        screen.finish();
    }
}

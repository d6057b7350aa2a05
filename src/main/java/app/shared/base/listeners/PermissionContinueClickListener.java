package app.shared.base.listeners;

import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.EnterPhoneNumberScreen;

/** Continue in the permissions dialog: closes it and asks for the missing permissions. */
public class PermissionContinueClickListener implements View.OnClickListener {
    private final EnterPhoneNumberScreen screen;
    private final Dialog dialog;

    public PermissionContinueClickListener(EnterPhoneNumberScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        EnterPhoneNumberScreen.askPermissions(screen);
    }
}

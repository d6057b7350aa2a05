package app.core.common.listeners;

import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.ChooseRegisterTypeScreen;

/**
 * Continue in the permissions dialog: closes it and asks for the missing permissions.
 */
public class PermissionContinueClickListener implements View.OnClickListener {
    private final ChooseRegisterTypeScreen screen;
    private final Dialog dialog;

    public PermissionContinueClickListener(ChooseRegisterTypeScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ChooseRegisterTypeScreen.triggerPermissionRequest(screen);
    }
}

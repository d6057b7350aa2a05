package app.shared.core.listeners;

import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * OK of the notice after saving: registration ends on the home screen.
 */
public class InfoOkListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;
    private final Dialog dialog;

    public InfoOkListener(RegisterProfileDetail activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ProfilePickers.openHome(activity);
    }
}

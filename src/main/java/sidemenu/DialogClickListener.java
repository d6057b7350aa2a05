package sidemenu;

import android.app.Dialog;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;

/**
 * The "yes" button of the side menu's chat dialog (kind 0 from the help and support list, 1 from
 * its bottom sheet): closes the dialog and starts the chat session, which opens the chat screen
 * once it succeeds.
 */
public final class DialogClickListener implements View.OnClickListener {
    private final SideMenuActivity activity;
    private final Dialog dialog;
    private final int kind;

    public DialogClickListener(SideMenuActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.showLoading();
        activity.viewModel.initChat();
    }
}

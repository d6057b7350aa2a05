package core.app.common.listeners;

import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;

/** OK in the message: closes it. */
public class InfoOkClickListener implements View.OnClickListener {
    private final TorvoLinUploadedDocScreen screen;
    private final Dialog dialog;

    public InfoOkClickListener(TorvoLinUploadedDocScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

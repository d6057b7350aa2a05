package app.common.base.handlers;

import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.TorvolinFolder;

/** OK of the "Torvolin link expired" dialog: closes it and leaves the folder, which can't be read any more. */
public class DialogOkListener implements View.OnClickListener {
    private final TorvolinFolder activity;
    private final Dialog dialog;

    public DialogOkListener(TorvolinFolder activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}

package pl;

import android.app.Dialog;
import android.view.View;

/** A dialog's button that closes it. */
public final class DialogOkListener implements View.OnClickListener {

    private final Dialog dialog;

    public DialogOkListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

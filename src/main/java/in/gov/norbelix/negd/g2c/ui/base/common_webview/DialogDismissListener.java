package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.app.Dialog;
import android.view.View;

/** A dialog's cancel button: closes the dialog. */
public final class DialogDismissListener implements View.OnClickListener {

    private final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

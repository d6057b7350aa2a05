package dialogs;

import android.app.Dialog;
import android.view.View;

/** A dialog's "no"/"cancel" button: closes the dialog, nothing else (kind names the dialog). */
public final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    public DialogDismissListener(Dialog dialog) {
        this(dialog, 0);
    }

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

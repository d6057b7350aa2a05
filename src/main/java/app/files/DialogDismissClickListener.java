/*
 * Closes one stored dialog on click. The classId only chooses how: cases 0 and 1 dismiss and
 * cancel a showing dialog, case 8 only cancels, and all other values only dismiss.
 */
package app.files;

import android.app.Dialog;
import android.view.View;

import app.allservices.AllServicesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int classId;
    public final Dialog dialog;

    /** Only dismisses the dialog (case 2). */
    public DialogDismissClickListener(Dialog dialog) {
        // classId 2 dismisses the dialog at once without checking whether it is showing.
        this(dialog, 2);
    }

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.classId = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.classId) {
            case 0:
                // A dialog that is not showing is left untouched, so a repeated click does
                // nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog.cancel();
                    return;
                }
                return;
            case 1:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog.cancel();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Dialog.cancel also fires the dialog's cancel listener before dismissing, which
                // the dismiss-only branches do not do.
                dialog.cancel();
                return;
            // Any classId outside 0 to 8 also just dismisses.
            default:
                Intrinsics.checkNotNullParameter(dialog, "$d");
                dialog.dismiss();
                return;
        }
    }
}

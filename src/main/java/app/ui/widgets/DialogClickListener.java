/*
 * One click handler for both buttons of a ConfirmDialogFragment: kind 0 calls the dialog's
 * listener with onOkClick, any other kind with onCancelClick, each passing an empty string, and
 * the dialog is dismissed afterwards.
 */
package app.ui.widgets;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final ConfirmDialogFragment dialog;

    public DialogClickListener(ConfirmDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        ConfirmDialogFragment dialog = this.dialog;
        // kind 1 or any value other than 0 falls into the cancel branch.
        switch (kind) {
            case 0 :


                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ConfirmDialogListener confirmDialogListener =
                        dialog.clickListener;
                if (confirmDialogListener != null) {
                    confirmDialogListener.onOkClick("");
                }
                // Dismissal happens whether or not a listener is set.
                dialog.dismiss();
                break;
            default :


                Intrinsics.checkNotNullParameter(dialog, "this$0");
                confirmDialogListener =
                        dialog.clickListener;
                if (confirmDialogListener != null) {
                    confirmDialogListener.onCancelClick("");
                }
                dialog.dismiss();
                break;
        }
    }
}

/*
 * Runs a one-argument callback with the stored dialog when a view is clicked. Cases 0 and 1 only
 * run the callback. Case 2 and every other classId run it and then dismiss the dialog.
 */
package app.files;

import android.view.View;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; only cases 0 and 1 leave the dialog open after the callback.
     */
    public final int classId;
    public final Function1 onClickAction;
    public final Dialog dialog;

    /** The remove action of a photo sheet: runs it with the sheet, then closes the sheet. */
    public ClickListener(Function1 onItemClickListener, Dialog modalDialog) {
        // Defaults to classId 2, the branch that dismisses the dialog after the callback.
        this(onItemClickListener, modalDialog, 2);
    }

    public ClickListener(Function1 onItemClickListener, Dialog modalDialog, int classId) {
        this.classId = classId;
        this.onClickAction = onItemClickListener;
        this.dialog = modalDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                Function1 onNoClick = this.onClickAction;
                Intrinsics.checkNotNullParameter(onNoClick, "$onNoClick");
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // No dismiss follows here, so the callback must close the dialog itself if it has
                // to close.
                onNoClick.invoke(dialog);
                return;
            case 1:
                Function1 onYesClick = this.onClickAction;
                Intrinsics.checkNotNullParameter(onYesClick, "$onYesClick");
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                onYesClick.invoke(dialog2);
                return;
            case 2:
                Function1 onRemoveClick = this.onClickAction;
                Intrinsics.checkNotNullParameter(onRemoveClick, "$onRemoveClick");
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                // The callback runs before dismiss, so it still sees an open dialog; if the
                // callback throws, the dialog stays open.
                onRemoveClick.invoke(dialog3);
                dialog3.dismiss();
                return;
            // Any classId above 2 behaves the same as case 2.
            default:
                Function1 onRemoveClick2 = this.onClickAction;
                Intrinsics.checkNotNullParameter(onRemoveClick2, "$onRemoveClick");
                Dialog dialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                onRemoveClick2.invoke(dialog4);
                dialog4.dismiss();
                return;
        }
    }
}

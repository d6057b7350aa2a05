/*
 * Positive-button handler that passes the stored dialog type to a DialogListener, finishes the
 * activity if requested, and then dismisses the dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import app.location.DialogListener;

public final class PositiveDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogListener listener;
    public final String type;

    public final boolean finishActivity;
    public final Activity activity;
    public PositiveDialogClickListener(DialogListener listener, String type, boolean finishActivity, Activity activity) {
        this.listener = listener;
        this.type = type;
        this.finishActivity = finishActivity;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        String dialogType = this.type;

        DialogListener dialogListener = this.listener;
        // A null listener is skipped, so the dialog still closes and the activity can still
        // finish.
        if (dialogListener != null) {
            dialogListener.onDialogPositiveClick(dialogType);
        }

        if (this.finishActivity) {
            this.activity.finish();
        }

        // Dismissal comes after the listener call and any finish() call.
        dialog.dismiss();
    }
}

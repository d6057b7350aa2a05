/*
 * Click listener for an OK view inside a dialog: it closes the dialog, passes it to a callback,
 * and can finish the activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogOkClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Function1<? super Dialog, ?> onOkClick;

    public final boolean finishActivity;
    public final Activity activity;
    public DialogOkClickListener(Dialog dialog, Function1<? super Dialog, ?> onOk, boolean finishActivity, Activity activity) {
        this.dialog = dialog;
        this.onOkClick = onOk;
        this.finishActivity = finishActivity;
        this.activity = activity;
    }

    public final void onClick(View view) {
        // Acts only while the dialog is showing, so a second tap after dismissal does nothing.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog.cancel();
            // The callback receives the dialog after it has been closed, and before the activity
            // is finished.
            this.onOkClick.invoke(this.dialog);
            if (this.finishActivity) {
                this.activity.finish();
            }
        }
    }
}

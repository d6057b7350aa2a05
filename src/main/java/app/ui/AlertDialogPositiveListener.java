/*
 * Handles the positive button of an alert dialog by passing the dialog to a callback and then, if
 * requested at construction, finishing the given activity.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class AlertDialogPositiveListener implements DialogInterface.OnClickListener {
    // Variant index chosen by the creator; every variant behaves the same
    public final int variant;
    public final Function1<? super DialogInterface, ?> onPositiveClick;

    public final boolean finishActivity;
    public final Activity activity;

    /**
     * Shorthand for variant 0.
     */
    public AlertDialogPositiveListener(Function1<? super DialogInterface, ?> onDone, boolean finishActivity, Activity activity) {
        this(onDone, finishActivity, activity, 0);
    }

    public AlertDialogPositiveListener(Function1<? super DialogInterface, ?> onDone, boolean finishActivity, Activity activity, int variant) {
        this.variant = variant;
        this.onPositiveClick = onDone;
        this.finishActivity = finishActivity;
        this.activity = activity;

    }

    /**
     * The callback runs before finish(), so it still sees a live activity, and the button index is
     * ignored. onPositiveClick must be non-null, and activity must be non-null whenever
     * finishActivity is true.
     */
    public final void onClick(DialogInterface dialog, int it) {
        this.onPositiveClick.invoke(dialog);
        if (this.finishActivity) {
            this.activity.finish();
        }

    }
}

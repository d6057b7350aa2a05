package app.files;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * Negative button of an alert dialog: passes the dialog to the caller's callback. The dialog closes
 * itself, as alert dialog buttons do.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Function1<? super DialogInterface, ?> onNegativeClick;

    public NegativeClickListener(Function1<? super DialogInterface, ?> onNegativeClick) {
        this.onNegativeClick = onNegativeClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.onNegativeClick.invoke(dialog);
    }
}

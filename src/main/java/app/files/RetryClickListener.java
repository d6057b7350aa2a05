/*
 * Runs a stored no-argument action on click. Case 0 requires the action to be present, while case
 * 1 and every other classId skip a null action without error.
 */
package app.files;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final int classId;
    public final Function0 onClickAction;

    public RetryClickListener(Function0 clickAction, int classId) {
        this.classId = classId;
        this.onClickAction = clickAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            // Intrinsics.checkNotNullParameter throws NullPointerException if the action is null,
            // so a missing retry action fails on the click.
            case 0:
                Function0 doOnTryAgainClick = this.onClickAction;
                Intrinsics.checkNotNullParameter(doOnTryAgainClick, "$doOnTryAgainClick");
                doOnTryAgainClick.invoke();
                return;
            // Case 1 and the default branch behave the same: a null action makes the click do
            // nothing.
            case 1:
                Function0 clickAction = this.onClickAction;
                if (clickAction != null) {
                    clickAction.invoke();
                    return;
                }
                return;
            default:
                Function0 action = this.onClickAction;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
        }
    }
}

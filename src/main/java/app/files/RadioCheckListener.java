/*
 * Closes a dialog when a radio button is checked and then runs the callback that matches the
 * checked id. classId 0 matches the ids to all, promotions, transactions and none. Any other
 * classId reuses the same four fields for small, normal, large and largest sizes.
 */
package app.files;

import android.widget.RadioGroup;

import com.google.android.gms.auth.api.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 selects the notification filter mapping; every other value selects the size mapping.
     */
    public final int classId;
    public final Dialog dialog;
    /**
     * In the size branch this holds the small callback, and the next three hold normal, large and
     * largest in that order.
     */
    public final Function0 onAllCheck;
    public final Function0 onPromotionsCheck;
    public final Function0 onTransactionsCheck;
    public final Function0 onNoneCheck;

    public RadioCheckListener(Dialog modalDialog, Function0 onAllCheck, Function0 onPromotionsCheck, Function0 onTransactionsCheck, Function0 onNoneCheck, int classId) {
        this.classId = classId;
        this.dialog = modalDialog;
        this.onAllCheck = onAllCheck;
        this.onPromotionsCheck = onPromotionsCheck;
        this.onTransactionsCheck = onTransactionsCheck;
        this.onNoneCheck = onNoneCheck;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.classId) {
            case 0:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Function0 onAllCheck = this.onAllCheck;
                Intrinsics.checkNotNullParameter(onAllCheck, "$onAllCheck");
                Function0 onPromotionsCheck = this.onPromotionsCheck;
                Intrinsics.checkNotNullParameter(onPromotionsCheck, "$onPromotionsCheck");
                Function0 onTransactionsCheck = this.onTransactionsCheck;
                Intrinsics.checkNotNullParameter(onTransactionsCheck, "$onTransactionsCheck");
                Function0 onNoneCheck = this.onNoneCheck;
                Intrinsics.checkNotNullParameter(onNoneCheck, "$onNoneCheck");
                Intrinsics.checkNotNullParameter(radioGroup, "<anonymous parameter 0>");
                // The dialog closes before the id is matched, so it also closes when no callback
                // matches.
                dialog.dismiss();
                // Each match runs exactly one callback and returns.
                if (i == R.id.all) {
                    onAllCheck.invoke();
                    return;
                }
                // Fixed numeric ids are compared directly, so they only match while the generated
                // resource ids keep these values.
                if (i == 2131363373) {
                    onPromotionsCheck.invoke();
                    return;
                } else if (i == 2131363857) {
                    onTransactionsCheck.invoke();
                    return;
                } else {
                    if (i == com.just.agentweb.R.id.none) {
                        onNoneCheck.invoke();
                        return;
                    }
                    // An id that matches none of the four buttons only closes the dialog.
                    return;
                }
            // The null checks name the size callbacks, so a null field fails here with those names
            // even though the fields are named for the filter case.
            default:
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Function0 onFirstCheck = this.onAllCheck;
                Intrinsics.checkNotNullParameter(onFirstCheck, "$onSmallChecked");
                Function0 onSecondCheck = this.onPromotionsCheck;
                Intrinsics.checkNotNullParameter(onSecondCheck, "$onNormalChecked");
                Function0 onThirdCheck = this.onTransactionsCheck;
                Intrinsics.checkNotNullParameter(onThirdCheck, "$onLargeChecked");
                Function0 onFourthCheck = this.onNoneCheck;
                Intrinsics.checkNotNullParameter(onFourthCheck, "$onLargestChecked");
                Intrinsics.checkNotNullParameter(radioGroup, "<anonymous parameter 0>");
                dialog2.dismiss();
                // Fixed numeric ids select small, large and largest; only normal uses a resource
                // constant.
                if (i == 2131363672) {
                    onFirstCheck.invoke();
                    return;
                }
                if (i == com.just.agentweb.R.id.normal) {
                    onSecondCheck.invoke();
                    return;
                }
                if (i == 2131363013) {
                    onThirdCheck.invoke();
                    return;
                } else {
                    if (i == 2131363412) {
                        onFourthCheck.invoke();
                        return;
                    }
                    return;
                }
        }
    }
}

/*
 * Watches a Boolean flag and, when it is true, shows a non-mandatory MPIN setup sheet whose two
 * callbacks do nothing. False and null emissions show nothing.
 */
package dashboard3;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MpinDialogObserver implements Observer<Boolean> {
    public final HomeDashboardActivity activity;

    public MpinDialogObserver(HomeDashboardActivity homeDashboardActivity) {
        this.activity = homeDashboardActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean show) {
        // areEqual compares without unboxing, so a null emission does not throw. Each true
        // emission calls show again.
        if (Intrinsics.areEqual(show, Boolean.TRUE)) {
            SetupMpinSheetDialogFragment.Companion.newInstance(true, "nonMandatoryDialog", () -> Unit.INSTANCE, () -> Unit.INSTANCE).show(this.activity.getSupportFragmentManager(), "FullScreenDialogFragment");
        }
    }
}

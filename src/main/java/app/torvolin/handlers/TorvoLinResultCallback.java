package app.torvolin.handlers;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of an activity launched from TorvoLinFragment. The result must be non-null.
 */
public final class TorvoLinResultCallback implements ActivityResultCallback<ActivityResult> {
    public final TorvoLinFragment this$0;

    public TorvoLinResultCallback(TorvoLinFragment torvoLinFragment) {
        this.this$0 = torvoLinFragment;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // A cancelled result keeps the current list; anything else reloads the dashboard.
        if (activityResult.getResultCode() == 0) {
            // Code 0 is RESULT_CANCELED. This resubmits the view model's current list and does not
            // fetch again.
            this.this$0.submitMainUiList(((TorvoLinViewModel) this.this$0.getViewModel()).getMainUIList());
        } else {
            this.this$0.loadDashboard(true);
        }
    }
}

/*
 * Reloads the view model's main data when a screen launched from the search activity returns any
 * result code other than 0, which Android uses for a cancelled result; cancelled results are
 * ignored.
 */
package globalsearch;

import androidx.activity.result.ActivityResult;

import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRefreshResultHandler implements ActivityResultCallback<ActivityResult> {
    public final GlobalSearchActivity activity;

    @Override
    public void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() != 0) {
            this.activity.getViewModel().refreshMainData();
        }
    }

    public SearchRefreshResultHandler(GlobalSearchActivity globalSearchActivity) {
        this.activity = globalSearchActivity;
    }
}

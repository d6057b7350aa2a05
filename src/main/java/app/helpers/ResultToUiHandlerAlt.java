/*
 * Works like ResultToUiHandler except that CropImageRunnable receives 1 as its final argument
 * instead of 0; the result object is checked for null but not forwarded.
 */
package app.helpers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultToUiHandlerAlt implements ActivityResultCallback<ActivityResult> {
    public final FragmentActivity activity;

    public final ProfileImagePicker holder;
    public final Function1 onResult;

    public ResultToUiHandlerAlt(FragmentActivity activity, ProfileImagePicker holder,
                                Function1 onResult) {
        this.activity = activity;
        this.holder = holder;
        this.onResult = onResult;
    }


    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        FragmentActivity fragmentActivity = activity;
        // Nothing runs once the activity is finishing, so onResult is not called for results that
        // arrive during teardown.
        if (!fragmentActivity.isFinishing()) {
            fragmentActivity.runOnUiThread(new CropImageRunnable(holder, onResult, fragmentActivity, 1));
        }
    }
}

/*
 * Relays an activity result to the UI thread by running a CropResultRunnable built from the
 * result, the picker holder, the callback and the activity, with 0 as the final argument. Nothing
 * runs if the activity is already finishing.
 */
package app.helpers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultForwardHandler implements ActivityResultCallback<ActivityResult> {
    public final FragmentActivity activity;
    public final ProfileImagePicker holder;
    public final Function1 onResult;


    public ResultForwardHandler(FragmentActivity activity, ProfileImagePicker holder, Function1 onResult) {
        this.activity = activity;
        this.holder = holder;
        this.onResult = onResult;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        FragmentActivity fragmentActivity = activity;
        if (!fragmentActivity.isFinishing()) {
            // runOnUiThread runs the task at once when the caller is already on the UI thread and
            // otherwise posts it.
            fragmentActivity.runOnUiThread(new CropResultRunnable(result, holder, onResult, fragmentActivity, 0));
        }
    }
}

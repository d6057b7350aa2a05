/*
 * On an activity result, runs a CropImageRunnable on the UI thread with the picker holder, the
 * callback and the activity, using 0 as the final argument. The ActivityResult is only checked for
 * null and is not passed on, so the runnable gets nothing from it.
 */
package app.helpers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultToUiHandler implements ActivityResultCallback<ActivityResult> {
    public final FragmentActivity activity;

    public final ProfileImagePicker holder;
    public final Function1 onResult;


    public ResultToUiHandler(FragmentActivity activity, ProfileImagePicker holder, Function1 onResult) {
        this.activity = activity;
        this.holder = holder;
        this.onResult = onResult;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        FragmentActivity fragmentActivity = activity;
        // Skipped entirely while the activity is finishing.
        if (!fragmentActivity.isFinishing()) {
            fragmentActivity.runOnUiThread(new CropImageRunnable(holder, onResult, fragmentActivity, 0));
        }
    }
}

/*
 * Relays an activity result in the same way as ResultForwardHandler; the only difference is the
 * final CropResultRunnable argument, which is 1 here instead of 0.
 */
package app.helpers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultForwardHandlerAlt implements ActivityResultCallback<ActivityResult> {
    public final FragmentActivity activity;
    public final ProfileImagePicker holder;
    public final Function1 onResult;

    public ResultForwardHandlerAlt(FragmentActivity activity, ProfileImagePicker holder,
                                   Function1 onResult) {
        this.activity = activity;
        this.holder = holder;
        this.onResult = onResult;
    }


    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        FragmentActivity fragmentActivity = activity;
        // A finishing activity drops the result silently, so onResult is never reached in that
        // case; otherwise runOnUiThread runs the task at once on the UI thread or posts it there.
        if (!fragmentActivity.isFinishing()) {
            fragmentActivity.runOnUiThread(new CropResultRunnable(result, holder, onResult, fragmentActivity, 1));
        }
    }
}

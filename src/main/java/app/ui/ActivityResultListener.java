/*
 * Turns any returned activity result into an MpinCancelled event on the view model's promptEvents.
 */
package app.ui;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultListener implements ActivityResultCallback<ActivityResult> {
    public final BiometricAuthenticator viewModel;

    public ActivityResultListener(BiometricAuthenticator viewModel) {
        this.viewModel = viewModel;
    }

    public final void onActivityResult(ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // The result code and data are not inspected, so success and cancellation both emit the
        // same event.
        this.viewModel.promptEvents.tryEmit(MpinCancelled.INSTANCE);
    }
}

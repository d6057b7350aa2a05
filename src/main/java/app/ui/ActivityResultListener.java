package app.ui;

import androidx.activity.result.ActivityResult;

import app.util2.c_2;

import reflection.util.o_2;

/**
 * Treats every returned activity result as a cancelled MPIN entry.
 */
public final class ActivityResultListener implements c_2 {
    public final BiometricAuthenticator viewModel;

    public ActivityResultListener(BiometricAuthenticator viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onActivityResult(Object o) {
        onActivityResult((ActivityResult) o);
    }

    /**
     * The result code is not checked, so success and cancel emit the same event.
     */
    public final void onActivityResult(ActivityResult activityResult) {
        o_2.checkNotNullParameter(activityResult, "it");
        this.viewModel.promptEvents.tryEmit(MpinCancelled.INSTANCE);
    }
}

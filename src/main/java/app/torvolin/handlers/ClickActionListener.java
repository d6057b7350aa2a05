/*
 * Dispatches a tap on one of the search fragment's controls by the action id fixed at
 * construction, either to the view model or to voice input. The voice path checks the microphone
 * permission against the host activity. When the permission is missing, it launches the fragment's
 * launcher with the RECORD_AUDIO permission string. When it is granted, it shows the recording
 * dialog wired to the fragment's audio query callback.
 */
package app.torvolin.handlers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment;

import app.files.CommonUiExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int actionId;
    public final TorvoLinFragment fragment;

    public ClickActionListener(TorvoLinFragment torvoLinFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = torvoLinFragment;
    }

    // Action 0 opens the search; any other action starts voice input.
    @Override
    public final void onClick(View view) {
        TorvoLinFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onSearchClick();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so taps must arrive while it is attached.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                if (CommonUiExtensionsKt.audioPermissionIsNotGranted(activity)) {
                    fragment.getFilePickerLauncher().launch("android.permission.RECORD_AUDIO");
                } else {
                    FragmentActivity activity1 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity()");
                    CommonUiExtensionsKt.showAudioRecordingDialog(activity1, fragment.getAudioSearchQueryCallback());
                }
                return;
            }
        }
    }
}

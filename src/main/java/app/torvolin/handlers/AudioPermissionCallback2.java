/*
 * Reacts to the answer of a microphone permission request on behalf of a TorvoLinFragment. A grant
 * opens the audio recording dialog, wired to the fragment's search-query callback. A denial for
 * which the platform would still show a rationale does nothing. Any other denial shows a
 * positive/negative dialog whose action is an OpenAppSettingsLambda bound to the fragment.
 */
package app.torvolin.handlers;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment;

import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the microphone permission result for TorvoLinFragment.
 */
public final class AudioPermissionCallback2 implements ActivityResultCallback<Boolean> {
    public final TorvoLinFragment fragment;
    
    public AudioPermissionCallback2(final TorvoLinFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onActivityResult(final Boolean o) {
        // Unboxing throws NullPointerException if the result arrives as null.
        this.onActivityResult(o.booleanValue());
    }
    
    public final void onActivityResult(final boolean b) {
        final TorvoLinFragment fragment = this.fragment;
        // When false and a rationale may still be shown, neither branch runs and the denial is
        // accepted silently.
        if (b) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            final FragmentActivity requireContext = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue((Object)requireContext, "requireActivity()");
            CommonUiExtensionsKt.showAudioRecordingDialog(requireContext, fragment.getAudioSearchQueryCallback());
        }
        else if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), "android.permission.RECORD_AUDIO")) {
            // Permission was denied permanently, so explain why it is needed.
            final String string = fragment.getString(2132018909);
            Intrinsics.checkNotNullExpressionValue((Object)string, "getString(R.string.permission_required)");
            CommonUiExtensionsKt.showOldPositiveNegativeButton(fragment, string, new OpenAppSettingsLambda(fragment));
        }
    }
}

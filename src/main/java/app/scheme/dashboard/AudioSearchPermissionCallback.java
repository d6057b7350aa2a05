/*
 * Handles the result of the record-audio permission request for the scheme dashboard's voice
 * search. When the permission is granted, it opens the audio recording dialog on the host activity
 * with the fragment's audio search query callback, which receives the spoken query. When the
 * permission is refused, it may show a permission-required prompt whose positive action opens the
 * app settings.
 */
package app.scheme.dashboard;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.R;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSearchPermissionCallback implements ActivityResultCallback<Boolean> {

    public final SchemeDashboardFragment fragment;


    public AudioSearchPermissionCallback(SchemeDashboardFragment schemeDashboardFragment) {
        this.fragment = schemeDashboardFragment;
    }

    @Override
    public void onActivityResult(Boolean result) {
        onActivityResult(result.booleanValue());
    }

    public final void onActivityResult(boolean granted) {
        if (granted) {
            SchemeDashboardFragment schemeDashboardFragment = this.fragment;
            FragmentActivity requireActivity = schemeDashboardFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            CommonUiExtensionsKt.showAudioRecordingDialog(requireActivity, schemeDashboardFragment.getAudioSearchQueryCallback());
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this.fragment.requireActivity(), "android.permission.RECORD_AUDIO")) {
            SchemeDashboardFragment schemeDashboardFragment = this.fragment;
            String string = schemeDashboardFragment.getString(R.string.permission_required);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.permission_required)");
            CommonUiExtensionsKt.showOldPositiveNegativeButton(schemeDashboardFragment, string, new OpenAppSettingsAction(schemeDashboardFragment));
        }
    }
}

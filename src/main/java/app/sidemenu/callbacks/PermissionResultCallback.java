/*
 * Receives the result of a multiple-permission request from the side menu. If the map is empty or
 * every permission was granted, it calls launchSignalSudharView. If any permission was denied, it
 * shows either a dialog leading to app settings or a toast, depending on whether the system would
 * still show a rationale for recording audio.
 */
package app.sidemenu.callbacks;

import java.util.Iterator;
import java.util.Map;

import app.files.CommonUiExtensionsKt;
import androidx.activity.result.ActivityResultCallback;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;

public final
class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final SideMenuFragment fragment;

    public PermissionResultCallback(SideMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        Intrinsics.checkNotNullParameter(result, "permissions");
        boolean empty = result.isEmpty();
        if (!empty) {
            // The loop stops at the first false value; which permission was denied does not
            // matter.
            boolean denied = false;
            Iterator<Map.Entry<String, Boolean>> iterator = result.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Boolean> entry = iterator.next();
                if (!entry.getValue().booleanValue()) {
                    denied = true;
                    break;
                }
            }
            if (denied) {
                // A false rationale result after a denial generally means the request can no
                // longer be shown, so the user is sent toward settings. True means an ordinary
                // denial, which is answered with a toast.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this.fragment.requireActivity(),
                        "android.permission.RECORD_AUDIO")) {
                    String message = this.fragment.getString(R.string.permission_required);
                    Intrinsics.checkNotNullExpressionValue(message,
                        "getString(R.string.permission_required)");
                    CommonUiExtensionsKt.showOldPositiveNegativeButton(this.fragment, message,
                        new SideMenuOpenAppSettings(this.fragment));
                } else {
                    CommonUiExtensionsKt.showToast(this.fragment, R.string.record_audio_permission_denial);
                }
                // Returning here limits the launch below to the granted or empty case.
                return;
            }
        }
        this.fragment.launchSignalSudharView();
    }
}

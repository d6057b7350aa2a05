package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.core.app.ActivityCompat;

import utils.HomeIntentHelper;

/**
 * A button of one of the common web view's own dialogs; the kind tells which: OK on "go back?"
 * (0) closes the screen, OK on the chat offer (1) starts the support chat, "camera" in the
 * record-options dialog (2) opens the camera (asking for its permission first, request 1245).
 */
public final class DialogButtonListener implements View.OnClickListener {

    public static final int FORCE_BACK = 0;
    public static final int START_CHAT = 1;
    public static final int CAMERA = 2;

    private final CommonWebViewActivity activity;
    private final Dialog dialog;
    private final int kind;

    public DialogButtonListener(CommonWebViewActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        switch (kind) {
            case FORCE_BACK:
                activity.finish();
                break;
            case START_CHAT:
                activity.showLoading();
                activity.viewModel.initChat();
                break;
            case CAMERA:
                if (HomeIntentHelper.cameraPermissionIsAllowed(activity)) {
                    activity.commonInterface.openCameraIntent();
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1245);
                }
                break;
            default:
                break;
        }
    }
}

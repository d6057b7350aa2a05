package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.app.Dialog;
import android.view.View;

/** "Record video" in the record-options dialog: closes it and starts the video recording. */
public final class OptionClickListener implements View.OnClickListener {

    private final CommonWebViewActivity activity;
    private final Dialog dialog;

    public OptionClickListener(CommonWebViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (activity.videoRecord != null) {
            activity.videoRecord.startVideoRecording();
        }
    }
}

package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.app.Dialog;
import android.view.View;

/** Cancel in the record-options dialog: closes it and tells the page no video was recorded. */
public final class CancelClickListener implements View.OnClickListener {

    private final CommonWebViewActivity activity;
    private final Dialog dialog;

    public CancelClickListener(CommonWebViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.sendVideoFail("");
    }
}

package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.content.DialogInterface;

/** OK on the message of a failed MPIN login: closes the message. */
public final class InfoDialogOkListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

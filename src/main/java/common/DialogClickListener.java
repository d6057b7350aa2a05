package common;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The button of a dialog a screen shows; the kind tells which. 8 and 9 are "Settings" of the
 * storage-permission dialogs of the BBPS receipts: they open the app's settings page.
 */
public final class DialogClickListener implements View.OnClickListener {

    public static final int BBPS_RECEIPT_SETTINGS = 8;
    public static final int BBPS_SEARCH_DETAIL_SETTINGS = 9;

    private final int kind;
    private final AppCompatActivity activity;
    private final Dialog dialog;

    public DialogClickListener(int kind, AppCompatActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == BBPS_RECEIPT_SETTINGS || kind == BBPS_SEARCH_DETAIL_SETTINGS) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }
}

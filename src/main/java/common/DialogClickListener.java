package common;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The button of a dialog a screen shows; the kind tells which. 8 and 9 are "Settings" of the
 * storage-permission dialogs of the BBPS receipts: they open the app's settings page. 6 is "Call"
 * of the phone-support dialog (dials the support number the app was given), 26 the dismiss
 * button after feedback was sent (closes the screen too); any other kind only closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {

    public static final int BBPS_RECEIPT_SETTINGS = 8;
    public static final int BBPS_SEARCH_DETAIL_SETTINGS = 9;
    public static final int PHONE_SUPPORT_CALL = 6;
    public static final int FEEDBACK_SENT = 26;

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
        } else if (kind == PHONE_SUPPORT_CALL) {
            String number = in.gov.norbelix.negd.g2c.di.AppComponent.get(activity).dataManager()
                    .getStringPreference(in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper.PREF_APP_PHONE_SUPPORT, "");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            try {
                activity.startActivity(intent);
            } catch (RuntimeException ignored) {
                // No dialer on this device.
            }
        } else if (kind == FEEDBACK_SENT) {
            activity.finish();
        }
    }
}

package ih;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** A message with an OK button whose click goes to the given listener. */
public final class InfoDialogUtils {

    private InfoDialogUtils() {
    }

    public static void showInfoDialog(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message != null ? message : "")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, okListener)
                .show();
    }
}

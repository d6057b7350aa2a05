package ih;

import android.app.Activity;
import android.app.AlertDialog;

import app.ui.widgets.ConfirmDialogListener;

/**
 * Why a permission is needed, after the user turned it down: OK tells the listener
 * onOkClick("PERMISSION") (the screens open the app's settings page), cancel onCancelClick.
 */
public final class PermissionDialogUtils {

    public static final String TAG = "PERMISSION";

    private PermissionDialogUtils() {
    }

    public static void showRationaleDialog(Activity activity, int messageRes, ConfirmDialogListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(messageRes)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onOkClick(TAG))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancelClick(TAG))
                .show();
    }
}

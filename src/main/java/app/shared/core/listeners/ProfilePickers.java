package app.shared.core.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;

/**
 * What the profile form's listeners share: a list to pick from, and the end of registration.
 */
public class ProfilePickers {

    public interface OnPicked {
        void onPicked(int position);
    }

    /** A dialog listing the adapter's items; picking one closes it and reports the position. */
    public static void pick(Activity activity, int titleRes, ListAdapter adapter, final OnPicked onPicked) {
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onPicked.onPicked(which);
                    }
                })
                .show();
    }

    /**
     * Registration is over: the home screen opens on a fresh task (the old generation's home
     * screen is the live HomeDashboardActivity).
     */
    public static void openHome(Activity activity) {
        Intent intent = new Intent(activity, HomeDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}

package tj;

import android.widget.Toast;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceActivity;

/** A failed document download: the progress dialog closes and the user is told. */
public final class DownloadErrorRunnable implements Runnable {
    private final TorvoLinAsServiceActivity activity;

    public DownloadErrorRunnable(TorvoLinAsServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.cancel();
        }
        Toast.makeText(activity, "The document could not be downloaded. Please try again.", Toast.LENGTH_LONG).show();
    }
}

package tj;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceActivity;

/** Shows the download's progress (0 to 100) in the progress dialog. */
public final class ProgressRunnable implements Runnable {
    private final TorvoLinAsServiceActivity activity;
    private final int progress;

    public ProgressRunnable(TorvoLinAsServiceActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (activity.progressDialog != null) {
            activity.progressDialog.setProgress(progress);
        }
    }
}

package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.app.AlertDialog;

/** The page asks the user to log in: a message whose OK starts the login (StartLoginTask). */
public final class ShowLoginPopupTask implements Runnable {

    private final String clickPath;
    private final CommonWebViewActivity activity;

    public ShowLoginPopupTask(String clickPath, CommonWebViewActivity activity) {
        this.clickPath = clickPath;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Please login to continue.")
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> new StartLoginTask(clickPath, activity).run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}

package app.common.base.handlers;

import android.widget.Toast;

import in.soldenex.umang.activities.TorvolinFolder;

/** Shows a transfer's error message (posted to the main thread). */
public class ErrorToastRunnable implements Runnable {
    private final TorvolinFolder activity;
    private final String message;

    public ErrorToastRunnable(TorvolinFolder activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}

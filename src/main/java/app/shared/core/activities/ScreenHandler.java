package app.shared.core.activities;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import in.soldenex.umang.activities.TorvoLinWebViewScreen;

/** The download's end (message 0): its progress closes. */
public class ScreenHandler extends Handler {
    private final TorvoLinWebViewScreen screen;

    public ScreenHandler(TorvoLinWebViewScreen screen) {
        super(Looper.getMainLooper());
        this.screen = screen;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0 && screen.progressDialog != null && screen.progressDialog.isShowing(
                )) screen.progressDialog.dismiss();
    }
}

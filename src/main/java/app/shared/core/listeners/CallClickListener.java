package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** Call: the department's number (a choice when it has several). */
public class CallClickListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity screen;

    public CallClickListener(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.showCallDialog();
    }
}

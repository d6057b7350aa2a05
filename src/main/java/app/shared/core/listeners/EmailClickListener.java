package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** Email: a mail to the department (a choice when it has several addresses). */
public class EmailClickListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity screen;

    public EmailClickListener(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.showEmailDialog();
    }
}

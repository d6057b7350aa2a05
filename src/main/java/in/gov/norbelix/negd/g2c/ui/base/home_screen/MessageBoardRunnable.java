package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import android.app.AlertDialog;

import in.gov.norbelix.negd.g2c.data.model.api.home.ObjDialog;

/** The server's message for the home (its title, text and button), shown once on the main thread. */
public final class MessageBoardRunnable implements Runnable {

    private final HomeActivity activity;
    private final ObjDialog dialog;

    public MessageBoardRunnable(HomeActivity activity, ObjDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        String button = dialog.getbTxt() != null && !dialog.getbTxt().isEmpty() ? dialog.getbTxt() : activity.getString(android.R.string.ok);
        new AlertDialog.Builder(activity)
                .setTitle(dialog.getTitle())
                .setMessage(dialog.getDes())
                .setPositiveButton(button, null)
                .show();
    }
}

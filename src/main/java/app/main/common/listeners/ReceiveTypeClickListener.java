package app.main.common.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.NotificationSettingScreen;

/**
 * "Receive notifications": a choice of all, promotional, transactional or none; the choice is sent (with a wait
 * dialog).
 */
public class ReceiveTypeClickListener implements View.OnClickListener {
    private final NotificationSettingScreen screen;

    public ReceiveTypeClickListener(NotificationSettingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        String[] kinds = {screen.getString(R.string.all), screen.getString(R.string.promotional_small),
                screen.getString(R.string.transactional_small), screen.getString(R.string.none)};
        new AlertDialog.Builder(screen).setItems(kinds, (dialog, which) -> {
            screen.selectionIndex = which;
            boolean promotional = which == 0 || which == 1;
            boolean transactional = which == 0 || which == 2;
            NotificationSettingScreen.setServiceHelper(screen, new LoadingDialog(screen)).show();
            NotificationSettingScreen.sendPreferences(screen, screen, String.valueOf(promotional),
                    String.valueOf(transactional), screen.TAG);
        }).show();
    }
}

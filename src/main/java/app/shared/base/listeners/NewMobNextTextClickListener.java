package app.shared.base.listeners;

import android.view.View;

import app.shared.core.util.AppUtils;
import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.EnterNewMobScreen;

/** Next (the image and the text): with a valid new number, asks the server to send it an OTP (with a wait dialog). */
public class NewMobNextTextClickListener implements View.OnClickListener {
    private final EnterNewMobScreen screen;

    public NewMobNextTextClickListener(EnterNewMobScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (!EnterNewMobScreen.checkInput(screen)) return;
        AppUtils.hideKeyboard(screen);
        LoadingDialog dialog = new LoadingDialog(screen);
        EnterNewMobScreen.setRequestTask(screen, dialog);
        dialog.show();
        EnterNewMobScreen.startNumberUpdate(screen, EnterNewMobScreen.getMpin(screen));
    }
}

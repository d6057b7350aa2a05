package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.InitiateAccountRecoveryScreen;

/** "Contact customer care": opens the phone help (PhoneHelpScreen, started by name). */
public class CustomerCareClickListener implements View.OnClickListener {
    private final InitiateAccountRecoveryScreen screen;

    public CustomerCareClickListener(InitiateAccountRecoveryScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClassName(screen, "in.soldenex.umang.activities.PhoneHelpScreen");
        screen.startActivity(intent);
    }
}

package app.core.common.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.ChooseRegisterTypeScreen;
import in.soldenex.umang.activities.EnterAadharScreen;

/**
 * Registration by Aadhaar number.
 */
public class AadharNumberClickListener implements View.OnClickListener {
    private final ChooseRegisterTypeScreen screen;

    public AadharNumberClickListener(ChooseRegisterTypeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, EnterAadharScreen.class));
    }
}

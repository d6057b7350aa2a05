package app.main.core.listeners;

import android.view.KeyEvent;
import android.view.View;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.EnterAadharScreen;

/**
 * Delete in an empty part of the number goes back to the previous part.
 */
public class AadhaarKeyListener2 implements View.OnKeyListener {
    private final EnterAadharScreen screen;

    public AadhaarKeyListener2(EnterAadharScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return AadhaarInput.backOnDelete(view, keyCode, event, EnterAadharScreen.getAadhaarOne(screen), EnterAadharScreen.getAadhaarTwo(screen), EnterAadharScreen.getAadhaarThree(screen));
    }
}

package app.core.base.listeners;

import android.view.KeyEvent;
import android.view.View;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.LinkAadhaarScreen;

/**
 * Delete in an empty part of the number goes back to the previous part.
 */
public class ScreenAadhaarKeyListener implements View.OnKeyListener {
    private final LinkAadhaarScreen activity;

    public ScreenAadhaarKeyListener(LinkAadhaarScreen activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return AadhaarInput.backOnDelete(view, keyCode, event, LinkAadhaarScreen.getAadhaarPart1(activity), LinkAadhaarScreen.getAadhaarPart2(activity), LinkAadhaarScreen.getAadhaarPart3(activity), LinkAadhaarScreen.getAadhaarPart4(activity));
    }
}

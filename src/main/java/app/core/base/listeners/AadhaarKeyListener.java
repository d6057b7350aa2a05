package app.core.base.listeners;

import android.view.KeyEvent;
import android.view.View;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.LinkAadhaarInProfile;

/**
 * Delete in an empty part of the number goes back to the previous part.
 */
public class AadhaarKeyListener implements View.OnKeyListener {
    private final LinkAadhaarInProfile activity;

    public AadhaarKeyListener(LinkAadhaarInProfile activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return AadhaarInput.backOnDelete(view, keyCode, event, LinkAadhaarInProfile.getAadhaarPart1(activity), LinkAadhaarInProfile.getAadhaarPart2(activity), LinkAadhaarInProfile.getAadhaarPart3(activity), LinkAadhaarInProfile.getAadhaarPart4(activity));
    }
}

package app.core.common.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Delete in an empty MPIN box goes back to the previous box. */
public class MpinKeyListener implements View.OnKeyListener {
    private final ChangeMPINScreen screen;

    public MpinKeyListener(ChangeMPINScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        EditText[][] rows = OldMpinOneWatcher.rows(screen);
        EditText[] boxes = new EditText[12];
        for (int i = 0; i < rows.length; i++) System.arraycopy(rows[i], 0, boxes, i * 4, 4);
        return AadhaarInput.backOnDelete(v, keyCode, event, boxes);
    }
}

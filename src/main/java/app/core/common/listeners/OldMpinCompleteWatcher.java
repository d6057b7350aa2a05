package app.core.common.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.shared.core.util.AadhaarInput;
import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.ChangeMPINScreen;

/**
 * The old MPIN field: its clear icon shows with text, and Next turns on once the three MPINs are whole (4
 * digits).
 */
public class OldMpinCompleteWatcher extends AfterTextWatcher {
    private final ChangeMPINScreen screen;
    private final int row;

    public OldMpinCompleteWatcher(ChangeMPINScreen screen) {
        this(screen, 0);
    }

    OldMpinCompleteWatcher(ChangeMPINScreen screen, int row) {
        this.screen = screen;
        this.row = row;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ImageView[] clears = {ChangeMPINScreen.getClearImage1(screen), ChangeMPINScreen.getClearImage2(screen),
                ChangeMPINScreen.getClearImage3(screen)};
        clears[row].setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        boolean ready = true;
        for (EditText field : OldMpinOneWatcher.completes(screen)) {
            ready &= field.getText().toString().trim().matches("[0-9]{4}");
        }
        AadhaarInput.setNextEnabled(ChangeMPINScreen.getChangeMpinNextBtn(screen),
                ChangeMPINScreen.getNextImg(screen), ChangeMPINScreen.getNextTxt(screen), ready);
    }
}

package app.core.common.listeners;

import android.text.Editable;
import android.widget.EditText;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.ChangeMPINScreen;

/**
 * Digit 1 of the old MPIN: a digit moves on to the next box (after the row's last, to the next row), and the
 * row's boxes together fill its MPIN field.
 */
public class OldMpinOneWatcher extends AfterTextWatcher {
    private final ChangeMPINScreen screen;
    private final int row;
    private final int index;

    public OldMpinOneWatcher(ChangeMPINScreen screen) {
        this(screen, 0, 0);
    }

    OldMpinOneWatcher(ChangeMPINScreen screen, int row, int index) {
        this.screen = screen;
        this.row = row;
        this.index = index;
    }

    /** The rows' digit boxes (old, new, confirm MPIN). */
    static EditText[][] rows(ChangeMPINScreen screen) {
        return new EditText[][]{
                {ChangeMPINScreen.getOldMpinOne(screen), ChangeMPINScreen.getOldMpinTwo(screen),
                        ChangeMPINScreen.getOldMpinThree(screen), ChangeMPINScreen.getOldMpinFour(screen)},
                {ChangeMPINScreen.getNewMpinOne(screen), ChangeMPINScreen.getNewMpinTwo(screen),
                        ChangeMPINScreen.getNewMpinThree(screen), ChangeMPINScreen.getNewMpinFour(screen)},
                {ChangeMPINScreen.getConfirmMpinOne(screen), ChangeMPINScreen.getConfirmMpinTwo(screen),
                        ChangeMPINScreen.getConfirmMpinThree(screen),
                        ChangeMPINScreen.getConfirmMpinFour(screen)}};
    }

    /** The rows' whole MPIN fields. */
    static EditText[] completes(ChangeMPINScreen screen) {
        return new EditText[]{ChangeMPINScreen.getOldMpinEditComplete(screen),
                ChangeMPINScreen.getNewMpinEditComplete(screen),
                ChangeMPINScreen.getConfirmMpinEditComplete(screen)};
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditText[] boxes = rows(screen)[row];
        OtpEntry.onDigit(s, index, completes(screen)[row], boxes);
        if (index == boxes.length - 1 && s.length() == 1 && row + 1 < rows(screen).length) {
            rows(screen)[row + 1][0].requestFocus();
        }
    }
}

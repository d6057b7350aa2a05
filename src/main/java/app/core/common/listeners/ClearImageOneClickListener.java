package app.core.common.listeners;

import android.view.View;
import android.widget.EditText;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** The clear icon of the old MPIN: empties its row and puts the cursor back in its first box. */
public class ClearImageOneClickListener implements View.OnClickListener {
    private final ChangeMPINScreen screen;
    private final int row;

    public ClearImageOneClickListener(ChangeMPINScreen screen) {
        this(screen, 0);
    }

    ClearImageOneClickListener(ChangeMPINScreen screen, int row) {
        this.screen = screen;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        EditText[] boxes = OldMpinOneWatcher.rows(screen)[row];
        for (int i = boxes.length - 1; i >= 0; i--) boxes[i].setText("");
        OldMpinOneWatcher.completes(screen)[row].setText("");
        boxes[0].requestFocus();
    }
}

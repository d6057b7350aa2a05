/*
 * Key listener for one box of a CustomPinEditTextView, where index is that box's position in
 * editTexts; a backspace there moves focus back one box.
 */
package app.ui.widgets;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinEditTextView;

import kotlin.jvm.internal.Intrinsics;

public final class PinKeyListener implements View.OnKeyListener {

    public final int index;
    public final CustomPinEditTextView pinView;

    public PinKeyListener(int index, CustomPinEditTextView pinView) {
        this.index = index;
        this.pinView = pinView;
    }

    // On backspace, moves focus to the previous box with the cursor at its end.
    @Override
    public final boolean onKey( View view, int i, KeyEvent keyEvent) {

        CustomPinEditTextView pinView = this.pinView;

        Intrinsics.checkNotNullParameter(pinView, "this$0");
        // Only the key-down event is handled, so one press moves focus once rather than again on
        // key-up.
        if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int index = this.index;
            // Box 0 has no earlier box, so focus stays put.
            if (index != 0) {
                ((EditText) pinView.editTexts.get(index - 1)).requestFocus();
                ((EditText) pinView.editTexts.get(index - 1)).setSelection(((EditText) pinView.editTexts.get(index - 1)).length());
                // Returning false leaves the key event unconsumed, so the view's own handling
                // still runs.
                return false;
            }
        }
        return false;
    }
}

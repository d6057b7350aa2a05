package utils;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for one value in a small dialog (for screens whose layout has no field of its own for it):
 * the entered text, trimmed, goes to the callback when the user confirms.
 */
public final class InputPrompt {

    /** Told the confirmed text. */
    public interface Callback {
        void onEntered(String text);
    }

    private InputPrompt() {
    }

    public static void ask(Activity activity, String hint, int inputType, String confirmText, Callback callback) {
        EditText input = new EditText(activity);
        input.setInputType(inputType);
        input.setHint(hint);
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(confirmText, (dialog, which) -> callback.onEntered(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

package app.shared.core.util;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.ValidateAadhaarOTP;

import org.json.JSONObject;

/**
 * What the Aadhaar entry screens share: the number's checks and the state of their Next button.
 * An Aadhaar number has 12 digits, does not start with 0 or 1 and ends with a Verhoeff check
 * digit; a Virtual ID has 16 digits with a Verhoeff check digit.
 */
public class AadhaarInput {
    private static final int[][] D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 8, 7, 6, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    public static boolean verhoeff(String digits) {
        int c = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (d < 0 || d > 9) return false;
            c = D[c][P[i % 8][d]];
        }
        return c == 0;
    }

    public static boolean isValidAadhaar(String number) {
        return number != null && number.matches("[2-9][0-9]{11}") && verhoeff(number);
    }

    public static boolean isValidVid(String number) {
        return number != null && number.matches("[0-9]{16}") && verhoeff(number);
    }

    /** The digits of the fields, joined. */
    public static String joined(EditText... fields) {
        StringBuilder sb = new StringBuilder();
        for (EditText field : fields) {
            sb.append(field.getText().toString().trim());
        }
        return sb.toString();
    }

    /** Shows the Next button as active (or grey) and lets it be pressed (or not). */
    public static void setNextEnabled(View button, ImageView image, TextView text, boolean enabled) {
        button.setEnabled(enabled);
        text.setEnabled(enabled);
        image.setImageResource(enabled ? R.drawable.next_green : R.drawable.next_grey);
        text.setBackgroundResource(enabled ? R.drawable.background_next_btn : R.drawable.background_next_btn_grey);
    }

    /** Moves on to the next field once this one holds its digits. */
    public static void advance(EditText field, int length, View next) {
        if (field.getText().length() >= length && next != null) {
            next.requestFocus();
        }
    }

    /**
     * Delete in an empty field goes back to the previous one and deletes its last digit. True when
     * the key was used.
     */
    public static boolean backOnDelete(View view, int keyCode, KeyEvent event, EditText... fields) {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) return false;
        for (int i = 1; i < fields.length; i++) {
            if (fields[i] == view && fields[i].getText().length() == 0) {
                EditText previous = fields[i - 1];
                CharSequence text = previous.getText();
                if (text.length() > 0) previous.setText(text.subSequence(0, text.length() - 1));
                previous.requestFocus();
                previous.setSelection(previous.getText().length());
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the Next button on when the consent is given and the number is complete: the four
     * parts (12 digits) for an Aadhaar number, the single field (16 digits) for a Virtual ID.
     */
    public static void refresh(boolean aadhaarMode, boolean consent, EditText vidField, View button, ImageView image,
                               TextView text, EditText... parts) {
        int length = aadhaarMode ? joined(parts).length() : joined(vidField).length();
        setNextEnabled(button, image, text, consent && length == (aadhaarMode ? 12 : 16));
    }

    /**
     * Opens the OTP screen for a number the server sent an OTP for. pd may give the masked mobile
     * number ("maskmno"), the seconds to wait ("tout", 60 when absent) and the resends allowed
     * ("rtry", 3 when absent).
     */
    public static Intent otpIntent(Context context, String aadhaar, String linkType, boolean relink, JSONObject pd) {
        JSONObject data = pd == null ? new JSONObject() : pd;
        Intent intent = new Intent(context, ValidateAadhaarOTP.class);
        intent.putExtra("aadhaar_link_type", linkType);
        intent.putExtra("otp_type", "rgtadhr");
        intent.putExtra("aadhaarNumberStr", aadhaar);
        intent.putExtra("retryStr", data.optString("rtry", "3"));
        intent.putExtra("timeOutStr", data.optString("tout", "60"));
        intent.putExtra("manualStr", "TRUE");
        intent.putExtra("waitMsgStr", context.getString(R.string.waiting_for_otp));
        intent.putExtra("timeoutMsgStr", context.getString(R.string.otp_timeout));
        intent.putExtra("currentTimeInMillis", System.currentTimeMillis());
        intent.putExtra("masknum", data.optString("maskmno", ""));
        intent.putExtra("IS_RELINK", relink);
        return intent;
    }
}

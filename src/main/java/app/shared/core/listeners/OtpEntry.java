package app.shared.core.listeners;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.shared.core.util.AadhaarInput;

import in.gov.norbelix.negd.g2c.R;

import org.json.JSONObject;

/**
 * What the old-generation OTP screens' listeners share: the six digit boxes that fill the OTP field,
 * the check of a whole OTP with its wait dialog, the attempts text, the end of the wait and the
 * replies to a resend or a call (see OtpReplies for the replies that open an OTP screen).
 */
public final class OtpEntry {

    private OtpEntry() {
    }

    /**
     * A digit typed into box index: the next box opens and takes the focus, and the boxes' digits
     * together fill the OTP field.
     */
    public static void onDigit(Editable s, int index, EditText complete, EditText... boxes) {
        EditText next = index + 1 < boxes.length ? boxes[index + 1] : null;
        if (s.length() == 1 && next != null) {
            next.setEnabled(true);
            next.requestFocus();
        }
        String otp = AadhaarInput.joined(boxes);
        if (!complete.getText().toString().equals(otp)) {
            complete.setText(otp);
        }
    }

    /** Whether the text is a whole OTP (six digits). */
    public static boolean isWhole(CharSequence otp) {
        return otp.toString().trim().matches("[0-9]{6}");
    }

    /** The OTP of the field when it is whole; otherwise null, after the invalid-OTP message. */
    public static String wholeOtp(Context context, EditText field) {
        String otp = field.getText().toString().trim();
        if (isWhole(otp)) return otp;
        Toast.makeText(context, context.getString(R.string.invalid_otp), Toast.LENGTH_LONG).show();
        return null;
    }

    /** The wait dialog of a request ("Loading", not cancelable), shown. */
    public static SweetAlertDialog showWait(Context context) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(context.getString(R.string.loading));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** "(3 attempts left)". */
    public static void showAttemptsLeft(TextView text, int left) {
        text.setText("(" + left + " " + text.getContext().getString(R.string.attempts_left) + ")");
    }

    /** The wait is over: the waiting text hides, the retry options and "didn't receive" show. */
    public static void showTimeUp(View waiting, View didntReceive, View retryOptions) {
        waiting.setVisibility(View.INVISIBLE);
        if (didntReceive != null) didntReceive.setVisibility(View.VISIBLE);
        retryOptions.setVisibility(View.VISIBLE);
    }

    /**
     * A reply to a resend or a call: sent, the wait starts again (true); otherwise the server's
     * message shows and the retry options (if the screen has them in one view) come back (false).
     */
    public static boolean onRetryReply(Context context, JSONObject reply, CountDownTimer timer, View retryOptions) {
        if (OtpReplies.isSuccess(reply)) {
            timer.cancel();
            timer.start();
            return true;
        }
        OtpReplies.showError(context, reply);
        if (retryOptions != null) retryOptions.setVisibility(View.VISIBLE);
        return false;
    }
}

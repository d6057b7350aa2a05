package emailset;

import android.content.Intent;
import android.text.InputType;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetActivity;

/**
 * The set-email screen's buttons: kind 0 goes back; kind 1 takes the e-mail address and returns
 * it (EMAIL) to the account recovery screen, which asks for the MPIN before saving it.
 */
public final class EmailSetClickListener implements View.OnClickListener {
    private final EmailSetActivity activity;
    private final int kind;

    public EmailSetClickListener(EmailSetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        input.setHint("E-mail address");
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton("Next", (dialog, which) -> {
                    String email = input.getText().toString().trim();
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        activity.showToast("Enter a valid e-mail address");
                        return;
                    }
                    Intent result = new Intent();
                    result.putExtra("EMAIL", email);
                    if ("true".equalsIgnoreCase(activity.getIntent().getStringExtra("fromAccountRecovery"))) {
                        result.putExtra("action", "verifyMpin");
                    }
                    activity.setResult(EmailSetActivity.RESULT_OK, result);
                    activity.finish();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}

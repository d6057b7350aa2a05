package emailsupport;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportActivity;

/**
 * "Yes" of the send-feedback-by-mail dialog: opens an e-mail app addressed to the app's support
 * address (kind 0) or to the chosen department's address (kind 1).
 */
public final class FeedbackDialogListener implements View.OnClickListener {
    private final EmailSupportActivity activity;
    private final Dialog dialog;
    private final int kind;

    public FeedbackDialogListener(EmailSupportActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        String support = ((AppDataManager) activity.getViewModel().getDataManager())
                .getStringPreference(AppPreferencesHelper.PREF_APP_EMAIL_SUPPORT, "");
        String recipient = kind == 1 && activity.recipientEmail != null && !activity.recipientEmail.isEmpty()
                ? activity.recipientEmail : support;
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            activity.showToast("No e-mail app found");
        }
    }
}

package app.core.base.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.AccountRecoveryOptionScreen;
import org.json.JSONObject;

/**
 * Reply with the recovery options (frecopt): each option shows its value (or that it is not set) with "Set" or
 * "Update"; an email not yet verified gets its mark. Without a reply, Retry shows.
 */
public class RecoveryOptionsCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final AccountRecoveryOptionScreen screen;

    public RecoveryOptionsCallback(AccountRecoveryOptionScreen screen) {
        this.screen = screen;
    }

    /** A set option shows its value, "Update" and its menu; one not set what to add and "Set". */
    private static void show(TextView message, TextView set, ImageView menu, String value, int addRes) {
        if (value.isEmpty()) {
            message.setText(addRes);
        } else {
            message.setText(value);
        }
        set.setText(value.isEmpty() ? R.string.set_txt : R.string.update);
        menu.setVisibility(value.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onApiCallComplete(String response) {
        AccountRecoveryOptionScreen.getProgressLay(screen).setVisibility(View.GONE);
        JSONObject reply = ApiRequestTask.reply(response);
        if (!OtpReplies.isSuccess(reply)) {
            AccountRecoveryOptionScreen.getScrollView(screen).setVisibility(View.GONE);
            AccountRecoveryOptionScreen.getRetryLay(screen).setVisibility(View.VISIBLE);
            OtpReplies.showError(screen, reply);
            return;
        }
        AccountRecoveryOptionScreen.getRetryLay(screen).setVisibility(View.GONE);
        AccountRecoveryOptionScreen.getScrollView(screen).setVisibility(View.VISIBLE);
        JSONObject pd = reply.optJSONObject("pd") == null ? reply : reply.optJSONObject("pd");
        String altNumber = pd.optString("amno");
        String email = pd.optString("email");
        boolean questionsSet = !pd.optString("quesid").isEmpty();
        show(AccountRecoveryOptionScreen.getAltMnoMsgTxt(screen),
                AccountRecoveryOptionScreen.getSetAltNumberTxt(screen),
                        AccountRecoveryOptionScreen.getAltMenuImg(screen), altNumber,
                R.string.add_alt_mob_num);
        show(AccountRecoveryOptionScreen.getEmailMsgTxt(screen), AccountRecoveryOptionScreen.getSetEmailTxt(screen),
                AccountRecoveryOptionScreen.getEmailMenuImg(screen), email,
                R.string.add_email_address);
        AccountRecoveryOptionScreen.getEmailVerifiedImg(screen).setVisibility(!email.isEmpty() && !"1".equals(
                pd.optString("emailflag"))
                ? View.VISIBLE : View.GONE);
        AccountRecoveryOptionScreen.getSecurityQuesMsgTxt(screen).setText(questionsSet ? R.string.security_questions_set
                : R.string.recovery_question_text_not_set);
        AccountRecoveryOptionScreen.getSetSecurityQuesTxt(screen).setText(questionsSet ? R.string.update
                : R.string.set_txt);
    }
}

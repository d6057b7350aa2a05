package selectrecovery;

import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsActivity;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.SelectAccountRecovery;

/**
 * The recovery choices of the forgot-MPIN flow: 0 back; 1 an OTP to the alternate number; 2 an
 * OTP to the e-mail address; 3 the security questions.
 */
public final class RecoveryClickListener implements View.OnClickListener {
    private final SelectAccountRecovery activity;
    private final int kind;

    public RecoveryClickListener(SelectAccountRecovery activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                requestOtp(activity.accountNumber, "");
                break;
            case 2:
                requestOtp("", activity.email);
                break;
            default:
                Intent intent = new Intent(activity, ForgotMpinQuestionsActivity.class);
                intent.putExtra("quesIds", activity.questionIds);
                intent.putExtra("mobileNumberStr", activity.mobileNumber);
                intent.putExtra("FROM_ACCOUNT_SETTING", activity.fromAccountSetting);
                activity.startActivity(intent);
                break;
        }
    }

    private void requestOtp(String accountNumber, String email) {
        if (!activity.isNetworkConnected()) {
            activity.showToast("No internet connection");
            return;
        }
        activity.showLoading();
        activity.getViewModel().sendRequest(activity.mobileNumber, accountNumber, email);
    }
}

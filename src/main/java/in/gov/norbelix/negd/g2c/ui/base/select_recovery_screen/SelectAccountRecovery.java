/*
 * Shows the account recovery options and hands a successful OTP request on to the OTP entry
 * screen. On create it reads question ids, email, account number and mobile number from the
 * launching intent. It hides each option whose value is empty and attaches a RecoveryClickListener
 * to the back button and to each option. The bound view model gets this activity as its navigator.
 * Its onOtpSuccess forwards the reply's timing fields and the chosen identifier to
 * AlterMobileRecoveryActivity and closes this screen, while onError hides the loader and shows a
 * toast.
 */
package in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryActivity;

import utils.AnalyticsUtils;

import selectrecovery.RecoveryClickListener;
import selectrecovery.SelectAccountRecoveryNavigator;

import in.gov.norbelix.negd.g2c.databinding.SelectAccountRecoveryBinding;
public class SelectAccountRecovery extends BaseActivity<SelectAccountRecoveryBinding, SelectAccountRecoveryViewModel> implements SelectAccountRecoveryNavigator {

    /**
     * Static, so the value outlives this activity and is shared by every instance; each onCreate
     * overwrites it from the intent, and onOtpSuccess passes it on.
     */
    public static boolean fromAccountSetting = false;
    public SelectAccountRecoveryViewModel viewModel;
    public SelectAccountRecoveryBinding binding;
    /**
     * These empty defaults apply only when there is no intent; otherwise onCreate replaces all
     * three with the extras before the emptiness checks below read them.
     */
    public String questionIds = "", email = "", accountNumber = "";
    public String mobileNumber;

    @Override
    public SelectAccountRecoveryViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_account_recovery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        // The navigator must be set before any request runs, or the view model's onOtpSuccess and
        // onError calls would have no target.
        viewModel.setNavigator(this);

        binding.toolbar.title.setText(getString(R.string.select_recovery_options));
        // the second argument selects the action the listener performs
        binding.toolbar.backButton.setOnClickListener(new RecoveryClickListener(this, 0));
        if (getIntent() != null) {
            // Defaults to false when the launching intent omits the extra.
            fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
            questionIds = getIntent().getStringExtra("quesIds");
            email = getIntent().getStringExtra("email");
            accountNumber = getIntent().getStringExtra("amno");
            mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        }
        // Each option depends only on its own value: with an empty email and a non-empty account
        // number, only the email option is hidden. The alternate mobile option is tied to the
        // account number, not to the mobile number.
        if (questionIds.isEmpty()) binding.securityQuestionOption.setVisibility(View.GONE);
        if (email.isEmpty()) binding.emailOption.setVisibility(View.GONE);
        if (accountNumber.isEmpty()) binding.alternateMobileOption.setVisibility(View.GONE);

        // The texts are filled in even when their option has just been hidden.
        binding.alternateMobileText.setText(getResources().getString(R.string.send_otp_on_account_number, accountNumber));
        binding.emailText.setText(getResources().getString(R.string.verify_email, email));


        binding.alternateMobileOption.setOnClickListener(new RecoveryClickListener(this, 1));
        binding.emailOption.setOnClickListener(new RecoveryClickListener(this, 2));
        binding.securityQuestionOption.setOnClickListener(new RecoveryClickListener(this, 3));
    }

    @Override
    public void onOtpSuccess(OtpLoginResponse otpLoginResponse, String recType) {
        hideLoading();
        Intent alterNativeIntent = new Intent(SelectAccountRecovery.this, AlterMobileRecoveryActivity.class);
        alterNativeIntent.putExtra("FROM_ACCOUNT_SETTING", fromAccountSetting);
        // The pd fields of the reply are copied one by one into string-named extras for the next
        // screen.
        alterNativeIntent.putExtra("retryStr", otpLoginResponse.getPd().getRtry());
        alterNativeIntent.putExtra("timeOutStr", otpLoginResponse.getPd().getTout());
        alterNativeIntent.putExtra("manualStr", otpLoginResponse.getPd().getMan());
        alterNativeIntent.putExtra("waitMsgStr", otpLoginResponse.getPd().getWmsg());
        alterNativeIntent.putExtra("timeoutMsgStr", otpLoginResponse.getPd().getTmsg());
        // Records when this reply arrived, so the next screen receives the time at which the OTP
        // was sent.
        alterNativeIntent.putExtra("currentTimeInMillis", System.currentTimeMillis());
        alterNativeIntent.putExtra("mobileNumberStr", mobileNumber);
        alterNativeIntent.putExtra("rectype", recType);
        // Only one identifier is forwarded. "email" sends the email, and any other recType sends
        // amno.
        if (recType.equalsIgnoreCase("email"))
            alterNativeIntent.putExtra("email", email);
        else alterNativeIntent.putExtra("amno", accountNumber);
        startActivity(alterNativeIntent);
        // Finishing removes this screen, so back from the OTP screen does not return here.
        finish();
    }


    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.error_msg));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen logs the screen name again.
        AnalyticsUtils.sendScreenNameAnalytics(this, "Select Account Recovery Screen");
    }
}

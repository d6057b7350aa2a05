/*
 * Lets the user enter the recovery OTP, ask for a resend or, on the account path, ask for a call.
 * On create it reads mobile number, amno, email and rectype from the intent and sets the message
 * and resend texts to suit email or account recovery. It then starts a resend timer and attaches
 * AlterMobileClickListener to the back button, the timer and the action button. The view model
 * reports back through the navigator methods. onSuccess saves the mobile number and opens
 * UpdateMpinActivity, and onOtpRetrySuccess shows a toast and may restart the timer.
 */
package in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;

import java.util.Objects;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.AlterMobileRecoveryBinding;
import alterrecovery.AlterMobileClickListener;
import alterrecovery.AlterMobileRecoveryNavigator;

public class AlterMobileRecoveryActivity extends BaseActivity<AlterMobileRecoveryBinding, AlterMobileRecoveryViewModel> implements AlterMobileRecoveryNavigator {
    public static final int DEFAULT_INDEX = 0;
    /**
     * 120000 ms is two minutes; the same value is used both for the first timer start and for
     * restarts after a resend.
     */
    public final long timeoutMillis = 120000L;
    public String mobileNumber, recType;
    public AlterMobileRecoveryBinding binding;
    public AlterMobileRecoveryViewModel viewModel;
    public String amno, email;

    @Override
    public AlterMobileRecoveryViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Hides the loader. The view model calls it after every parsed IVR response.
     */
    @Override
    public void HideLoader() {
        hideLoading();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alter_mobile_recovery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        // The navigator is set before the listeners are attached, so any request they trigger can
        // report back here.
        viewModel.setNavigator(this);
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        amno = getIntent().getStringExtra("amno");
        email = getIntent().getStringExtra("email");
        // rectype must be present, because equalsIgnoreCase is called on it next. "email" selects
        // the email layout, and any other value selects the account-number layout.
        recType = getIntent().getStringExtra("rectype");

        if (recType.equalsIgnoreCase("email")) {
            binding.messageText.setText(getResources().getString(R.string.otp_msg_email_title, email));
            // The call-me-now button is hidden only for email recovery, so only the account-number
            // path keeps it visible.
            findViewById(R.id.call_me_now_button).setVisibility(View.GONE);
            binding.resendText.setText(getResources().getString(R.string.i_did_not_receive_email_msg));
        } else {
            binding.resendText.setText(getResources().getString(R.string.resend_otp));
            // Html.fromHtml renders the markup in the string resource after amno has been
            // inserted.
            binding.messageText.setText(Html.fromHtml(getResources().getString(R.string.mobile_number_registered_on_account, amno)));

        }
        // the second argument selects the action the listener performs
        binding.backButton.setOnClickListener(new AlterMobileClickListener(this, 0));
        // The timer starts as soon as the screen is created, before the user does anything.
        binding.resendTimer.startTimer(timeoutMillis);
        binding.resendTimer.setOnClickListener(new AlterMobileClickListener(this, 1));
        binding.actionButton.setOnClickListener(new AlterMobileClickListener(this, 2));
    }


    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void onSuccess() {
        hideLoading();
        ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
        Intent updateMpinIntent = new Intent(AlterMobileRecoveryActivity.this, UpdateMpinActivity.class);
        // The MPIN screen always receives false here, because this activity never reads the flag
        // it was given.
        updateMpinIntent.putExtra("FROM_ACCOUNT_SETTING", false);
        updateMpinIntent.putExtra("mobileNumberStr", mobileNumber);
        updateMpinIntent.putExtra("rectype", recType);
        startActivity(updateMpinIntent);
        finish();
    }

    @Override
    public void onOtpRetrySuccess() {
        hideLoading();
        Toast.makeText(AlterMobileRecoveryActivity.this, R.string.otp_send_success, Toast.LENGTH_LONG).show();
        // The timer restarts only when its text equals the cancel string; otherwise a running
        // countdown is left alone. requireNonNull throws if the timer text is null.
        if (Objects.requireNonNull(binding.resendTimer.getText()).equalsIgnoreCase(getResources().getString(R.string.cancel))) {
            binding.resendTimer.restartTimer(timeoutMillis);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen logs it again.
        AnalyticsUtils.sendScreenNameAnalytics(this, "Alternate Mobile Recovery Screen");

    }
}

/*
 * Verifies a six-character OTP sent to a mobile number, for either registration or MPIN recovery
 * depending on the OTP type read from the launching intent. onCreate reads the number, type and
 * retry counts from the intent, starts a 120-second countdown on the timer view, and then either
 * registers an SMS receiver or first asks for SMS permissions. A received SMS fills the input and
 * submits it through onNextClick. The view model performs the check, resend and IVR call and
 * reports back through the navigator callbacks, which hide the loading indicator and then move to
 * the next screen or restart the timer.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_validate_otp;

import in.gov.norbelix.negd.g2c.R;
import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpNavigator;
import otp.OtpCountdownTask;

import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.SelectAccountRecovery;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;
import in.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver;

import jn.OtpActionListener;

import utils.HomeIntentHelper;
import utils.AnalyticsUtils;
import utils.StateUtils;
import utils.SmsPermissionUtils;

import in.gov.norbelix.negd.g2c.databinding.CommonValidateOtpBinding;
/**
 * Acts both as the navigator that the view model reports results to and as the OTP action
 * listener, so each request it starts ends in one of its success or error callbacks.
 */
public class CommonValidateOtpActivity extends BaseActivity<CommonValidateOtpBinding, CommonValidateOtpViewModel>
        implements CommonValidateOtpNavigator, OtpActionListener {

    public String mobileNumber;
    public String otpTypeValue;
    public OTPTypeEnum otpTypeEnum;
    public CommonValidateOtpViewModel viewModel;
    public CommonValidateOtpBinding binding;
    public String retryCountStr;
    public Handler handler;
    public SmsBroadcastReceiver smsReceiver;
    public IntentFilter smsIntentFilter;
    /**
     * 1000 * 120 = 120000 ms, two minutes, used both for the first countdown and for every
     * restart.
     */
    public final long timeoutMillis = 1000 * 120;
    /**
     * These defaults are overwritten in onCreate from the retry string, and a value of 0 or below
     * blocks further requests.
     */
    public int otpRetryCount = 1;
    public int ivrRetryCount = 1;
    /**
     * Passed on unchanged to whichever recovery or MPIN screen follows a successful check.
     */
    public boolean fromAccountSetting = false;

    @Override
    public CommonValidateOtpViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558475;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        otpTypeEnum = OTPTypeEnum.detachFrom(getIntent());
        otpTypeValue = getIntent().getStringExtra("otp_type");
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        retryCountStr = getIntent().getStringExtra("retryStr");
        String invalidOtpStr = getIntent().getStringExtra("timeOutStr");
        String manualStr = getIntent().getStringExtra("manualStr");
        String waitMsgStr = getIntent().getStringExtra("waitMsgStr");
        String timeoutMsgStr = getIntent().getStringExtra("timeoutMsgStr");
        long currentTimeInMillis = getIntent().getLongExtra("currentTimeInMillis", 0L);

        // Both counts are parsed from the same retry string through StateUtils, and parseInt
        // throws NumberFormatException if the returned text is not an integer, which would end
        // onCreate.
        otpRetryCount = Integer.parseInt(StateUtils.getOTPCount(retryCountStr));
        ivrRetryCount = Integer.parseInt(StateUtils.getIVRCount(retryCountStr));


        // The two cases differ only in which text view shows the message, with the number prefixed
        // by +91-. Any other type leaves both views as laid out.
        switch (otpTypeEnum) {
            case FORGET_MPIN:
                binding.otpSmsExpTV.setVisibility(View.GONE);
                binding.otpSmsExpTVLarge.setVisibility(View.VISIBLE);
                binding.otpSmsExpTVLarge.setTextSpanned(getResources().getString(R.string.otp_sent_to_mobile, "+91-" + mobileNumber));
                break;
            case REGISTER:
                binding.otpSmsExpTV.setVisibility(View.VISIBLE);
                binding.otpSmsExpTVLarge.setVisibility(View.GONE);
                binding.otpSmsExpTV.setTextSpanned(getResources().getString(R.string.otp_sent_to_mobile, "+91-" + mobileNumber));
                break;
            default:
                break;
        }
        // The countdown starts before the permission request, so it runs whatever the user
        // answers.
        startTimer();
        if (!SmsPermissionUtils.hasSMSPermission(this)) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_SMS);
            // Request code 1 is the value matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.READ_SMS,
                            Manifest.permission.RECEIVE_SMS
                    },
                    1
            );
        } else {
            // With permission already held, the receiver is registered at once and no dialog
            // appears.
            onOtpFetch();
        }
        handler = new Handler();
        // The handler must exist before the task runs, and onDestroy removes this same task's
        // callbacks from it.
        otpTimerRunnable.run();
    }

    /**
     * Field initializers run during construction, before onCreate, so the task already exists when
     * onCreate runs it.
     */
    public final OtpCountdownTask otpTimerRunnable = new OtpCountdownTask(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        handler.removeCallbacks(otpTimerRunnable);
        // The null checks stop a second unregister when messageReceived has already removed the
        // receiver. It is unregistered from the application context it was registered on.
        if (smsReceiver != null && smsIntentFilter != null) {
            getApplicationContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Validate OTP Screen");
    }

    @Override
    public void onBackButtonClick() {
        finish();
    }

    @Override
    public void messageReceived(String messageText) {
        // Unregistering first means only the first matching SMS is handled, and the null
        // assignment keeps onDestroy from unregistering it again.
        if (smsReceiver != null) {
            if (smsIntentFilter != null) {
                getApplicationContext().unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
        }
        binding.validateotpET.setText(messageText);
        // The text is submitted only if it is exactly six characters; otherwise it stays in the
        // field for the user.
        onNextClick();
    }

    public void onOtpFetch() {
        smsReceiver = new SmsBroadcastReceiver();
        // bindListener is static on the receiver class, and the listener passes each message to
        // messageReceived.
        SmsBroadcastReceiver.bindListener(s -> {
            messageReceived(s);
        });
        // Setting intent filter as SMS_RECEIVED_ACTION
        smsIntentFilter = new IntentFilter();
        smsIntentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        smsIntentFilter.addCategory("com.umang.sms.read.cat");
        // Registered on the application context, so both unregister calls must use that same
        // context.
        getApplicationContext().registerReceiver(smsReceiver,
                smsIntentFilter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first result, READ_SMS, is checked, and hasSMSPermission is checked again
            // before the receiver is registered.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (SmsPermissionUtils.hasSMSPermission(this)) {
                    onOtpFetch();
                }
            } else {
                // A refusal only shows this toast, and the OTP can still be typed by hand.
                Toast.makeText(this, "No Permission granted", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onNextClick() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Next Button", "clicked", "On Registration OTP VERIFY Next Button");
        // For example, "12345" is ignored without feedback, while "123456" is sent for checking.
        if (binding.validateotpET.getText() != null && binding.validateotpET.getText().toString().length() == 6) {
            hideKeyboard();
            showLoading();
            // The outcome arrives in onCheckOtpSuccess or onCheckOtpError, which hide the loading
            // indicator shown above.
            viewModel.doCheckForOTP(mobileNumber, this, otpTypeValue,
                    binding.validateotpET.getText().toString(), otpTypeEnum);
        }
    }

    @Override
    public void onCheckOtpError(String errorStr) {
        // Only the loading indicator is cleared here, and no message is shown by this class.
        hideLoading();
    }

    @Override
    public void onCheckOtpSuccess(OtpRegisterResponse response) {
        hideLoading();
        switch (otpTypeEnum) {
            case REGISTER: {
                AnalyticsUtils.sendSignUpEventAnalytics(this, "mobile");
                // This branch opens the logged-in home screen and does not call finish.
                Intent homeIntent = HomeIntentHelper.getLoggedInUserHomeIntent(this);
                startActivity(homeIntent);
                Toast.makeText(this, R.string.login_successful, Toast.LENGTH_LONG).show();
            }
            break;
            case FORGET_MPIN: {
                String quesIds = response.getQuesid();
                String amno = response.getAmno();
                String email = response.getEmail();
                // If any of the question ids, amno or email is non-empty, the user goes to account
                // recovery with all three. For example, empty question ids and amno with a
                // non-empty email still lead there. Only when all three are empty does the flow go
                // straight to updating the MPIN.
                if (!quesIds.isEmpty() || !amno.isEmpty() || !email.isEmpty()) {
                    Intent loginRegisterIntent = new Intent(CommonValidateOtpActivity.this, SelectAccountRecovery.class);
                    loginRegisterIntent.putExtra("FROM_ACCOUNT_SETTING", fromAccountSetting);
                    loginRegisterIntent.putExtra("quesIds", quesIds);
                    loginRegisterIntent.putExtra("email", email);
                    loginRegisterIntent.putExtra("amno", amno);
                    loginRegisterIntent.putExtra("mobileNumberStr", mobileNumber);
                    startActivity(loginRegisterIntent);
                    // finish takes the OTP screen off the back stack, so Back does not return to
                    // it.
                    finish();
                } else {
                    Intent loginRegisterIntent = new Intent(CommonValidateOtpActivity.this, UpdateMpinActivity.class);
                    loginRegisterIntent.putExtra("mobileNumberStr", mobileNumber);
                    loginRegisterIntent.putExtra("FROM_ACCOUNT_SETTING", fromAccountSetting);
                    startActivity(loginRegisterIntent);
                    finish();
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onIVRError(String errMsg) {
        hideLoading();
    }

    @Override
    public void onIVRSuccess(IvrCallResponse responeObject) {
        hideLoading();
        // Each level is null-checked, and if no retry value comes back the previous IVR count is
        // kept.
        if (responeObject != null && responeObject.getPd() != null && responeObject.getPd().getRtry() != null) {
            ivrRetryCount = Integer.parseInt(StateUtils.getIVRCount(responeObject.getPd().getRtry()));
        }
        // After each successful call request the countdown restarts and the IVR button is hidden
        // again.
        startTimer();
    }

    @Override
    public void onOtpRetrySuccess() {
        hideLoading();
        Toast.makeText(this, R.string.otp_sent, Toast.LENGTH_LONG).show();
        // The timer restarts only when the view shows the resend-OTP string.
        if (binding.timerView.getText().equalsIgnoreCase(getResources().getString(R.string.resend_otp))) {
            startRetry();
        }
    }

    @Override
    public void onOtpRetryError(String errMsg) {
        hideLoading();
        Toast.makeText(this, errMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRetryButtonCLicked() {
        // A retry is sent only once the timer has ended. With no retries left, the timer text is
        // replaced instead.
        if (otpRetryCount > 0) {
            // A resend tapped while the countdown runs is ignored without any message.
            if (!binding.timerView.isTimerRunning()) {
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Retry Button", "clicked", "On Registration Retry Button");
                showLoading();
                // The outcome comes back in onOtpRetrySuccess or onOtpRetryError.
                viewModel.doRetryForOTP(mobileNumber, this, otpTypeValue, otpTypeEnum);
            }
        } else {
            binding.timerView.setText(getString(R.string.didnt_receive_otp_resend));
        }
    }

    @Override
    public void onCallMeCLick() {
        // The call request needs both IVR retries left and an ended timer. With none left, only
        // the button colour changes.
        if (ivrRetryCount > 0) {
            // A call request tapped while the countdown runs is ignored without any message.
            if (!binding.timerView.isTimerRunning()) {
                showLoading();
                viewModel.doIVRCall(mobileNumber, otpTypeValue, "ivr", otpTypeEnum);
            }
        } else {
            binding.ivrButtonTV.setTextColor(getResources().getColor(2131100631));
        }
    }

    public void startRetry() {
        binding.ivrButtonTV.setVisibility(View.GONE);
        // Unlike startTimer, this goes through restartTimer on the timer view, with the same
        // two-minute timeout.
        binding.timerView.restartTimer(timeoutMillis);
    }

    public void startTimer() {
        // The IVR button is hidden whenever a countdown begins.
        binding.ivrButtonTV.setVisibility(View.GONE);
        binding.timerView.startTimer(timeoutMillis);
    }
}

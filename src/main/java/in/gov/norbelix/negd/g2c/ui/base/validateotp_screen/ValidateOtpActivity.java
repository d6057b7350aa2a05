package in.gov.norbelix.negd.g2c.ui.base.validateotp_screen;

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

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import java.util.Objects;

import jn.ValidateOtpNavigator;
import jn.OtpActionListener;
import in.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver;
import listeners.BearerRefreshListener;
import jn.OtpTimerRunnable;

import utils.HomeIntentHelper;
import utils.AnalyticsUtils;
import utils.StateUtils;
import utils.SmsPermissionUtils;

import in.gov.norbelix.negd.g2c.databinding.ValidateOtpActivityBinding;
public class ValidateOtpActivity extends BaseActivity<ValidateOtpActivityBinding, ValidateOtpViewModel> implements ValidateOtpNavigator, OtpActionListener {

    public ValidateOtpActivityBinding binding;
    public ValidateOtpViewModel validateOtpViewModel;
    public String userNumber;
    public SmsBroadcastReceiver smsReceiver;
    public IntentFilter intentFilter;
    public String serviceId;
    /**
     * 1000 * 120 = 120000 ms, so each OTP countdown runs for two minutes.
     */
    public final long timeoutMillis = 1000 * 120; // OTP retry timer
    public Handler handler;
    public final OtpTimerRunnable timerRunnable = new OtpTimerRunnable(this);
    public String intentValue = "";
    public int ivrRetryCount = 1;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558579;
    }

    @Override
    public ValidateOtpViewModel getViewModel() {
        return validateOtpViewModel;
    }

    /**
     * Overridden method to set message from SMS broadcaster to login
     *
     * @param message SMS Content
     */
    @Override
    public void messageReceived(String message) {
        if (smsReceiver != null && intentFilter != null) {
            getApplicationContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        binding.otpEditText.setText(message);
        // Verification starts at once, with no tap, once the OTP text is placed in the field.
        onVerifyClick();
    }


    /**
     * Overridden method to finish the current activity
     */
    @Override
    public void onBackButtonClick() {
        finish();
    }

    /**
     * Overridden method that requests an IVR call, or highlights the call option when no retries are left
     */
    @Override
    public void onCallMeCLick() {
        if (ivrRetryCount > 0) {
            if (binding.otpTimerView.isTimerRunning())
                return;
            showLoading();
            validateOtpViewModel.doIVRCall(userNumber, "loginmob", "ivr", null);
        } else {
            binding.callMeText.setTextColor(getResources().getColor(2131100631));
        }
    }

    /**
     * Overridden method that initialize the current activity
     *
     * @param savedInstanceState bundle for the last saved activity state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before the timer or SMS setup, so view model callbacks always have
        // a target.
        validateOtpViewModel.setNavigator(this);
        binding = getViewDataBinding();
        userNumber = getIntent().getStringExtra("UserNumber");
        startTimer();
        // The handler is assigned before the timer runnable first runs; onDestroy removes its
        // callbacks from this handler.
        handler = new Handler();
        timerRunnable.run();
        if (SmsPermissionUtils.hasSMSPermission(this)) {
            onOtpFetch();
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_SMS);
            // Request code 1 must match the check in onRequestPermissionsResult, or the receiver
            // is never registered after a grant.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS}, 1);
        }
    }

    /**
     * Overridden method that hides the loader and stops the timer runnable
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        handler.removeCallbacks(timerRunnable);
        if (smsReceiver != null) {
            getApplicationContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    /**
     * Overridden method to hide loading when login response is failed
     */
    @Override
    public void onHideLoader() {
        hideLoading();

    }

    /**
     * Overridden method to hide loading when error is failed
     *
     * @param message error message
     */
    @Override
    public void onIVRError(String message) {
        hideLoading();
    }

    /**
     * Overridden method to hide loading when IVR response is success
     *
     * @param response IVR response
     */
    @Override
    public void onIVRSuccess(IvrCallResponse response) {
        hideLoading();
        // A missing pd or rtry keeps the previous retry count. A non-numeric count makes parseInt
        // throw NumberFormatException.
        if (response != null && response.getPd() != null) {
            {
                if (response.getPd().getRtry() != null) {
                    ivrRetryCount = Integer.parseInt(StateUtils.getIVRCount(response.getPd().getRtry()));
                }
            }
        }
        // The countdown restarts after every successful IVR request, whether or not the count was
        // updated.
        startTimer();
    }

    /**
     * Registers the SMS broadcast receiver that reads the incoming OTP
     */
    public void onOtpFetch() {
        smsReceiver = new SmsBroadcastReceiver();
        SmsBroadcastReceiver.bindListener(new BearerRefreshListener(this, 0));
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        intentFilter.addCategory("com.umang.sms.read.cat");
        getApplicationContext().registerReceiver(smsReceiver, intentFilter);
    }

    /**
     * Overridden method that hide loader with the error
     *
     * @param message error message
     */
    @Override
    public void onOtpLoginError(String message) {
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Overridden method that hide loader on success
     */
    @Override
    public void onOtpLoginSuccess() {
        hideLoading();
        // The timer is restarted only when the timer view shows that exact string resource,
        // compared case-insensitively. A null text throws here.
        if (Objects.requireNonNull(binding.otpTimerView.getText()).equalsIgnoreCase(getResources().getString(R.string.resend_otp))) {
            startRetry();
        }
    }

    /**
     * Overridden method that hide loading with the error
     *
     * @param message error message
     */
    @Override
    public void onOtpRetryError(String message) {
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Overridden method that hide loading
     */
    @Override
    public void onOtpVerifyError() {
        hideLoading();
    }

    /**
     * Overridden method that hide loading with the success
     */
    @Override
    public void onOtpVerifySuccess() {
        hideLoading();
        AnalyticsUtils.sendLoginEventAnalytics(this, "mobile_otp");
        // Home is launched first, so a pending service screen opens on top of it.
        Intent launchIntent = HomeIntentHelper.getLoggedInUserHomeIntent(this);
        startActivity(launchIntent);
        Toast.makeText(this, R.string.login_successful, Toast.LENGTH_LONG).show();

        // Failures in the pending-service redirect are caught, so finish() below always runs after
        // a successful login.
        try {
            serviceId = validateOtpViewModel.getDataManager().getStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID,"");
            intentValue = validateOtpViewModel.getDataManager().getStringPreference(AppPreferencesHelper.INTENT_VALUE,"");
            // The redirect happens only when both the stored service id and intent value are
            // non-empty.
            if(!serviceId.isEmpty() && !intentValue.isEmpty()){
                Intent intent = new Intent(ValidateOtpActivity.this, CommonWebViewActivity.class);
                intent.putExtra("service_url", validateOtpViewModel.getDataManager().getStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL,""));
                intent.putExtra("service_id", validateOtpViewModel.getDataManager().getStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID,""));
                intent.putExtra("service_language", validateOtpViewModel.getDataManager().getStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE,""));

                // Values other than "100" and "200" still open the web view, but without a service
                // name.
                switch (intentValue) {
                    case "100":
                        intent.putExtra("service_name", validateOtpViewModel.getDataManager().getStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME,""));
                        break;
                    case "200":
                        intent.putExtra("service_name", getString(R.string.schemes));
                        intent.putExtra("scheme_name", validateOtpViewModel.getDataManager().getStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME,""));
                        intent.putExtra("from_scheme", "true");
                        intent.putExtra("show_my_scheme_logo", true);
                        intent.putExtra("is_start_all_scheme", true);
                        break;
                }

                // The intent value is cleared before launch, so the same redirect is not repeated
                // at the next login.
                validateOtpViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.INTENT_VALUE,"");
                startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Overridden method to manage the broadcaster permission
     *
     * @param requestCode  task id for permission
     * @param permissions  array of permissions to take action
     * @param grantResults result for the requested permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first grant result is checked. Permission is then re-checked before the
            // receiver is registered.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (SmsPermissionUtils.hasSMSPermission(ValidateOtpActivity.this))
                    onOtpFetch();
            } else
                Toast.makeText(this, "No Permission granted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overridden method that send the current screen for analytics purpose
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Validate OTP Screen");
    }

    /**
     * Overridden method to start the Validate Otp Service on button click and on the condition
     */
    @Override
    public void onRetryButtonCLicked() {
        // A new OTP is requested only once the countdown has ended.
        if (binding.otpTimerView.isTimerRunning())
            return;
        showLoading();
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Retry Button", "clicked", "Validate OTP Screen");
        validateOtpViewModel.doLoginWithOtp(userNumber, ValidateOtpActivity.this);
    }

    /**
     * Overridden method that hit the service after checking all the conditions
     */
    @Override
    public void onVerifyClick() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Verify Button", "clicked", "Validate OTP Screen");
        // A request is sent only for exactly six characters. Other lengths log the click and do
        // nothing else.
        if (binding.otpEditText.getText() != null && binding.otpEditText.getText().toString().length() == 6) {
            showLoading();
            if (!AnalyticsUtils.isDoubleClick())
                validateOtpViewModel.verifyOtp(binding.otpEditText.getText().toString(), userNumber);
        }
    }

    /**
     * Both timer starters hide the call option. This one restarts a running countdown instead of
     * starting a fresh one.
     */
    public void startRetry(){
        binding.callMeText.setVisibility(View.GONE);
        binding.otpTimerView.restartTimer(timeoutMillis);
    }

    public void startTimer(){
        binding.callMeText.setVisibility(View.GONE);
        binding.otpTimerView.startTimer(timeoutMillis);
    }
}

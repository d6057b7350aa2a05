/*
 * Verifies the OTP for a mobile number change. It reads the number and the mpin from the intent
 * extras mobile and mpin, passes timeoutMillis to startTimer, and sets three click listeners. When
 * the view model reports success, the number is stored as the current mobile number and the screen
 * returns result code 101 with ALT_NUM_VERIFY "true". A successful resend may restart the timer.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen;

import in.gov.norbelix.negd.g2c.R;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.util.Objects;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.ChangeMobileOtpBinding;
import xh.ChangeMobileClickListener;
import xh.ChangeMobileOtpNavigator;

public class ChangeMobileOtpActivity extends BaseActivity<ChangeMobileOtpBinding, ChangeMobileOtpViewModel> implements ChangeMobileOtpNavigator {
    public static final int DEFAULT_RESULT_CODE = 0;
    public String mobileNumber, mpin;
    /**
     * 120000 ms is two minutes; the same length is used at creation and on restart.
     */
    public final long timeoutMillis = 120000;
    public ChangeMobileOtpViewModel viewModel;
    public ChangeMobileOtpBinding binding;


    @Override
    public ChangeMobileOtpViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558471;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);

        binding.a.setOnClickListener(new ChangeMobileClickListener(this, 0));
        mobileNumber = getIntent().getStringExtra("mobile");
        mpin = getIntent().getStringExtra("mpin");
        binding.k.startTimer(timeoutMillis);
        binding.k.setOnClickListener(new ChangeMobileClickListener(this, 1));
        binding.b.setOnClickListener(new ChangeMobileClickListener(this, 2));
    }

    /**
     * Writing PREF_MOBILE_NUMBER matters because ChangeMobileOtpViewModel reads that preference as
     * the current number in later update requests.
     */
    @Override
    public void onSuccess() {
        ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
        // The application context lets the toast still show after finish() closes this activity.
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.phone_number_changed), Toast.LENGTH_LONG).show();
        Intent send = new Intent();
        send.putExtra("ALT_NUM_VERIFY","true");
        setResult(101, send);
        finish();
    }

    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.please_try_again));
    }

    @Override
    public void onOtpRetrySuccess() {
        hideLoading();
        Toast.makeText(this, R.string.otp_sent, Toast.LENGTH_LONG).show();
        // The timer restarts only when the text equals the resend_otp string, ignoring case;
        // requireNonNull throws if the text is null.
        if (Objects.requireNonNull(binding.k.getText()).equalsIgnoreCase(getResources().getString(R.string.resend_otp))) {
            binding.k.restartTimer(timeoutMillis);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Change Mobile Number OTP Verify Screen");
    }
}

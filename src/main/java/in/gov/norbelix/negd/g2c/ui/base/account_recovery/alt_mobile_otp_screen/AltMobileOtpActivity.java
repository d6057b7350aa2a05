/*
 * Screen where the user enters an OTP sent to an alternate mobile number. onCreate binds the view
 * model, registers this activity as its navigator, reads the "mobile" intent extra and starts a
 * 120000 ms countdown. It also attaches AltMobileOtpClickListener instances tagged 0, 1 and 2. The
 * view model reports back through the navigator callbacks. On success, the activity returns result
 * code 1001 with ALT_NUM_VERIFY set to "true" and finishes.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.util.Objects;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.ActivityAltMobileOtpBinding;
import vh.AltMobileOtpClickListener;
import vh.AltMobileOtpNavigator;

public class AltMobileOtpActivity extends BaseActivity<ActivityAltMobileOtpBinding, AltMobileOtpViewModel> implements AltMobileOtpNavigator {


    public AltMobileOtpViewModel viewModel;
    public ActivityAltMobileOtpBinding viewBinding;
    public static final int defaultCount = 0;
    public String mobileNumber;
    /**
     * The same duration is passed to startTimer in onCreate and to restartTimer after a successful
     * retry.
     */
    public final long otpTimeoutMillis = 120000;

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
        return R.layout.activity_alt_mobile_otp;
    }

    @Override
    public AltMobileOtpViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = getViewDataBinding();
        viewBinding.setViewModel(viewModel);
        // The navigator must be set before any request completes, because every view-model handler
        // calls getNavigator().
        viewModel.setNavigator(this);
        mobileNumber = getIntent().getStringExtra("mobile");

        viewBinding.a.setOnClickListener(new AltMobileOtpClickListener(this, 0));
        viewBinding.l.startTimer(otpTimeoutMillis);
        viewBinding.l.setOnClickListener(new AltMobileOtpClickListener(this, 1));
        viewBinding.k.setText(getResources().getString(R.string.alt_number_saved,mobileNumber));
        viewBinding.b.setOnClickListener(new AltMobileOtpClickListener(this, 2));
    }


    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.technical_error));
    }

    @Override
    public void onSuccess() {
        hideLoading();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("ALT_NUM_VERIFY", "true");
        // The caller receives result code 1001 and reads the ALT_NUM_VERIFY extra to know the
        // number was verified.
        setResult(1001, returnIntent);
        finish();
    }

    @Override
    public void onOtpRetrySuccess() {

        hideLoading();
        Toast.makeText(this, R.string.te_mpin_login_success, Toast.LENGTH_LONG).show();
        String txt = viewBinding.l.getText();
        // Throws if the text is null, before the comparison below is reached.
        Objects.requireNonNull(txt);

        // The countdown restarts only when the label currently reads link_receive_otp_on_call;
        // otherwise the retry just shows the toast.
        if (txt.equalsIgnoreCase(getResources().getString(R.string.link_receive_otp_on_call))) {
            viewBinding.l.restartTimer(otpTimeoutMillis);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Alternate Mobile OTP Verify Screen");
    }
}

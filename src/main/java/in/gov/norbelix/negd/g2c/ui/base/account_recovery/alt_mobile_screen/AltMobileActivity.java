/*
 * Screen that takes an alternate mobile number, has its view model send an OTP for it, and on
 * success opens AltMobileOtpActivity with that number under request code 1001. When that screen
 * returns, it passes the number or an empty string back to its own caller. The result code it uses
 * depends on whether it was started from account recovery.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen;

import in.gov.norbelix.negd.g2c.R;
import android.content.Intent;
import android.os.Bundle;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpActivity;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.AltMobileBinding;
import wh.AltMobileClickListener;
import wh.AltMobileNavigator;

public class AltMobileActivity extends BaseActivity<AltMobileBinding, AltMobileViewModel> implements AltMobileNavigator {

    public String altMobileNumber;
    public AltMobileViewModel viewModel;
    public AltMobileBinding binding;

    public static final int DEFAULT_RESULT_CODE = 0;

    @Override
    public AltMobileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558443;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        // The view model's handlers call back through getNavigator(), so this links their results
        // to onOtpSuccess, onError and hideLoader.
        viewModel.setNavigator(this);
        binding.k.setText(getIntent().getStringExtra("titletext"));
        binding.a.setOnClickListener(new AltMobileClickListener(this,0));
        binding.b.setOnClickListener(new AltMobileClickListener(this,1));
    }

    @Override
    public void onOtpSuccess() {
        hideLoading();
        Intent intent = new Intent(this, AltMobileOtpActivity.class);
        intent.putExtra("mobile", altMobileNumber);
        // The same code, 1001, is matched in onActivityResult, which ignores all other request
        // codes.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // altNum stays empty unless the returned data has ALT_NUM_VERIFY equal to "true" in
            // any letter case; for example "TRUE" sets it to altMobileNumber, while null data or a
            // missing extra leaves it as "". The resultCode is never checked.
            String altNum = "";
            if (data != null) {
                if ("true".equalsIgnoreCase(data.getStringExtra("ALT_NUM_VERIFY"))) {
                    altNum = altNum + altMobileNumber;
                }
            }
            // With fromAccountRecovery "true" it returns RESULT_OK plus action verifyMpin; a
            // missing or other value returns code 2. Both paths finish and pass ALT_NUM.
            String fromActNumRecovery = getIntent().getStringExtra("fromAccountRecovery");
            if (fromActNumRecovery != null && fromActNumRecovery.equalsIgnoreCase("true")) {
                Intent send = new Intent();
                send.putExtra("action", "verifyMpin");
                send.putExtra("ALT_NUM", altNum);
                setResult(RESULT_OK, send);
                finish();
            } else {
                Intent send = new Intent();
                send.putExtra("ALT_NUM", altNum);
                setResult(2, send);
                finish();
            }
        }

    }

    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.please_try_again));
    }

    @Override
    public void hideLoader() {
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the OTP screen reports the screen name
        // again.
        AnalyticsUtils.sendScreenNameAnalytics(this, "Alternate Mobile Set Screen");
    }
}

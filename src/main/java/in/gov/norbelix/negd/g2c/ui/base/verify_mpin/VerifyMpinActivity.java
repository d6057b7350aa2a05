/*
 * A screen where the user enters an MPIN on a pass-code view and submits it for server
 * verification, acting as the navigator its view model calls back. A submit click checks
 * connectivity, shows a loader and hands the trimmed pass code to the view model. The view model
 * then calls onSubmitMPINSuccess or onSubmitMPINFailure. On success the entered pass code and the
 * caller's "from" extra go back to the caller as an activity result and the screen closes. On
 * failure the loader hides and the pass code is cleared for another try.
 */
package in.gov.norbelix.negd.g2c.ui.base.verify_mpin;

import android.content.Intent;
import android.os.Bundle;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.VerifyMpinBinding;
public class VerifyMpinActivity extends BaseActivity<VerifyMpinBinding, VerifyMpinViewModel> implements VerifyMpinNavigator {

    public VerifyMpinViewModel mVerifyMpinViewModel;
    public VerifyMpinBinding mVerifyMpinBinding;

    @Override
    public VerifyMpinViewModel getViewModel() {
        return mVerifyMpinViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.verify_mpin;
    }

    @Override
    public void onBackButton() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVerifyMpinViewModel.setNavigator(this);

        mVerifyMpinBinding = getViewDataBinding();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Verify MPIN Screen");
    }

    @Override
    public void onSubmitButtonCLick() {
        // Without a connection no loader is shown and no request is made, only a toast.
        if (isNetworkConnected()) {
            showLoading();
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Submit Button", "clicked", "Verify MPIN Screen");
            mVerifyMpinViewModel.doVerifyMPIN(this, mVerifyMpinBinding.passCodeView.getPassCodeText().trim());
        } else {
            showToast(getString(R.string.internet_not_available));
        }
    }

    @Override
    public void onSubmitMPINSuccess() {
        hideLoading();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("MPIN_TXT", mVerifyMpinBinding.passCodeView.getPassCodeText());
        String from = getIntent().getStringExtra("from");
        if (from != null) {
            returnIntent.putExtra("from", from);
        } else {
            // A missing "from" extra is returned as an empty string, so the caller always finds
            // the key.
            returnIntent.putExtra("from", "");
        }
        setResult(2001, returnIntent);
        finish();
    }

    @Override
    public void onSubmitMPINFailure(String message) {
        hideLoading();
        mVerifyMpinBinding.passCodeView.reset();
    }
}

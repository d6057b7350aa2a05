/*
 * Screen where the user types the current MPIN, a new MPIN and its confirmation, then submits them
 * through the view model held in the viewModel field. In onCreate the activity registers itself as
 * that view model's navigator. The view model reports back through onSuccess and onError, which
 * hide the loading state and show either a result dialog or a toast. After a successful change all
 * three inputs are cleared. Pressing the result dialog's button logs the user out before the base
 * class handles the click.
 */
package in.gov.norbelix.negd.g2c.ui.base.change_mpin;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.databinding.ActivityChangeMpinBinding;
import dialogs.InfoDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import mpin.ChangeMpinNavigator;
import in.gov.norbelix.negd.g2c.ui.base.change_mpin.MpinTextWatcher;

import utils.AnalyticsUtils;

public class ChangeMpinActivity extends BaseActivity<ActivityChangeMpinBinding, ChangeMpinViewModel>
        implements ChangeMpinNavigator {


    /**
     * Never constructed here, and onCreate dereferences it, so it must be assigned before onCreate
     * runs.
     */
    public ChangeMpinViewModel viewModel;

    public DispatchingAndroidInjector fragmentInjector;

    public ActivityChangeMpinBinding viewBinding;
    /**
     * A single watcher instance, built with this activity, is shared by all three MPIN inputs.
     */
    public final MpinTextWatcher mpinTextWatcher = new MpinTextWatcher(this);


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mpin;
    }

    @Override
    public ChangeMpinViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = getViewDataBinding();
        viewBinding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        // The submit button starts with the transparent background and is disabled, unclickable
        // and unfocusable. Nothing in this class turns it back on.
        viewBinding.submitButton.setBackgroundResource(R.drawable.bg_rounded_corner_transparent);
        viewBinding.submitButton.setClickable(false);
        viewBinding.submitButton.setFocusable(false);
        viewBinding.submitButton.setEnabled(false);
        viewBinding.currentMpinView.getEditView().addTextChangedListener(mpinTextWatcher);
        viewBinding.newMpinView.getEditView().addTextChangedListener(mpinTextWatcher);
        viewBinding.confirmMpinView.getEditView().addTextChangedListener(mpinTextWatcher);
        viewBinding.backButton.setOnClickListener(view -> onBackPressed());
        viewBinding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // Only the new and confirmation values are compared, using exact string equality. On a
        // match, changeMpin gets the new MPIN first and the current MPIN second. Otherwise a long
        // toast is shown and no request is sent.
        if (viewBinding.newMpinView.getEditText().equals(viewBinding.confirmMpinView.getEditText())) {
            viewModel.changeMpin(viewBinding.newMpinView.getEditText(),
                    viewBinding.currentMpinView.getEditText());
        } else {
            Toast.makeText(this, R.string.mpin_not_matching, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.something_went_wrong));
    }

    @Override
    public void onOkClick(String rcCode) {
        // Logout happens before the base class processes the dialog click.
        logoutUser();
        super.onOkClick(rcCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Change MPIN Screen");
    }

    @Override
    public void onSuccess(String message) {
        // This activity is set as the dialog's button listener, so the dialog's button leads to
        // onOkClick and the logout.
        InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(getString(R.string.valid), message, getString(R.string.ok_txt), null, "change_success");
        infoDialogFragment.setDialogButtonClickListener(this);
        infoDialogFragment.show(getSupportFragmentManager());
        hideLoading();

        // Clearing the fields only after a successful change keeps the entered values on screen
        // when the change fails.
        viewBinding.newMpinView.setEditText("");
        viewBinding.confirmMpinView.setEditText("");
        viewBinding.currentMpinView.setEditText("");

    }
}

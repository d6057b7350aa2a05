/*
 * Lets the user view and change account recovery contacts: an alternate mobile number and an email
 * address. The view model loads the current options on start. openAltMobileScreen and
 * openEmailSetScreen start their editing screens for result 1021, and removals are first confirmed
 * through an InfoDialogFragment. Each change is then confirmed by starting VerifyMpinActivity for
 * result 2001, and the entered MPIN is sent together with the pending values. The flow keeps these
 * values in the PREF_TEMP_ALT_MNO and PREF_TEMP_EMAIL preferences between screens, where "remove"
 * marks a deletion.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;

import dialogs.InfoDialogFragment;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.AccountRecoveryBinding;
import accountrecovery.AccountRecoveryClickListener;
import uh.AccountRecoveryNavigator;

public class AccountRecoveryActivity extends BaseActivity<AccountRecoveryBinding, AccountRecoveryViewModel> implements AccountRecoveryNavigator {

    /**
     * Code given to the back button's listener; the close button and the option views use the
     * codes 1 to 7.
     */
    public static final int DEFAULT_CODE = 0;
    public DispatchingAndroidInjector fragmentInjector;
    public AccountRecoveryViewModel viewModel;
    public AccountRecoveryBinding binding;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public AccountRecoveryViewModel getViewModel() {
        return viewModel;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_account_recovery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        binding.headerCont.headertitleTxt.setText(getString(R.string.account_recovery_opt));
        // When a caller passes the account_recovery_from extra, the back arrow is swapped for a
        // close icon; both views still get listeners below.
        if (getIntent().hasExtra("account_recovery_from") && getIntent().getStringExtra("account_recovery_from") != null) {
            binding.headerCont.backImageview.setVisibility(View.GONE);
            binding.headerCont.closeImageview.setVisibility(View.VISIBLE);
        }
        binding.headerCont.backImageview.setOnClickListener(new AccountRecoveryClickListener(this, DEFAULT_CODE));
        binding.headerCont.closeImageview.setOnClickListener(new AccountRecoveryClickListener(this, 1));

        // Without a network, only a toast is shown and no options are requested; they are
        // requested again after a "refresh" result.
        if (isNetworkConnected())
            viewModel.getRecoveryOptions();
        else
            showToast(getString(R.string.network_failure_toast));


        // Each option view gets its own listener instance, built with a distinct code from 2 to 7.
        binding.editAltnum.setOnClickListener(new AccountRecoveryClickListener(this, 2));
        binding.removeAltNum.setOnClickListener(new AccountRecoveryClickListener(this, 3));
        binding.verifyAltnum.setOnClickListener(new AccountRecoveryClickListener(this, 4));
        binding.addAltNum.setOnClickListener(new AccountRecoveryClickListener(this, 5));
        binding.editMailId.setOnClickListener(new AccountRecoveryClickListener(this, 6));
        binding.addMailId.setOnClickListener(new AccountRecoveryClickListener(this, 7));

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(AccountRecoveryActivity.this, "Account Recovery Screen");
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * On failure, hides the progress indicator and shows a generic processing error.
     */
    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.msg_error_processing));
    }

    @Override
    public void hideLoader() {
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for 1021 and 2001 are ignored when no data intent comes back. The request code 1
        // check further down runs regardless of that.
        if (data != null) {
            if (requestCode == 1021) {
                if (resultCode == Activity.RESULT_OK) {
                    String action = data.getStringExtra("action");
                    // "refresh" reloads the recovery options. "verifyMpin" means the child screen
                    // collected a new value that still needs MPIN confirmation.
                    if (action.equalsIgnoreCase("refresh")) {
                        if (isNetworkConnected())
                            viewModel.getRecoveryOptions();
                        else
                            showToast(getString(R.string.network_failure_toast));
                    } else if (action.equalsIgnoreCase("verifyMpin")) {
                        // An alternate number wins over an email when both extras are set. The
                        // value is parked in a temp preference so it is still there when the MPIN
                        // result arrives.
                        if (data.getStringExtra("ALT_NUM") != null && data.getStringExtra("ALT_NUM").length() > 0) {
                            ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, data.getStringExtra("ALT_NUM"));
                            Intent intent = new Intent(this, VerifyMpinActivity.class);
                            startActivityForResult(intent, 2001);
                        } else if (data.getStringExtra("EMAIL") != null && data.getStringExtra("EMAIL").length() > 0) {
                            ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, data.getStringExtra("EMAIL"));
                            Intent intent = new Intent(this, VerifyMpinActivity.class);
                            startActivityForResult(intent, 2001);
                        }
                    }
                }
            } else if (requestCode == 2001) {
                // This branch never checks resultCode, and only an MPIN longer than two characters
                // is sent.
                String mpin = data.getStringExtra("MPIN_TXT");
                if (mpin.length() > 2) {
                    if (isNetworkConnected()) {
                        // Both temp values are sent together, and the flow that started
                        // verification emptied the other one. For example, after removing the
                        // email this sends the MPIN, an empty number and "remove".
                        viewModel.updateDataInProfile(mpin, ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, ""), ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, ""));
                    } else {
                        showToast(getString(R.string.network_failure_toast));
                    }
                }
            }
        }
        // Request code 1 reloads the options on RESULT_OK even when data is null.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.getRecoveryOptions();
            }
        }
    }

    /**
     * Any option other than "email" (case ignored) gets the alternate number dialog. The tag
     * passed to the dialog picks the branch taken in onOkClick.
     */
    public static void showDeleteDialog(AccountRecoveryActivity activity, String option) {


        if (option.equalsIgnoreCase("email")) {
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(activity.getString(R.string.remove_email), activity.getString(R.string.remove_emailid), activity.getString(R.string.cancel), activity.getString(R.string.ok), "delete_email");
            infoDialogFragment.setDialogButtonClickListener(activity);
            infoDialogFragment.show(activity.getSupportFragmentManager());
        } else {
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(activity.getString(R.string.remove_alternate_number), activity.getString(R.string.remove_alnumber), activity.getString(R.string.cancel), activity.getString(R.string.ok), "delete_alt");
            infoDialogFragment.setDialogButtonClickListener(activity);
            infoDialogFragment.show(activity.getSupportFragmentManager());
        }
    }

    @Override
    public void onOkClick(String dialogtag) {
        if (dialogtag.equalsIgnoreCase("delete_email")) {
            ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, "");
            ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, "remove");
            Intent intent = new Intent(AccountRecoveryActivity.this, VerifyMpinActivity.class);
            startActivityForResult(intent, 2001);
        } else if (dialogtag.equalsIgnoreCase("delete_alt")) {
            ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, "");
            ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, "remove");
            Intent intent = new Intent(AccountRecoveryActivity.this, VerifyMpinActivity.class);
            startActivityForResult(intent, 2001);
        } else if (dialogtag.equalsIgnoreCase("resend_email")) {
            if (isNetworkConnected()) {
                viewModel.doVerifyWithEmail();
            } else {
                showToast(getString(R.string.network_failure_toast));
            }
        }
    }

    @Override
    public void onCancelClick(String dialogtag) {

    }

    /**
     * Both temp values are cleared first, so a value left by an earlier flow is not sent with the
     * next MPIN. A typeoperation of 1 uses the add-email title and any other value uses the edit
     * title; both expect a result on 1021 and mark the screen as opened from account recovery.
     */
    public final void openEmailSetScreen(int typeoperation) {
        ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, "");
        ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, "");
        if (typeoperation == 1) {
            Intent intent = new Intent(AccountRecoveryActivity.this, EmailSetActivity.class);
            intent.putExtra("titletext", getResources().getString(R.string.add_emailid));
            intent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(intent, 1021);
        } else {
            Intent intent = new Intent(AccountRecoveryActivity.this, EmailSetActivity.class);
            intent.putExtra("titletext", getResources().getString(R.string.edit_emailid));
            intent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(intent, 1021);
        }
    }

    /**
     * Works like openEmailSetScreen, but for the alternate mobile number screen and its add or
     * edit titles.
     */
    public final void openAltMobileScreen(int typeoperation) {
        ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, "");
        ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, "");
        if (typeoperation == 1) {
            Intent intent = new Intent(AccountRecoveryActivity.this, AltMobileActivity.class);
            intent.putExtra("titletext", getResources().getString(R.string.add_alt_mob_number));
            intent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(intent, 1021);
        } else {
            Intent intent = new Intent(AccountRecoveryActivity.this, AltMobileActivity.class);
            intent.putExtra("titletext", getResources().getString(R.string.edit_alt_mob_number));
            intent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(intent, 1021);
        }
    }
}

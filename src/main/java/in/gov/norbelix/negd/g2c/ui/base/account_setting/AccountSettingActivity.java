/*
 * Hosts the account settings screen, sending each menu action to another screen and driving
 * account deletion. Each menu callback that has a body first checks connectivity, logs a click
 * event and then starts the matching activity. Deletion runs in steps: a confirm bottom sheet is
 * shown, onBottomItemSelected opens MPIN verification tagged "delete", and onActivityResult passes
 * the MPIN to the view model, whose reply ends in onDeleteSuccess or onDeleteFailure. Request code
 * 2001 is also used for the change-mobile verification, and the two cases are told apart by the
 * "from" extra.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import bottomsheet.ConfirmBottomSheet;
import bottomsheet.BottomItemSelectListener;

import d1.DeleteConfirmListener;

import ef.ClickListener;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberActivity;
import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.forget_mpin.ForgetMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.HomeFragment;
import in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;

import java.util.Objects;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.AccountSettingBinding;
public class AccountSettingActivity extends BaseActivity<AccountSettingBinding, AccountSettingViewModel> implements AccountSettingNavigator, BottomItemSelectListener {
    public static final int DEFAULT_INDEX = 0;
    public DispatchingAndroidInjector fragmentInjector;

    public AccountSettingViewModel accountSettingViewModel;
    public AccountSettingBinding settingBinding;

    @Override
    public AccountSettingViewModel getViewModel() {
        return accountSettingViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_settings;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator is set before any listener is attached, so view model callbacks always
        // have a target.
        accountSettingViewModel.setNavigator(this);
        settingBinding = getViewDataBinding();

        settingBinding.toolbar.navigationButton.setOnClickListener(new SettingsClickListener(this));
        settingBinding.toolbar.titleText.setText(R.string.label_acc_settings);

        // The action button gets the shared ClickListener with this activity and the value 20.
        settingBinding.actionButton.setOnClickListener(new ClickListener(this, 20));

    }

    @Override
    public void onChangeMpinClicked() {
        // When offline only a toast is shown; the analytics event is sent only when the navigation
        // actually goes ahead, and the same pattern repeats in the handlers below.
        if (!isNetworkConnected()) {
            showToast(getString(R.string.internet_not_connected));
        } else {
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Change MPIN Button", "clicked", "Account Settings Screen");
            startActivity(new Intent(this, ChangeMpinActivity.class));
        }
    }

    @Override
    public void onChangedRegisteredMobileNumberClicked() {
    }

    @Override
    public void onAccountRecoveryOptionClicked() {
        if (!isNetworkConnected()) {
            showToast(getString(R.string.internet_not_connected));
        } else {
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Account Recovery Button", "clicked", "Account Settings Screen");
            startActivity(new Intent(this, AccountRecoveryActivity.class));
        }
    }

    @Override
    public void onForgetMpinClicked() {

        if (!isNetworkConnected()) {
            showToast(getString(R.string.internet_not_connected));
        } else {
            //Send click Analytics
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Change Forgot MPIN Button", "clicked", "Account Settings Screen");
            Intent intent = new Intent(this, ForgetMpinActivity.class);
            // This extra, set to true, marks the launch as coming from account settings.
            intent.putExtra("FROM_ACCOUNT_SETTING", true);
            startActivity(intent);
        }
    }

    @Override
    public void onLoggedInClicked() {
        if (!isNetworkConnected()) {
            showToast(getString(R.string.internet_not_connected));
        } else {
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Log-In Sessions Button", "clicked", "Account Settings Screen");
            startActivity(new Intent(this, SessionActivity.class));
        }
    }

    @Override
    public void onDeleteMyClicked() {
        if (!isNetworkConnected()) {
            showToast(getString(R.string.internet_not_connected));
        } else {
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Delete Account Button", "clicked", "Account Settings Screen");
            // The sheet is built from the delete message and labelled "Delete"; its listener is
            // given this activity and the value 17, and the sheet is shown under the tag "Delete".
            ConfirmBottomSheet confirmBottomSheet = ConfirmBottomSheet.newInstance(getString(R.string.message_delete), "Delete");
            confirmBottomSheet.setOnBottomSheetItemListener(new DeleteConfirmListener(this, 17));
            confirmBottomSheet.show(this.getSupportFragmentManager(), "Delete");
        }
    }

    @Override
    public void onDeleteSuccess() {
        // Deletion is marked app-wide before logout, and HomeFragment.isLoaded is reset so the
        // home fragment's loaded state is cleared as well.
        UmangApplication.accountDeleted = true;
        logoutUser();
        hideLoading();
        HomeFragment.isLoaded = false;
    }

    @Override
    public void onDeleteFailure(String error) {
        // The loading indicator is cleared and the error text is shown.
        hideLoading();
        showToast(error);
    }

    @Override
    public void onResume() {
        super.onResume();
        //Send Screen Name Analytics
        AnalyticsUtils.sendScreenNameAnalytics(this, "Account Settings Screen");
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onOkClick(String from) {
        super.onOkClick(from);
        // Only "change_mobile", compared ignoring case, does anything here; from must be non-null,
        // or equalsIgnoreCase throws a NullPointerException.
        if (from.equalsIgnoreCase("change_mobile")) {
            if (!isNetworkConnected()) {
                showToast(getString(R.string.internet_not_connected));
            } else {
                Intent intent = new Intent(this, VerifyMpinActivity.class);
                // Unlike the delete launch, no "from" extra is added here, so the result reaches
                // onActivityResult through the same request code 2001.
                startActivityForResult(intent, 2001);
            }
        }

    }

    @Override
    public void onCancelClick(String from) {
        super.onCancelClick(from);
    }

    @Override
    public void onBottomItemSelected(String name, float rating, String review) {
        // The name, rating and review arguments are ignored, so any selection starts MPIN
        // verification tagged "delete".
        Intent intent = new Intent(this, VerifyMpinActivity.class);
        intent.putExtra("from", "delete");
        startActivityForResult(intent, 2001);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must carry both "from" and "MPIN_TXT"; Objects.requireNonNull throws a
        // NullPointerException if either is missing.
        if (requestCode == 2001 && data != null) {
            if (Objects.requireNonNull(data.getStringExtra("from")).equalsIgnoreCase("delete")) {
                // An MPIN longer than 2 characters proceeds and an empty one shows a toast, so a
                // one- or two-character value such as "12" does nothing.
                if (Objects.requireNonNull(data.getStringExtra("MPIN_TXT")).length() > 2) {
                    if (isNetworkConnected()) {
                        String mPin = data.getStringExtra("MPIN_TXT");
                        showLoading();
                        accountSettingViewModel.doDelete(this, mPin);
                    } else
                        showToast(getString(R.string.internet_not_connected));
                } else if (Objects.requireNonNull(data.getStringExtra("MPIN_TXT")).length() == 0) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_mpin), Toast.LENGTH_LONG).show();
                }
            } else if (Objects.requireNonNull(data.getStringExtra("MPIN_TXT")).length() > 2) {
                String mPin = data.getStringExtra("MPIN_TXT");
                Intent intent = new Intent(this, ChangeMobileNumberActivity.class);
                intent.putExtra("titletext", getResources().getString(R.string.title_change_mobile));
                intent.putExtra("mpin", mPin);
                startActivityForResult(intent, 12);
            }
        }
    }
}

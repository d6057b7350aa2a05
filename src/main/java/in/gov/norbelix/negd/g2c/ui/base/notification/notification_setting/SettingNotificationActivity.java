/*
 * Screen where the user picks which notifications to receive: All, Promotions, Transactions or
 * None. On creation it reads the stored choice to fill the label and mark the matching bottom
 * sheet option. Picking All or Transactions sends the update at once, while Promotions and None
 * first ask for confirmation and send only on OK. The view model runs the update and calls back
 * into the navigator methods here, and the success path re-reads the preference the view model has
 * just written to refresh the label.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import in.gov.norbelix.negd.g2c.databinding.ActivityNotificationSettingBinding;
import dialogs.InfoDialogFragment;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.notification.NotificationType;

import java.util.ArrayList;

import javax.inject.Inject;

import d1.DeleteConfirmListener;

import utils.AnalyticsUtils;

public class SettingNotificationActivity extends BaseActivity<ActivityNotificationSettingBinding, SettingNotificationViewModel> implements VerifyMpinNavigator, BottomSheetItemListener {

    @Inject
    public SettingNotificationViewModel viewModel;
    @Inject
    public dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector;
    public String notificationType;
    /**
     * Built once in onCreate and reused by every bottom sheet shown, so selection flags changed in
     * onBottomItemSelected persist between openings.
     */
    public final ArrayList<BottomSheetItemOption> options = new ArrayList<>();
    public ActivityNotificationSettingBinding viewDataBinding;

    @Override
    public SettingNotificationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.mViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption itemOption, int prevSelectedIndex) {
        // An index of -1 means no option was selected before, so there is nothing to clear.
        if (prevSelectedIndex != -1)
            options.get(prevSelectedIndex).setSelected(false);
        String mobileNumber = getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER,"");
        // Option ids match those given in onCreate. The two flags pair up as All (true,true),
        // Transactions (true,false), Promotions (false,true) and None (false,false), the same
        // pairs onOkClick sends after confirmation.
        switch (itemOption.getOptionId()) {
            case "0":
                showLoading();
                viewModel.updateNotificationSettings(SettingNotificationActivity.this, true,true);
                break;
            case "1":
                showDialog(NotificationType.PROMOTIONS.getData());
                break;
            case "2":
                showLoading();
                viewModel.updateNotificationSettings(SettingNotificationActivity.this, true,false);
                break;
            case "3":
                showDialog(NotificationType.NONE.getData());
                break;

        }
    }

    /**
     * The label passed in is also handed to the dialog as its selected data, and it comes back in
     * onOkClick or onCancelClick to tell which choice is being confirmed; text matching neither
     * label shows nothing.
     */
    public void showDialog(String dialogText){
        if(dialogText.equalsIgnoreCase(NotificationType.PROMOTIONS.getData())){
            InfoDialogFragment dialogFragment = InfoDialogFragment.newInstance(getString(R.string.turn_off_notification), getString(R.string.s_notification_disabled_promotions), getString(R.string.back), getString(R.string.ok), dialogText);
            dialogFragment.setDialogButtonClickListener(this);
            dialogFragment.show(getSupportFragmentManager());
        }else if(dialogText.equalsIgnoreCase(NotificationType.NONE.getData())){
            InfoDialogFragment dialogFragment = InfoDialogFragment.newInstance(getString(R.string.turn_off_notification), getString(R.string.s_notification_disabled_none), getString(R.string.back), getString(R.string.ok), dialogText);
            dialogFragment.setDialogButtonClickListener(this);
            dialogFragment.show(getSupportFragmentManager());
        }

    }

    @Override
    public void onCancelClick(String selectedData) {
        super.onCancelClick(selectedData);
    }

    @Override
    public void onMoreNotification() {
        // Opens the system notification settings page for this app's package, outside this
        // screen's own choices.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    @Override
    public void onOkClick(String selectedData) {
        // Loading is shown before the update starts and is hidden by one of the navigator success
        // or failure callbacks.
        showLoading();
        super.onOkClick(selectedData);
        String mobileNumber = getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER,"");
        if(selectedData.equalsIgnoreCase(NotificationType.PROMOTIONS.getData())) {
            viewModel.updateNotificationSettings(SettingNotificationActivity.this,false,true);
        }else if(selectedData.equalsIgnoreCase(NotificationType.NONE.getData())){
            viewModel.updateNotificationSettings(SettingNotificationActivity.this,false,false);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything can trigger a view model callback, since the view model's methods
        // call getNavigator().
        viewModel.setNavigator(this);

        viewDataBinding = getViewDataBinding();
        viewDataBinding.toolbar.actionButton.setOnClickListener(new ToolbarClickListener(this));

        viewDataBinding.toolbar.title.setText(R.string.ti_notification);

        // The stored value is one of the NotificationType keys; an empty or unknown value is shown
        // with the None label.
        notificationType = getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE,"");
        String enablePrefValue = "";
        if(NotificationType.ALL.getKey().equalsIgnoreCase(notificationType)){
            enablePrefValue = getString(R.string.s_all);
        } else if(NotificationType.PROMOTIONS.getKey().equalsIgnoreCase(notificationType)){
            enablePrefValue = getString(R.string.ti_notification_promotions);
        } else if(NotificationType.TRANSACTIONS.getKey().equalsIgnoreCase(notificationType)){
            enablePrefValue = getString(R.string.transactions);
        } else{
            enablePrefValue = getString(R.string.none);
        }

        viewDataBinding.notificationTypeText.setText(enablePrefValue);

        // Each option is preselected only when the stored key matches it ignoring case, so an
        // empty stored value leaves all four unselected even though the label reads None.
        options.add(new BottomSheetItemOption(getString(R.string.s_all),"0", (notificationType.equalsIgnoreCase(NotificationType.ALL.getKey()))));
        options.add(new BottomSheetItemOption(getString(R.string.ti_notification_promotions),"1", (notificationType.equalsIgnoreCase(NotificationType.PROMOTIONS.getKey()))));
        options.add(new BottomSheetItemOption(getString(R.string.transactions),"2", (notificationType.equalsIgnoreCase(NotificationType.TRANSACTIONS.getKey()))));
        options.add(new BottomSheetItemOption(getString(R.string.none),"3", (notificationType.equalsIgnoreCase(NotificationType.NONE.getKey()))));

    }


    @Override
    public void onReceiveNotification() {
        // The bottom sheet is given the shared options list, so its items show the selection state
        // held here.
        BottomSheetFilterDialog bottomSheetDialog = BottomSheetFilterDialog.newInstance(getString(R.string.ibs_notifications), options);
        bottomSheetDialog.setOnBottomSheetItemListener(new DeleteConfirmListener(this,25));
        bottomSheetDialog.show(getSupportFragmentManager(), "NOTIFICATIONS");
    }

    @Override
    public void onUpdateNotificationSettingFailure(String message) {
        hideLoading();

    }

    @Override
    public void onUpdateNotificationSettingFailureDialog(String message) {
        hideLoading();
        // The dialog is posted to the UI thread through a runnable built with this activity and
        // the failure message.
        runOnUiThread(new UpdateFailureDialogRunnable(SettingNotificationActivity.this, message));
    }


    @Override
    public void onUpdateNotificationSettingSuccess() {
        hideLoading();
        // The default here is all, so a missing preference shows All, unlike onCreate where it
        // shows None; the value read was written by the view model just before this callback.
        if(getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE,"all").equalsIgnoreCase("all")){
            viewDataBinding.notificationTypeText.setText(getResources().getString(R.string.s_all));
        }
        else if(getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE,"all").equalsIgnoreCase("promo")){
            viewDataBinding.notificationTypeText.setText(getResources().getString(R.string.ti_notification_promotions));
        }
        else if(getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE,"all").equalsIgnoreCase("trans")){
            viewDataBinding.notificationTypeText.setText(getResources().getString(R.string.transactions));
        }
        else{
            viewDataBinding.notificationTypeText.setText(getResources().getString(R.string.none));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen name on every resume, not just on creation.
        AnalyticsUtils.sendScreenNameAnalytics(this, "Notification Settings Screen");
    }

    @Override
    public dagger.android.AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}

/*
 * Shows a settings screen with four rows (notifications, language, font size, account) built from
 * stored preferences and handed to an injected adapter. Row taps come back through
 * onSettingClicked by position, and each opens another screen or a font-size bottom sheet, but
 * only while a network is available. Choosing a font option saves it, reapplies the stored locale
 * and restarts the app at the home screen in a cleared task. All preference reads and writes go
 * through the data manager of the injected view model.
 */
package in.gov.norbelix.negd.g2c.ui.base.settings;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import adapter.SettingAdapter;
import adapter.SettingListener;

import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import in.gov.norbelix.negd.g2c.databinding.ActivitySettingBinding;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.kotlin.ui.language.LanguageHomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting.SettingNotificationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import languagelist.LanguageItem;

import settings.SettingItem;

import utils.AnalyticsHelper;
import utils.CommonUtils;
import app.files.LocaleHelper;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> implements SettingListener, BottomSheetItemListener {

    @Inject
    public DispatchingAndroidInjector fragmentInjector;
    /**
     * Filled in onCreate. onResume edits entry 0 in place, so it relies on the notification row
     * coming first.
     */
    public ArrayList<SettingItem> settingItems;
    @Inject
    public SettingAdapter settingAdapter;
    public ActivitySettingBinding binding;
    @Inject
    public SettingViewModel settingViewModel;

    /**
     * Created on the first font tap and reused after that, so later taps show the same dialog and
     * the same options.
     */
    public BottomSheetFilterDialog fontSizeSheet;
    /**
     * Holds three options added in the order small, normal, large. onBottomItemSelected maps
     * categoryId 0, 1 and 2 to those same sizes, so the two orders must stay in step.
     */
    public final ArrayList<BottomSheetItemOption> fontOptions = new ArrayList<>();

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_item;
    }

    @Override
    public SettingViewModel getViewModel() {
        return settingViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingViewModel.setNavigator(this);
        binding = getViewDataBinding();

        showLoading();
        // The stored size defaults to "normal", so with nothing saved only the normal option is
        // marked selected. The three checks are independent, and a stored value other than the
        // three names marks none of them.
        if (settingViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("small"))
        {
            fontOptions.add(new BottomSheetItemOption(getString(R.string.fonts_small), "fonts", true));
        } else
            fontOptions.add(new BottomSheetItemOption(getString(R.string.fonts_small), "fonts", false));

        if (settingViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("normal"))
        {
            fontOptions.add(new BottomSheetItemOption(getString(R.string.fonts_normal), "fonts", true));
        } else
            fontOptions.add(new BottomSheetItemOption(getString(R.string.fonts_normal), "fonts", false));

        if (settingViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("large"))
        {
            fontOptions.add(new BottomSheetItemOption(getString(R.string.fonts_large), "fonts", true));
        } else
            fontOptions.add(new BottomSheetItemOption(getString(R.string.fonts_large), "fonts", false));


        // Builds the four rows from the current preferences.
        settingItems = getSettingItems();

        hideLoading();
        // Registering this activity as listener sends row taps to onSettingClicked along with the
        // row's position.
        settingAdapter.setContext(SettingActivity.this);
        settingAdapter.setSettingListener(this);
        binding.settingRecyclerView.setAdapter(settingAdapter);
        settingAdapter.addItems(settingItems);
        ArrayList<SettingItem> settingItems = getSettingItems();
        // Each time the LiveData emits, the view model's observable list is refilled from the rows
        // built on the line above, not from the emitted value.
        settingViewModel.getSettingMutableLiveData().observe(this, settingList -> {
            settingViewModel.addSettingsItemsToList(settingItems);
        });
        binding.toolbar.backButton.setOnClickListener(v -> {
            finish();
        });
        binding.toolbar.toolbarTitle.setText(R.string.settings);
    }

    public final String getNotificationSettingDescription() {
        // The flag is stored as a string. "false", which is also the default when unset, picks the
        // first text, and any other value picks the second. For example, an unset flag shows the
        // notification_off_layout_notif_on text.
        String settingDesc = settingViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIF_OFF_LAYOUT, "false").equalsIgnoreCase("false")
                ? getString(R.string.notification_off_layout_notif_on)
                : getString(R.string.receive_emails);
        return settingDesc;
    }

    /**
     * Builds a new list on every call, in the fixed order notifications, language, fonts, account.
     * onSettingClicked switches on this index, so reordering rows changes what each tap does.
     */
    public final ArrayList<SettingItem> getSettingItems() {
        int filterIcon = CommonUtils.drawableId("ic_receive_notification_green", R.drawable.class);
        SettingItem menuItem = new SettingItem();
        ArrayList<SettingItem> settingItems = new ArrayList<>();
        menuItem.setSettingIcon(filterIcon);
        menuItem.setSettingTitle(getString(R.string.receive_notifications));
        menuItem.setSettingDescription(getNotificationSettingDescription());
        menuItem.setSettingToggle(false);
        settingItems.add(menuItem);

        int languageIcon = CommonUtils.drawableId("ic_language", R.drawable.class);
        menuItem = new SettingItem();
        menuItem.setSettingIcon(languageIcon);
        menuItem.setSettingTitle(getString(R.string.language));

        // Falls back to "en" when no locale has been saved.
        String locale = settingViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
        List<LanguageItem> languages = CommonUtils.getLanguageAlist(settingViewModel.getDataManager(), SettingActivity.this, remoteConfig);
        // The first language whose locale matches, ignoring case, supplies the name. If none
        // matches, the description stays an empty string.
        String selectedLanguageName = "";
        for (int i=0;i < languages.size(); i++){
            LanguageItem language = languages.get(i);
            if (locale.equalsIgnoreCase(language.getLanguageLocale())){
                selectedLanguageName = language.getLanguageName();
                break;
            }
        }

        menuItem.setSettingDescription(selectedLanguageName);
        menuItem.setSettingToggle(false);
        settingItems.add(menuItem);

        int fontsIcon = CommonUtils.drawableId("ic_font", R.drawable.class);
        menuItem = new SettingItem();
        menuItem.setSettingIcon(fontsIcon);
        menuItem.setSettingTitle(getString(R.string.fonts));
        String selectedFont;
        // "small" gives the small label, and "normal" (also the default) gives the normal label.
        // Any other stored value, including "large", falls through to the large label.
        if (settingViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("small")) {
            selectedFont = getResources().getString(R.string.fonts_small);
        } else
            selectedFont = settingViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("normal") ? getResources().getString(R.string.fonts_normal) : getResources().getString(R.string.fonts_large);
        menuItem.setSettingDescription(selectedFont);
        menuItem.setSettingToggle(false);
        settingItems.add(menuItem);

        int accountRecoveryIcon = CommonUtils.drawableId("ic_account_setting", R.drawable.class);
        menuItem = new SettingItem();
        menuItem.setSettingIcon(accountRecoveryIcon);
        menuItem.setSettingTitle(getString(R.string.account_cat_context));
        menuItem.setSettingDescription(getString(R.string.app_account_settings));
        menuItem.setSettingToggle(false);
        settingItems.add(menuItem);

        return settingItems;

    }

    @Override
    public void onSettingClicked(SettingItem item, int position) {

        // Positions follow getSettingItems: 0 notifications, 1 language, 2 fonts, 3 account. Every
        // branch sends an analytics click event only when a network is connected, and shows the
        // no-internet toast otherwise.
        switch (position) {
            case 0:
                if (isNetworkConnected()) {
                    AnalyticsHelper.sendClickEventAnalytics(SettingActivity.this, null, "Notification Settings Button", "clicked", "Settings Screen");
                    Intent intent = new Intent(SettingActivity.this, SettingNotificationActivity.class);
                    startActivity(intent);
                } else
                    showToast(getString(R.string.no_internet_available_no_cache));
                break;
            case 1:
                if (isNetworkConnected()) {
                    AnalyticsHelper.sendClickEventAnalytics(SettingActivity.this, null, "Language Settings Button", "clicked", "Settings Screen");
                    Intent intentActivity = new Intent(SettingActivity.this, LanguageHomeActivity.class);
                    intentActivity.putExtra("Splash", false);
                    intentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // onActivityResult only forwards to super, so this activity does not act on
                    // result code 204 itself.
                    startActivityForResult(intentActivity, 204);
                } else
                    showToast(getString(R.string.no_internet_available_no_cache));
                break;
            case 2:
                if (isNetworkConnected()) {
                    AnalyticsHelper.sendClickEventAnalytics(SettingActivity.this, null, "Font Settings Button", "clicked", "Settings Screen");
                    // The sheet and its listener are wired once. After that, the same instance and
                    // the fontOptions list are reused.
                    if (fontSizeSheet == null) {
                        fontSizeSheet = BottomSheetFilterDialog.newInstance(getString(R.string.select), fontOptions);
                        fontSizeSheet.setOnBottomSheetItemListener(this);
                    }
                    // A second tap while the sheet is still attached would add the same
                    // DialogFragment again, which FragmentManager rejects with an
                    // IllegalStateException.
                    if (!fontSizeSheet.isAdded())
                        fontSizeSheet.show(getSupportFragmentManager(), "SETTING_FONT");
                } else
                    showToast(getString(R.string.no_internet_available_no_cache));
                break;
            case 3:
                if (isNetworkConnected()) {
                    AnalyticsHelper.sendClickEventAnalytics(SettingActivity.this, null, "Account Settings Button", "clicked", "Settings Screen");
                    // The MPIN flag is a string. Only "true" opens account settings directly;
                    // anything else, including the unset default "false", shows the MPIN dialog
                    // with the "account" tag.
                    if (settingViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "false").equalsIgnoreCase("true"))
                        startActivity(new Intent(SettingActivity.this, AccountSettingActivity.class));
                    else
                        CommonUtils.showMPINDialog(SettingActivity.this,true,"account","",getViewModel().getDataManager(),getViewModel(),null);
                } else
                    showToast(getString(R.string.no_internet_available_no_cache));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.sendScreenNameAnalytics(SettingActivity.this, "Settings Screen");

        try {
            // Refreshes the notification row's text on return from the notification settings
            // screen, where the flag it reads may have changed. Only position 0 is redrawn.
            settingItems.get(0).setSettingDescription(getNotificationSettingDescription());
            settingAdapter.notifyItemChanged(0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBottomItemSelected(int categoryId, BottomSheetItemOption bottomSheetItemOption, int requestCode) {
        // The font scale follows the chosen size: 0.85 for small, 1.0 for normal and 1.15 for
        // large. A categoryId outside 0 to 2 leaves both the preference and the new Configuration
        // unchanged.
        Configuration config = new Configuration();
        // Every font option created in onCreate carries the id "fonts", so any pick from the font
        // sheet lands in the first case.
        switch (bottomSheetItemOption.getOptionId()) {
            case "fonts":
                switch (categoryId) {
                    case 0:
                        settingViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "small");
                        config = new Configuration();
                        config.fontScale = 0.85f;
                        break;
                    case 1:
                        settingViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal");
                        config = new Configuration();
                        config.fontScale = 1.0f;
                        break;
                    case 2:
                        settingViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "large");
                        config = new Configuration();
                        config.fontScale = 1.15f;
                        break;
                }
                // Restart from the home screen so the new font size is applied
                LocaleHelper.setLocale(SettingActivity.this, settingViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE,""));
                // This activity finishes, then home is started with NEW_TASK and CLEAR_TASK. That
                // discards the whole back stack, so every screen is rebuilt after the locale call
                // above.
                finish();
                Intent refresh = new Intent(this, HomeNewActivity.class);
                refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(refresh);
                break;
            default:
                // Other option ids change only the first row. A fresh row list is built, its row 0
                // gets the option's name as description, and that row is pushed into the adapter
                // at position 0.
                List<SettingItem> childValuesList = Collections.singletonList(getSettingItems().get(0));
                childValuesList.get(0).setSettingDescription(bottomSheetItemOption.getOptionName());
                settingAdapter.setItemToPostion(childValuesList.get(0), 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    @Override
    public AndroidInjector supportFragmentInjector() {
        // Hands the injected dispatcher to fragments hosted by this activity.
        return fragmentInjector;
    }
}

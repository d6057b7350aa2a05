/*
 * Builds and drives the side menu screen: shows the signed-in user's name, number and photo, lists
 * seven menu groups in an expandable list, and routes each tap to another screen, a bottom sheet
 * or a dialog. User details come from an encrypted JSON preference and are reloaded on create and
 * on restart. Group taps arrive through the expand and collapse callbacks, which both switch on
 * the same group index, while bottom sheets report back through onBottomItemSelected keyed by the
 * tag they were created with. The rate-us flow keeps two pieces of state, the preset rating and
 * whether the store dialog is pending, and carries them across instance state.
 */
package in.gov.norbelix.negd.g2c.ui.base.side_menu;

import dialogs.DialogDismissListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import bottomsheet.BottomItemSelectListener;
import bottomsheet.ConfirmBottomSheet;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivity;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import dialogs.InfoDialogFragment;

import utils.LogUtils;
import utils.AnalyticsUtils;
import utils.StateUtils;
import utils.MpinUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONException;
import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.SideMenuActivityBinding;

import settings.FontSizeSelectListener;
import settings.SettingObserver;

import listeners.ViewClickListener;

import sidemenu.DialogClickListener;
import sidemenu.SideMenuImageListener;
import sidemenu.SideMenuItem;
import sidemenu.SideMenuNavigator;

import sidemenulist.SideMenuAdapter;
import sidemenulist.SideMenuSettingItem;

/**
 * Acts as its own navigator for the view model, its own bottom-sheet listener and all four
 * expandable list listeners, which onCreate registers on the menu list.
 */
public class SideMenuActivity extends BaseActivity<SideMenuActivityBinding, SideMenuViewModel>
        implements SideMenuNavigator, BottomItemSelectListener, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

    /**
     * Injected before onCreate runs, because onCreate calls setNavigator on it first and every
     * preference read goes through its data manager.
     */
    @Inject
    public SideMenuViewModel viewModel;
    public SideMenuActivityBinding binding;
    public SideMenuAdapter adapter;
    /**
     * Holds the SideMenuItem groups built in onCreate, in the order that fixes the group indices
     * used by the expand and collapse callbacks.
     */
    public ArrayList menuItems;
    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader;
    /**
     * Created lazily by getRateUsSheet and reused, so both list callbacks can check isAdded before
     * showing it again.
     */
    public ConfirmBottomSheet rateUsSheet;

    /**
     * Indicates if there is a pending play store dialog
     */
    public boolean playStorePending = false;
    /**
     * Rating preset on the rate us sheet, kept across instance state
     */
    public int savedRating = -1;

    /**
     * Created with the activity and passed to each profile image load in setUserData.
     */
    public final SideMenuImageListener imageListener = new SideMenuImageListener(this);

    @Override
    public SideMenuViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.sideMenuViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.side_menu_activity;
    }

    /**
     * Decrypts the stored user JSON, with an empty string as the fallback, and parses it on every
     * call; Gson returns null for empty input, which is why setUserData checks for null before
     * reading fields.
     */
    public GeneralData getUserData() {
        return new Gson().fromJson(((AppDataManager) viewModel.getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);
    }

    /**
     * Reads the remote config entry as JSON and returns false only when its Android flag is
     * present and not "true"; a null config, a null entry, a parse failure or a missing key all
     * fall through to true, so chat is shown by default.
     */
    public boolean isChatEnable() {
        if (remoteConfig != null && remoteConfig.getString("chat_enable") != null) {
            try {
                if ((new JSONObject(remoteConfig.getString("chat_enable")).getString("is_chat_enable_android_prod")).equalsIgnoreCase("true")) {
                    return true;
                } else {
                    return false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Shows the play store rating dialog
     */
    public final void showRatingDialog() {
        // Set before the dialog is shown so onSaveInstanceState records it and the dialog is shown
        // again after a restore; onOkClick and onCancelClick clear it.
        playStorePending = true;

        // The "playStore" tag is what onOkClick and onCancelClick receive as their from argument,
        // so it has to match the case labels there.
        InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(getString(R.string.rate_title), getString(R.string.rate_desc), getString(R.string.ok), getString(R.string.rate_dont_ask), "playStore");
        infoDialogFragment.setDialogButtonClickListener(this);
        infoDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Returns the rate us bottom sheet, creating it on first use
     */
    public final ConfirmBottomSheet getRateUsSheet() {
        // Built only once; later calls return the same sheet, so its listener and preset rating
        // are set only at creation.
        if (rateUsSheet == null) {
            rateUsSheet = ConfirmBottomSheet.newInstance(getString(R.string.rate_us), "RateUs");
            rateUsSheet.setOnBottomSheetItemListener(new FontSizeSelectListener(this,8));
            // savedRating starts at -1 and may be replaced from saved instance state before the
            // sheet is first built.
            rateUsSheet.setRating(savedRating);
        }
        return rateUsSheet;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBottomItemSelected(String from, float position, String title) {

        switch (from) {
            case "support":
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Phone Support Button", "clicked", "Side Menu Screen");
                Intent myIntent = new Intent(this, PhoneSupportActivity.class);
                myIntent.putExtra("from_side", "yes");
                startActivity(myIntent);
                break;
            case "RateUs":
                // The rating is truncated, not rounded: 3.5 becomes 3 and opens feedback, 4.0
                // becomes 4 and goes to the store path, and 0 shows the select-rating toast
                // without leaving the screen.
                int myLogPosition = (int) position;
                if (myLogPosition == 0) {
                    Toast.makeText(this, getResources().getString(R.string.select_rating), Toast.LENGTH_SHORT).show();
                } else if (myLogPosition < 4) {
                    Intent intent = new Intent(this, SendFeedbackActivity.class);
                    intent.putExtra("showInfo", "true");
                    // The rating travels as a string extra, so "3" rather than the int 3.
                    intent.putExtra("rating", "" + myLogPosition);
                    startActivity(intent);
                } else {
                    // Returning here also skips the rate-us analytics event below, which is sent
                    // only when the switch case finishes normally.
                    if (!isNetworkConnected()) {
                        showToast(getString(R.string.no_network));
                        return;
                    }
                    // The rating is sent to the view model first, then the store dialog is shown
                    // without waiting for onRateUsSuccess or onRateUsFailure.
                    viewModel.doRateUs(this, String.valueOf(myLogPosition));
                    showRatingDialog();
                }
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Rate Us Button", "clicked", "Side Menu Screen");
                break;
            case "LogOut":
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Logout Button", "clicked", "Side Menu Screen");
                // The analytics event is sent before the network check, so it is recorded even
                // when logout is refused while offline.
                if (!isNetworkConnected()) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                logoutUser();
                break;
            case "emailSupport":
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Email Support Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, EmailSupportActivity.class));
                break;
            case "faq":
                AnalyticsUtils.sendClickEventAnalytics(this, null, "FAQ Button", "clicked", "Side Menu Screen");
                // The locale defaults to "en" and the FAQ URL to a stored default, so neither
                // preference has to be set.
                String PREF_SELECTED_LOCALE = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
                String faqUrl = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_FAQ, "https://web.norbelix.gov.in/uw/#/mobFaqsHome");

                // For the locale codes listed here a fixed FAQ page is opened and the stored FAQ
                // URL is not used.
                if (PREF_SELECTED_LOCALE.equalsIgnoreCase("sk") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("ne") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("ma") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("mi") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("si") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("sn") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("ko") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("ka") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("dg") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("bo")) {
                    Intent faqBrowser = new Intent(this, BrowserActivity.class);
                    faqBrowser.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    faqBrowser.putExtra("title", getResources().getString(R.string.frequently_asked_questions_text));
                    faqBrowser.putExtra("url", "https://web.norbelix.gov.in/uaw/faq/v23/android/en/index.htm?v=1.0.0");
                    startActivity(faqBrowser);
                } else {
                    // An empty stored FAQ URL opens nothing; the event has already been logged
                    // above.
                    if (!faqUrl.equalsIgnoreCase("")) {
                        Intent faqBrowser = new Intent(this, BrowserActivity.class);
                        faqBrowser.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        faqBrowser.putExtra("title", getResources().getString(R.string.frequently_asked_questions_text));
                        // The stored URL is passed through StateUtils.getUrlWithLanguage before
                        // the browser screen loads it.
                        faqBrowser.putExtra("url", StateUtils.getUrlWithLanguage(this, faqUrl));
                        startActivity(faqBrowser);
                    }
                }
                break;
            case "feedback":
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Feedback Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, SendFeedbackActivity.class));
                break;
            case "chat":
                // Offline taps return before the chat check and before the chat analytics event.
                if (!isNetworkConnected()) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                //Launch Chat Screen, or show the chat disabled dialog
                if (!((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false").equalsIgnoreCase("true") || ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, "").equalsIgnoreCase("")) {
                    try {
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_messages);

                        // The shared message layout also has a loading state, so the progress bar
                        // is hidden and the text view shown to turn it into a plain message.
                        dialog.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        dialog.findViewById(R.id.loading_text).setVisibility(View.VISIBLE);

                        // Neither Back nor a tap outside closes this dialog, so it closes only
                        // through the two buttons wired below.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        AppCompatTextView title_header = dialog.findViewById(R.id.title_header);
                        title_header.setText(getResources().getString(R.string.chat_disabled_text));
                        AppCompatButton yesBtn = dialog.findViewById(R.id.btn_yes);
                        AppCompatButton noBtn = dialog.findViewById(R.id.btn_no);
                        // The yes button runs DialogClickListener with this activity and the
                        // dialog, and the no button only dismisses it through
                        // DialogDismissListener.
                        yesBtn.setOnClickListener(new DialogClickListener(this, dialog, 1));
                        noBtn.setOnClickListener(new DialogDismissListener(dialog, 15));
                    } catch (Exception e) {

                    }
                } else {
                    // The chat screen gets its login values from two preferences, the stored chat
                    // user id and the value under the "PrefChatUserPass" key.
                    Intent chatMe = new Intent(this, ChatActivity.class);
                    chatMe.putExtra("username", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, ""));
                    chatMe.putExtra("password", ((AppDataManager) viewModel.getDataManager()).getStringPreference("PrefChatUserPass", ""));
                    startActivity(chatMe);
                }
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Chat Button", "clicked", "Side Menu Screen");
                break;
        }
    }

    @Override
    public void onCancelClick(String from) {
        switch (from) {
            case "playStore":
                playStorePending = false;
                break;
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int group, int childPosition, long l) {
        // Child positions are shifted so the switch below always uses the layout that includes
        // chat.
        int childC = childPosition;
        // Without the chat entry every child moves up by one
        if (!isChatEnable())
            childC = childC + 1;
        // With chat disabled a tap on position 2 becomes 3 and opens email support; with chat
        // enabled position 2 stays 2 and opens phone support.
        switch (childC) {
            case 0:
                // Returning false leaves the tap to the list's default handling; the activity
                // stays open because finish is not reached on this path.
                if (!isNetworkConnected()) {
                    showToast(getString(R.string.no_network));
                    return false;
                }

                //Launch Chat Screen, or show the chat disabled dialog
                if (!((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false").equalsIgnoreCase("true") || ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, "").equalsIgnoreCase("")) {
                    try {
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_messages);

                        dialog.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        dialog.findViewById(R.id.loading_text).setVisibility(View.VISIBLE);

                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                        AppCompatTextView title_header = dialog.findViewById(R.id.title_header);
                        title_header.setText(getResources().getString(R.string.chat_disabled_text));
                        AppCompatButton yesBtn = dialog.findViewById(R.id.btn_yes);
                        AppCompatButton noBtn = dialog.findViewById(R.id.btn_no);

                        // The same chat-disabled dialog as in onBottomItemSelected, but the
                        // listeners get different numeric arguments.
                        yesBtn.setOnClickListener(new DialogClickListener(this, dialog, 0));
                        noBtn.setOnClickListener(new DialogDismissListener(dialog, 14));
                    } catch (Exception e) {

                    }
                } else {
                    Intent chatMe = new Intent(this, ChatActivity.class);
                    chatMe.putExtra("username", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, ""));
                    chatMe.putExtra("password", ((AppDataManager) viewModel.getDataManager()).getStringPreference("PrefChatUserPass", ""));
                    startActivity(chatMe);
                }
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Chat Button", "clicked", "Side Menu Screen");
                return false;
            case 1:
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Feedback Button", "clicked", "Side Menu Screen");
                Intent feedbackMe = new Intent(this, SendFeedbackActivity.class);
                startActivity(feedbackMe);
                // finish closes the side menu once the new screen starts, so Back from that screen
                // does not come back here; the chat branch above does not finish.
                finish();
                return false;
            case 2:
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Phone Support Button", "clicked", "Side Menu Screen");
                Intent myIntent = new Intent(this, PhoneSupportActivity.class);
                myIntent.putExtra("from_side", "yes");
                startActivity(myIntent);
                finish();
                return false;
            case 3:
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Email Support Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, EmailSupportActivity.class));
                finish();
                return false;
            case 4:
                AnalyticsUtils.sendClickEventAnalytics(this, null, "FAQ Button", "clicked", "Side Menu Screen");
                String PREF_SELECTED_LOCALE = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
                String faqUrl = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_FAQ, "https://web.norbelix.gov.in/uw/#/mobFaqsHome");

                if (PREF_SELECTED_LOCALE.equalsIgnoreCase("sk") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("ne") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("ma") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("mi") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("si") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("sn") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("ko") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("ka") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("dg") ||
                        PREF_SELECTED_LOCALE.equalsIgnoreCase("bo")) {
                    Intent faqBrowser = new Intent(this, BrowserActivity.class);
                    faqBrowser.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    faqBrowser.putExtra("title", getResources().getString(R.string.frequently_asked_questions_text));
                    faqBrowser.putExtra("url", "https://web.norbelix.gov.in/uaw/faq/v23/android/en/index.htm?v=1.0.0");
                    startActivity(faqBrowser);
                } else {
                    if (!faqUrl.equalsIgnoreCase("")) {
                        Intent faqBrowser = new Intent(this, BrowserActivity.class);
                        faqBrowser.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        faqBrowser.putExtra("title", getResources().getString(R.string.frequently_asked_questions_text));
                        faqBrowser.putExtra("url", StateUtils.getUrlWithLanguage(this, faqUrl));
                        startActivity(faqBrowser);
                    }
                }
                // The side menu closes here even when an empty FAQ URL meant no browser was
                // opened.
                finish();
                return false;
        }
        // Reached for positions outside 0 to 4 after the shift; it does nothing.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base setup runs first; the view model and binding used below come from it.
        super.onCreate(savedInstanceState);
        // Set before anything else so view model callbacks such as onHideLoading reach this
        // activity.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        imageLoader = ImageLoader.getInstance();
        AnalyticsUtils.setAnimation(getWindow(), this);
        // Loading is shown around the menu build; setUserData and the later hideLoading both end
        // it.
        showLoading();
        setUserData();


        ArrayList<SideMenuSettingItem> settingItem = new ArrayList<>();
        if (isChatEnable()) {
            SideMenuSettingItem sideMenuSettingItem = new SideMenuSettingItem();
            sideMenuSettingItem.setSettingTitle(getString(R.string.chat_text));
            settingItem.add(sideMenuSettingItem);
        }

        SideMenuSettingItem sideMenuSettingItem1 = new SideMenuSettingItem();
        sideMenuSettingItem1.setSettingTitle(getString(R.string.feedback));
        settingItem.add(sideMenuSettingItem1);

        SideMenuSettingItem sideMenuSettingItem2 = new SideMenuSettingItem();
        sideMenuSettingItem2.setSettingTitle(getString(R.string.phone_support_text));
        settingItem.add(sideMenuSettingItem2);

        SideMenuSettingItem sideMenuSettingItem3 = new SideMenuSettingItem();
        sideMenuSettingItem3.setSettingTitle(getString(R.string.email_support));
        settingItem.add(sideMenuSettingItem3);

        SideMenuSettingItem sideMenuSettingItem4 = new SideMenuSettingItem();
        sideMenuSettingItem4.setSettingTitle(getString(R.string.frequently_asked_questions_text));
        settingItem.add(sideMenuSettingItem4);

        // Group order defines the indices the list callbacks switch on: 0 profile, 1 service
        // directory, 2 help and support, 3 settings, 4 rate us, 5 about, 6 logout.
        ArrayList<SideMenuItem> secondLevels = new ArrayList<>();

        // Each icon is looked up by drawable name through StateUtils.drawableId rather than by a
        // direct R.drawable reference.
        int profileImgId = StateUtils.drawableId("ic_side_menu_profile", R.drawable.class);
        SideMenuItem sideMenuItem = new SideMenuItem();
        sideMenuItem.setSettingIcon(profileImgId);
        sideMenuItem.setSettingTitle(getString(R.string.my_profile));
        secondLevels.add(sideMenuItem);

        int myServiceImgId = StateUtils.drawableId("ic_side_menu_service", R.drawable.class);
        SideMenuItem sideMenuItem0 = new SideMenuItem();
        sideMenuItem0.setSettingIcon(myServiceImgId);
        sideMenuItem0.setSettingTitle(getString(R.string.service_directory));
        secondLevels.add(sideMenuItem0);

        int supportImgId = StateUtils.drawableId("ic_side_menu_support", R.drawable.class);
        SideMenuItem sideMenuItem1 = new SideMenuItem();
        sideMenuItem1.setSettingIcon(supportImgId);
        sideMenuItem1.setSettingTitle(getString(R.string.help_support));
        secondLevels.add(sideMenuItem1);

        int setImgId = StateUtils.drawableId("ic_side_menu_settings", R.drawable.class);
        SideMenuItem sideMenuItem2 = new SideMenuItem();
        sideMenuItem2.setSettingIcon(setImgId);
        sideMenuItem2.setSettingTitle(getString(R.string.settings));
        secondLevels.add(sideMenuItem2);

        int rateusImgId = StateUtils.drawableId("ic_side_menu_rate", R.drawable.class);
        SideMenuItem sideMenuItem3 = new SideMenuItem();
        sideMenuItem3.setSettingIcon(rateusImgId);
        sideMenuItem3.setSettingTitle(getString(R.string.rate_us));
        secondLevels.add(sideMenuItem3);

        int aboutImgId = StateUtils.drawableId("ic_side_menu_aboutus", R.drawable.class);
        SideMenuItem sideMenuItem4 = new SideMenuItem();
        sideMenuItem4.setSettingIcon(aboutImgId);
        sideMenuItem4.setSettingTitle(getString(R.string.about_nd));
        secondLevels.add(sideMenuItem4);

        int logImgId = StateUtils.drawableId("ic_side_menu_logout", R.drawable.class);
        SideMenuItem sideMenuItem5 = new SideMenuItem();
        sideMenuItem5.setSettingIcon(logImgId);
        sideMenuItem5.setSettingTitle(getString(R.string.logout));
        secondLevels.add(sideMenuItem5);


        menuItems = secondLevels;

        hideLoading();

        // The adapter is given only the group list, and its context is set just after it is
        // attached to the list.
        adapter = new SideMenuAdapter(menuItems);
        binding.sideMenuList.setAdapter(adapter);
        adapter.setContext(this);

        // Default expand arrows are removed and the list draws 2-pixel white dividers between
        // groups and between children.
        binding.sideMenuList.setGroupIndicator(null);
        binding.sideMenuList.setChildIndicator(null);
        binding.sideMenuList.setChildDivider(getResources().getDrawable(com.just.agentweb.R.color.white));
        binding.sideMenuList.setDivider(getResources().getDrawable(com.just.agentweb.R.color.white));
        binding.sideMenuList.setDividerHeight(2);

        // Both expand and collapse route to the same navigation, so a tap on a group acts whether
        // the list opens or closes it.
        binding.sideMenuList.setOnGroupClickListener(this::onGroupClick);
        binding.sideMenuList.setOnGroupExpandListener(this::onGroupExpand);
        binding.sideMenuList.setOnGroupCollapseListener(this::onGroupCollapse);
        binding.sideMenuList.setOnChildClickListener(this::onChildClick);

        // The observer receives the same menuItems list the adapter shows, so updates from the
        // view model apply to the shown groups.
        viewModel.getSideMutableLiveData().observe(this, new SettingObserver(this, menuItems, 1));

        // The header button listener gets this activity and the numeric argument 8.
        binding.headerButton.setOnClickListener(new ViewClickListener(this,8));
    }

    @Override
    public void onEditClick() {
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_network));
            return;
        }
        // With an MPIN set the profile screen opens with the from_side_menu flag and the menu
        // closes; otherwise the MPIN dialog is shown and the menu stays open.
        if (((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "false").equalsIgnoreCase("true")) {
            Intent goProfile = new Intent(this, ProfileScreenActivity.class);
            goProfile.putExtra("from_side_menu", true);
            startActivity(goProfile);
            finish();
        } else {
            StateUtils.showMPINDialog(this, true, "account", "", getViewModel().getDataManager(), getViewModel(), null);
        }
        // Logged for both branches above but not for the offline return.
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Edit Button", "clicked", "Side Menu Screen");
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        // Index 2 matches the help and support group built third in onCreate; its sheet reports
        // back through onBottomItemSelected with FontSizeSelectListener in between.
        if (i == 2) {
            ConfirmBottomSheet confirmBottomSheet4 = ConfirmBottomSheet.newInstance(getString(R.string.help_support), "Help_Support");
            confirmBottomSheet4.setOnBottomSheetItemListener(new FontSizeSelectListener(this,8));
            confirmBottomSheet4.show(getSupportFragmentManager(), "Help_Support");
        }
        // Returning false lets the list also expand or collapse the group, which then reaches
        // onGroupExpand or onGroupCollapse.
        return false;
    }

    @Override
    public void onGroupCollapse(int i) {
        // Index 2 has no case, since onGroupClick already opened its sheet; for example a collapse
        // on index 4 reuses the rate-us sheet.
        switch (i) {
            case 0:
                if (!isNetworkConnected()) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Profile Button", "clicked", "Side Menu Screen");
                if (((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "false").equalsIgnoreCase("true")) {
                    startActivity(new Intent(this, ProfileScreenActivity.class));
                    finish();
                } else {
                    StateUtils.showMPINDialog(this, true, "account", "", getViewModel().getDataManager(), getViewModel(), null);
                }
                break;
            case 1:
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Service Directory Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, ServiceDirectoryActivity.class));
                finish();
                break;
            case 3:
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Settings Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, SettingActivity.class));
                finish();
                break;

            case 4:
                // The sheet is shown only when not already added, which stops the same fragment
                // instance being shown twice.
                rateUsSheet = getRateUsSheet();
                if (!rateUsSheet.isAdded()) {
                    rateUsSheet.show(getSupportFragmentManager(), "RateUs");
                }
                break;
            case 5:
                AnalyticsUtils.sendClickEventAnalytics(this, null, "About Us Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, AboutUsActivity.class));
                finish();
                break;
            case 6:
                // No network check here; logoutUser is still guarded by the check in
                // onBottomItemSelected when the LogOut sheet reports back.
                ConfirmBottomSheet confirmBottomSheet2 = ConfirmBottomSheet.newInstance(getString(R.string.logout), "LogOut");
                confirmBottomSheet2.setOnBottomSheetItemListener(new FontSizeSelectListener(this,8));
                confirmBottomSheet2.show(getSupportFragmentManager(), "LogOut");
                break;

        }
    }

    @Override
    public void onGroupExpand(int i) {
        switch (i) {
            case 0:
                if (!isNetworkConnected()) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                if (((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "false").equalsIgnoreCase("true")) {
                    startActivity(new Intent(this, ProfileScreenActivity.class));
                    finish();
                } else {
                    StateUtils.showMPINDialog(this, true, "account", "", getViewModel().getDataManager(), getViewModel(), null);
                }
                break;
            case 1:
                startActivity(new Intent(this, ServiceDirectoryActivity.class));
                finish();
                break;
            case 3:
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Settings Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, SettingActivity.class));
                finish();
                break;

            case 4:
                rateUsSheet = getRateUsSheet();
                if (!rateUsSheet.isAdded()) {
                    rateUsSheet.show(getSupportFragmentManager(), "RateUs");
                }
                break;
            case 5:
                AnalyticsUtils.sendClickEventAnalytics(this, null, "About Us Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, AboutUsActivity.class));
                finish();
                break;
            case 6:
                // Offline, the logout sheet is not shown at all; online, onBottomItemSelected
                // checks again before logging out.
                if (!isNetworkConnected()) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                ConfirmBottomSheet confirmBottomSheet2 = ConfirmBottomSheet.newInstance(getString(R.string.logout), "LogOut");
                confirmBottomSheet2.setOnBottomSheetItemListener(new FontSizeSelectListener(this,8));
                confirmBottomSheet2.show(getSupportFragmentManager(), "LogOut");
                break;

        }
    }

    @Override
    public void onHideLoading() {
        hideLoading();
    }

    @Override
    public void onOkClick(String from) {
        switch (from) {
            case "playStore":
                playStorePending = false;
                // The market URI is tried first; if starting it throws, for example when nothing
                // handles that scheme, the same app id is opened as a web store page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MpinUtils.getPackageName(this))));
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MpinUtils.getPackageName(this))));
                }
                break;
        }
    }

    @Override
    public void onRateUsFailure(String msg) {

    }

    @Override
    public void onRateUsSuccess() {

    }

    @Override
    public void onRestart() {
        super.onRestart();
        setUserData();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the rating that getRateUsSheet presets; it takes effect only if the sheet has
        // not been built yet.
        if (savedInstanceState.containsKey("rating_saved_instance")) {
            savedRating = savedInstanceState.getInt("rating_saved_instance", -1);
        }

        // The assignment sets playStorePending from the bundle, and the dialog is shown again only
        // when that value is true.
        if (savedInstanceState.containsKey("rating_playstore") && (playStorePending = savedInstanceState.getBoolean("rating_playstore", false))) {
            showRatingDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Side Menu Screen");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("rating_saved_instance", savedRating);
        outState.putBoolean("rating_playstore", playStorePending);
    }

    /**
     * Fills the header from the parsed user data and always ends with hideLoading, also when no
     * user data is stored.
     */
    public void setUserData() {
        if (getUserData() != null) {
            binding.userNameText.setText(getUserData().getNam());
            binding.mobileNumberText.setText(getUserData().getMno());
            /*Load user pic*/
            if (!((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, "").isEmpty()) {
                if (!getUserData().getPic().isEmpty()) {
                    // The default image covers loading, an empty URI and failure, nothing is
                    // cached in memory or on disk, and RGB_565 uses two bytes per pixel.
                    displayOptions = new DisplayImageOptions.Builder()
                            .showImageOnLoading(R.drawable.default_image)/*Display default image*/
                            .showImageForEmptyUri(R.drawable.default_image)
                            .showImageOnFail(R.drawable.default_image)
                            .cacheInMemory(false)
                            .cacheOnDisc(false)
                            .bitmapConfig(Bitmap.Config.RGB_565).build();
                    // Loads the user's picture into the header image, with imageListener receiving
                    // the load events.
                    imageLoader.displayImage(getUserData().getPic(), binding.profileImage, displayOptions, imageListener);
                }
            } else {

                // "M", "F" and "T" each map to their own default image; any other non-null value
                // leaves the current image unchanged, and only a null gender uses the generic
                // default.
                if (getUserData().getGndr() != null) {
                    if (getUserData().getGndr().equalsIgnoreCase("M"))
                        binding.profileImage.setImageDrawable(AnalyticsUtils.getDrawable(this, R.drawable.ic_side_menu_male_default_user));
                    else if (getUserData().getGndr().equalsIgnoreCase("F"))
                        binding.profileImage.setImageDrawable(AnalyticsUtils.getDrawable(this, R.drawable.ic_side_menu_female_default_image));
                    else if (getUserData().getGndr().equalsIgnoreCase("T"))
                        binding.profileImage.setImageDrawable(AnalyticsUtils.getDrawable(this, R.drawable.ic_side_menu_transgender_default_image));
                } else {
                    binding.profileImage.setImageDrawable(AnalyticsUtils.getDrawable(this, R.drawable.ic_side_menu_default_image));
                }
            }

        }
        // Also called when getUserData returned null, so the loading state ends whether or not the
        // header was filled.
        hideLoading();
    }

}

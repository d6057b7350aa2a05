/*
 * Shows a list of services in one of two modes chosen by intent extras: a banner list when
 * "is_banner" is present, otherwise a service list that may be seeded from "data_list" and then
 * refreshed from the view model. onCreate must run first: it sets isLoggedIn from the stored
 * token, wires the shared serviceAdapter to this activity as click and data listener, and picks
 * which RecyclerView is shown. Adapter clicks come back through the HomeItemClickListener and
 * HomeCallbacks methods, and isLoggedIn gates almost every one of them, showing a login toast
 * instead of acting. Banner actions either build an Intent here or, for the "service" type, hand
 * the pipe-separated action string to viewModel.getServiceData.
 */
package in.gov.norbelix.negd.g2c.ui.base.liked_services_screen;

import androidx.core.view.MenuItemCompat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import bottomsheet.BottomItemSelectListener;
import bottomsheet.ConfirmBottomSheet;

import com.karumi.dexter.R;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeCallbacks;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;

import java.util.ArrayList;
import java.util.Collection;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.databinding.LikedServicesBinding;
import ug.ViewClickListener;

import vd.CommonWebViewLauncher;

import wl.HomeItemClickListener;
import wl.LikedServicesObserver;
import wl.NewServicesObserver;
import wl.SearchFocusListener;
import wl.SearchQueryListener;

import xl.DataAvailableListener;
import liked.ServiceAdapter;

public class LikedServicesActivity extends BaseActivity<LikedServicesBinding, LikedServicesViewModel> implements HomeItemClickListener, HomeCallbacks, DataAvailableListener, BottomItemSelectListener {
    public static final int initialPosition = 0;
    /**
     * Filled from the "data_list" extra in service mode and given to the adapter; it is cleared
     * first so a repeated onCreate does not duplicate entries.
     */
    public final ArrayList<ServiceData> favoriteServices = new ArrayList<>();
    /**
     * Banner-mode counterpart of favoriteServices, filled from the same "data_list" extra but read
     * as BannerData.
     */
    public final ArrayList<BannerData> bannerServices = new ArrayList<>();
    public ServiceAdapter serviceAdapter;
    public LikedServicesViewModel viewModel;
    public LikedServicesBinding binding;
    public ConfirmBottomSheet bottomSheet;
    /**
     * Starts as true but onCreate always overwrites it from the stored token before any click can
     * arrive.
     */
    public boolean isLoggedIn = true;


    @Override
    public LikedServicesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.liked_services;
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the caller even though the user only pressed back, so a caller that
        // started this screen for a result treats any exit as success.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
        finish();
    }

    /**
     * Turns a banner's actionType into a screen: every case except "noAction", "service",
     * "aadhaar" and unrecognised values ends in a single startActivity call at the bottom.
     */
    @Override
    public void onBannerItemClick(BannerData bannerData) {
        Intent intent = null;
        if (isLoggedIn) {
            // A "noAction" banner does nothing; this check sits outside the try, so only failures
            // in the branches below are swallowed.
            if (bannerData.actionType.equalsIgnoreCase("noAction")) {
                // Banner has no action
            } else {

                try {
                    String actionType = bannerData.getActionType();
                    String actionUrl = bannerData.getActionUrl();
                    // The "youtube", "playstore" and "browser" types are handled identically: the
                    // action URL is handed to whatever app resolves ACTION_VIEW for it.
                    if (actionType.equalsIgnoreCase("youtube")) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                    } else if (actionType.equalsIgnoreCase("openAppWithDialog")) {
                        intent = new Intent(this, HomeNewActivity.class);
                        // The action URL is not a link here; its whole text is passed as the
                        // dialog message for HomeNewActivity to show.
                        intent.putExtra("dialogMsg", actionUrl);
                        intent.putExtra("title", getString(R.string.home));
                    } else if (actionType.equalsIgnoreCase("playstore")) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                    } else if (actionType.equalsIgnoreCase("browser")) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                    } else if (actionType.equalsIgnoreCase("webview")) {
                        String[] parts = actionUrl.split("\\|");
                        String webUrl = parts[0];
                        String title = parts[1];
                        intent = new Intent(this, BrowserActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", webUrl);
                    } else if (actionType.equalsIgnoreCase("openAppWithScreen")) {

                        // The action URL is a screen keyword compared without case; "aadhaar" and
                        // any unknown keyword leave intent null, so no screen starts.
                        if (actionUrl.equalsIgnoreCase("settings")) {
                            intent = new Intent(this, SettingActivity.class);
                        } else if (actionUrl.equalsIgnoreCase("help")) {
                            intent = new Intent(this, PhoneSupportActivity.class);
                        } else if (actionUrl.equalsIgnoreCase("social")) {
                            intent = new Intent(this, EmailSupportActivity.class);
                        } else if (actionUrl.equalsIgnoreCase("aadhaar")) {
                            // No screen is opened for aadhaar
                        } else if (actionUrl.equalsIgnoreCase("feedback")) {
                            intent = new Intent(this, SendFeedbackActivity.class);
                        } else if (actionUrl.equalsIgnoreCase("accountsettings")) {
                            intent = new Intent(this, AccountSettingActivity.class);
                        } else if (actionUrl.equalsIgnoreCase("myprofile")) {
                            intent = new Intent(this, ProfileScreenActivity.class);
                        } else if (actionUrl.equalsIgnoreCase("myprofilegeneral")) {
                            intent = new Intent(this, ProfileScreenActivity.class);
                        }
                    } else if (actionType.equalsIgnoreCase("service")) {
                        // The action URL packs "url|name|id" and needs at least three fields; only
                        // the id is used here, and the whole unsplit string goes to the view model
                        // so the fields can be split again later.
                        String[] parts = actionUrl.split("\\|");
                        String serviceUrl = parts[0];
                        String serviceName = parts[1];
                        String serviceId = parts[2];
                        // Id "182" is replaced with "179" before the lookup, so both ids resolve
                        // to the same service.
                        if (serviceId.equalsIgnoreCase("182")) {
                            serviceId = "179";
                        }
                        viewModel.getServiceData(serviceId, actionUrl);
                    }

                    if (intent != null) {
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
            }
        } else {
            String mes = getString(R.string.loggin_to_navigate);
            Toast.makeText(LikedServicesActivity.this, mes, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBannerService(ServiceData serviceData, String bannerInfo) {
        if (isLoggedIn) {
            String[] parts = bannerInfo.split("\\|");
            String serviceUrl = parts[0];
            String serviceName = parts[1];
            String serviceId = parts[2];
            Intent intent = null;
            // An empty id means no screen is opened at all, because intent stays null.
            if (serviceId != null && !serviceId.equalsIgnoreCase("")) {
                String tempName;
                if (serviceData != null) {
                    // The name falls back to the ServiceData's name, or to the app name when no
                    // ServiceData was found; it is used only when the banner string's own name
                    // field is empty.
                    serviceData.getImage();
                    tempName = serviceData.getServiceName();
                } else {
                    tempName = getResources().getString(R.string.app_name);
                }
                if (serviceName == null || serviceName.equalsIgnoreCase("")) {
                    serviceName = tempName;

                }
                String bannerServiceUrl = serviceUrl;
                // TorvoLin and BBPS URLs open through their own helpers. Only other URLs go to
                // the common web view.
                if (AnalyticsUtils.checkIsTorvolinUrl(bannerServiceUrl)) {
                    AnalyticsUtils.openTorvolin(LikedServicesActivity.this, serviceId, "notification", serviceName, "", "", viewModel.getDataManager());
                } else if (AnalyticsUtils.checkIsBBPSUrl(bannerServiceUrl)) {
                    AnalyticsUtils.openBBPS(LikedServicesActivity.this, serviceId, serviceName, "notification", "", "", "", viewModel.getDataManager());
                } else {
                    // Only this branch builds an Intent; the two helper branches above launch on
                    // their own and leave intent null, so the startActivity below fires only for
                    // the web view.
                    intent = utils.ScreenIntents.serviceWebView(LikedServicesActivity.this);
                    intent.putExtra("fromNotif", "fromNotif");
                    intent.putExtra("service_name", serviceName);
                    intent.putExtra("service_url", serviceUrl);
                    // Without a ServiceData the language extra is put as null.
                    intent.putExtra("service_language", serviceData != null ? serviceData.getLang() : null);
                    intent.putExtra("service_id", serviceId);
                    intent.putExtra("source_tab", "notification");
                    intent.putExtra("source_section", "");
                    intent.putExtra("source_state", "");
                    intent.putExtra("source_banner", "");
                }
            }
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            String mes = getString(R.string.loggin_to_navigate);
            Toast.makeText(LikedServicesActivity.this, mes, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBottomItemSelected(String chipName, float ratings, String flag) {
        if (chipName.equalsIgnoreCase("login")) {
            startActivity(NavGraphHostActivity.Companion.newIntent(this, -1, R.navigation.user_type, new Bundle()));
        } else {
            startActivity(NavGraphHostActivity.Companion.newIntent(this, -1, R.navigation.user_type, new Bundle()));
        }
    }

    @Override
    public void onCategoryItemClick(CategoryData categoryData) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        DataManager dataManager = viewModel.getDataManager();
        // A null or empty token means the user is treated as logged out for the rest of this
        // screen's life.
        String token = ((AppDataManager) dataManager).getStringPreference(AppPreferencesHelper.PREF_TOKEN, null);
        if (token != null && token.length() > 0) {
            isLoggedIn = true;
        } else {
            isLoggedIn = false;
        }

        binding.toolbarLayout.backButton.setOnClickListener(new ViewClickListener(this, 5));

        // Any title from the caller replaces the toolbar text; in banner mode the title view is
        // hidden just below, so the text is not seen there.
        if (getIntent().hasExtra("title")) {
            String title = getIntent().getStringExtra("title");
            binding.toolbarLayout.titleText.setText(title);
        }

        if (getIntent().hasExtra("is_banner")) {
            binding.toolbarLayout.titleText.setVisibility(View.GONE);

            // Banner mode shows rvBanners and hides rvServices, and does not set a locale or data
            // listener on the adapter, so onDataAvailable is not wired up in this mode.
            serviceAdapter.setContext(LikedServicesActivity.this);
            serviceAdapter.setServiceItemClickListener(this);
            if (getIntent().hasExtra("data_list")) {
                bannerServices.clear();

                binding.rvServices.setVisibility(View.GONE);
                binding.rvBanners.setVisibility(View.VISIBLE);
                binding.rvBanners.setAdapter(serviceAdapter);
                // The extra must hold a Serializable collection of BannerData; the unchecked cast
                // fails only when an element is later used as BannerData.
                bannerServices.addAll((Collection<BannerData>) getIntent().getSerializableExtra("data_list"));
                serviceAdapter.setForBanner(true);
                serviceAdapter.setmBannerDataList(bannerServices);
                serviceAdapter.notifyDataSetChanged();
            }
        } else {

            // Only service mode installs the toolbar as the action bar, which is what lets
            // onCreateOptionsMenu place the search item in it.
            setSupportActionBar(binding.toolbarLayout.toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            binding.rvServices.setAdapter(serviceAdapter);
            serviceAdapter.setContext(LikedServicesActivity.this);
            // The adapter is given the stored language choice, defaulting to "en" when none is
            // saved.
            serviceAdapter.setSelectedLocale(((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "en"));
            serviceAdapter.setServiceItemClickListener(this);
            serviceAdapter.setDataAvailableListener(this);

            if (getIntent().hasExtra("data_list")) {
                favoriteServices.clear();

                favoriteServices.addAll((Collection<ServiceData>) getIntent().getSerializableExtra("data_list"));
                // The initial list is pushed to the adapter only when non-empty; an empty list
                // leaves the adapter untouched until the view model answers.
                if (favoriteServices.size() > 0) {
                    serviceAdapter.addItems(favoriteServices);
                }
            }

            if (getIntent().hasExtra("is_for_favorite")) {
                // Favorite mode is what makes onLikeService remove rows from the list.
                serviceAdapter.isForLike(true);
            }

            if (isLoggedIn) {
                // The observer is registered before the fetch starts, and logged-out users get
                // neither, so their list is only what "data_list" carried.
                viewModel.getLikedServicesMutableLiveData().observe(this, new LikedServicesObserver(this, 0));
                viewModel.getFavoriteServices();
            }
        }

        // The login bottom sheet is built once with this activity as its listener;
        // onBottomItemSelected is where its choice lands.
        if (bottomSheet == null) {
            bottomSheet = ConfirmBottomSheet.newInstance(getString(R.string.login_to_manage_liked_services), "Login");
            bottomSheet.setOnBottomSheetItemListener(this);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.likedmenu, menu);

        MenuItem item = menu.findItem(R.id.action_search);

        // The search view comes from the menu item's action view; focus and query changes go to
        // listener objects that receive this activity.
        @SuppressLint("RestrictedApi") SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);

        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDataAvailable(boolean available) {
        // Exactly one of the no-data layout and the content layout is visible after each call.
        if (available) {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDbtItemClick(CategoryData categoryData) {

    }

    /**
     * Every flagship chip shows the same fixed info dialog; the chip's data is not read.
     */
    @Override
    public void onFlagshipChipClick(ServiceData chipName) {
        String message = getString(R.string.flagship_dialog_text);

        AnalyticsUtils.showInfoDialog(LikedServicesActivity.this, message);

    }

    @Override
    public void onLikeService(ServiceData serviceData) {
        if (isLoggedIn) {
            // The toast text follows the service's current favourite flag, naming the service
            // followed by the liked or unliked message.
            if (serviceData.serviceIsFav) {
                Toast.makeText(this, serviceData.getServiceName() + " " + this.getResources().getString(R.string.service_add_liked), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, serviceData.getServiceName() + " " + this.getResources().getString(R.string.service_unlike), Toast.LENGTH_SHORT).show();
            }
            // In favorite mode the service is removed from the adapter whatever its new flag, so
            // an item leaves the liked list as soon as its like state is toggled here.
            if (getIntent().hasExtra("is_for_favorite")) {
                String key = UmangApplication.currentKey;
                serviceAdapter.removeItem(serviceData);
            }
        } else {
            String mes = getString(R.string.loggin_to_navigate);
            Toast.makeText(LikedServicesActivity.this, mes, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onLikeUnlikeService(ServiceData serviceData, int position, String flagshipMessage) {
        if (isLoggedIn) {
            // Offline taps only show a toast, so the flag and the row stay unchanged.
            if (!isNetworkConnected()) {
                Toast.makeText(this, R.string.msg_error_internet, Toast.LENGTH_SHORT).show();
            } else {
                // The new flag is read from the passed serviceData and the opposite is written
                // onto the adapter's item at the given position; that row is redrawn before the
                // network request starts, so the change shows at once.
                if (serviceData.getServiceIsFav()) {
                    serviceAdapter.getData(position).setServiceIsFav(false);
                } else {
                    serviceAdapter.getData(position).setServiceIsFav(true);
                }
                serviceAdapter.notifyItemChanged(position);
                viewModel.likeUnlikeService(serviceData, "");
            }
        } else {
            String mes = getString(R.string.loggin_to_navigate);
            Toast.makeText(LikedServicesActivity.this, mes, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onNoData() {
        // Same visible result as onDataAvailable(false).
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Liked Services Screen");

        // With "Is_see_new" the new-services fetch runs on every resume, but the observer is
        // attached only when none exists, so repeated resumes do not stack duplicate observers.
        if (getIntent().hasExtra("Is_see_new")) {
            viewModel.getNewServices();
            if (!viewModel.mListLiveDataNewServices.hasObservers()) {
                viewModel.mListLiveDataNewServices.observe(this, new NewServicesObserver(this));
            }
        }
    }

    @Override
    public void onServiceItemClick(ServiceData serviceData) {
        if (isLoggedIn) {
            // The loader wraps only the synchronous dispatch below and is hidden right after the
            // launch call returns.
            showLoading();

            // The BBPS URL check runs before the Torvolin one, so a URL matching both opens the
            // BBPS flow; any other URL goes to the service web view with name, URL, id and
            // language extras.
            if (AnalyticsUtils.checkIsBBPSUrl(serviceData.getUrl())) {
                AnalyticsUtils.sendClickEventAnalytics(LikedServicesActivity.this, null, "BBPS service", "clicked", "On Home Screen");
                AnalyticsUtils.openBBPS(LikedServicesActivity.this, serviceData.getServiceId(), serviceData.getServiceName(), "notification", "", "", "", viewModel.getDataManager());
            } else if (AnalyticsUtils.checkIsTorvolinUrl(serviceData.getUrl())) {
                AnalyticsUtils.sendClickEventAnalytics(LikedServicesActivity.this, null, "Torvolin service", "clicked", "On Home Screen");
                AnalyticsUtils.openTorvolin(LikedServicesActivity.this, serviceData.getServiceId(), "notification", serviceData.getServiceName(), "", "", viewModel.getDataManager());
            } else {
                AnalyticsUtils.sendClickEventAnalytics(LikedServicesActivity.this, null, "Service Clicked ## " + serviceData.getServiceName(), "clicked", "On Home Screen");
                Intent commonWebViewIntent = utils.ScreenIntents.serviceWebView(LikedServicesActivity.this);
                commonWebViewIntent.putExtra("service_name", serviceData.getServiceName());
                commonWebViewIntent.putExtra("service_url", serviceData.getUrl());
                commonWebViewIntent.putExtra("service_id", serviceData.getServiceId());
                commonWebViewIntent.putExtra("service_language", serviceData.getLang());


                startActivity(commonWebViewIntent);
            }
            hideLoading();
        } else {


            // A logged-out user's chosen service is saved to preferences, together with the marker
            // values "100" and "fromliked", and the web view is then opened anyway.
            try {
                ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, serviceData.getUrl());

                ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, serviceData.getLang());

                ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, serviceData.getServiceName());
                ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, serviceData.getServiceId());
                ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "100");
                ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.FROM_LIKED_SCREEN, "fromliked");

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The launch sits in its own try so a failure while writing preferences above still
            // lets the web view open.
            try {
                CommonWebViewLauncher.startServicesCommonWebView(LikedServicesActivity.this, serviceData.getUrl(), serviceData.getServiceId(), serviceData.getServiceName(), serviceData.getLang());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Runs the main home screen: a five-page ViewPager2 driven by a bottom navigation menu, plus an
 * optional bot button, state selection, remote-config switches and startup popups. onCreate reads
 * stored preferences and remote config and applies the locale. It then builds the menu and pager,
 * picks the starting tab, starts view-model loads and subscribes to the application event bus,
 * which onDestroy disposes. The view model reaches back through navigator methods such as
 * onGetDynamicForm, onHomeDataLoad and showMpinDialog. The chosen home state lives in a shared
 * preference: the tab-title code reads it, and onActivityResult writes it and broadcasts a
 * StateChangedEvent. Static fields hold bbps settings and the MPIN dialog flag across instances.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import more.MoreFragment;

import home.BotClickListener;
import home.DelayedHomeRunnable;
import home.FcmTokenListener;
import home.HomeNavigator;
import home.HomePageChangeCallback;
import dashboard3.HomePagerAdapter;
import home.MpinCallback;
import home.NavigationSelectedListener;
import home.RefreshListener;
import home.UiThreadRunnable;
import home.BusEventListener;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import utils.AnalyticsHelper;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormInfo;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormRequest;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel;
import in.gov.norbelix.negd.g2c.data.model.api.public_popup.PublicPopupInfoData;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.allservicenew.AllServicesFragment;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.HomeScreenListener;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.HomeFragment;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import utils.AnalyticsUtils;
import utils.LanguageUtils;
import utils.LogUtils;
import utils.StateUtils;

import androidx.core.content.ContextCompat;

import events.StateChangedEvent;

import io.reactivex.disposables.Disposable;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import favourites.FavouritesFragment;

import popup.PublicPopupDialog;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.HomeNewBinding;
import dynamicform.DynamicDialogFragment;
import dynamicform.DynamicDialogListener;

public class HomeNewActivity extends BaseActivity<HomeNewBinding, HomeNewActivityViewModel> implements HomeNavigator,
        DynamicDialogListener, HomeScreenListener
{
    /**
     * Assigned once in onCreate from getViewDataBinding. Every view access below goes through it,
     * so no view code may run before that assignment.
     */
    public HomeNewBinding binding;
    /**
     * Returned by supportFragmentInjector so that fragments hosted here can be injected.
     */
    @Inject public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Injected rather than created here. onCreate reads its data manager right after
     * super.onCreate, before binding is even assigned.
     */
    @Inject public HomeNewActivityViewModel viewModel;
    /**
     * onCreate adds pages in the order home, services, more, state, favourites. Index 0 is
     * therefore home and index 3 is the state page.
     */
    public HomePagerAdapter pagerAdapter;
    /**
     * Launch-origin markers are read from preferences in onCreate. A matching services or state
     * marker selects that tab and is then cleared, so it applies to one launch only.
     */
    public String fromServicesValue = "";
    public String fromStateValue = "";
    public String fromSearchValue = "";
    /**
     * Defaults to 20. onCreate replaces it with the integer stored under remote config key
     * bbps_fetch_bill_interval.
     */
    public static int bbpsFetchInterval=20;
    public static boolean pendingBbpsRefresh=false;
    /**
     * Static, so the value outlives this instance and is shared by every instance in the process.
     */
    public static boolean showBbps=true;
    public static boolean bbpsUnderMaintenance=false;
    public static String bbpsMaintenanceMessage="";
    /**
     * Read when the state picker returns OK with no data, to reselect the earlier tab: 0 is home,
     * 1 services, 2 more, 4 scheme. Any other value leaves the selection as it is.
     */
    public int selectedMenuIndex = 0;
    /**
     * Both default to true, and only remote config in onCreate can turn them off. A parse failure
     * keeps them true.
     */
    public boolean botEnabled = true;
    public boolean schemeEnabled = true;
    /**
     * Created near the end of onCreate and disposed in onDestroy.
     */
    public Disposable busSubscription;
    /**
     * When true, showMpinDialog does nothing. Because the field is static, the flag holds across
     * activity instances within the process.
     */
    public static boolean mpinDialogShown = false;

    @Override
    public int getBindingVariable () {
        return 310;
    }

    @Override
    public int getLayoutId () {
        return 2131558513;
    }

    @Override
    public HomeNewActivityViewModel getViewModel () {
        return viewModel;
    }
    /**
     * GONE rather than INVISIBLE, so a hidden bot view also gives up its layout space.
     */
    @Override public void changeBotVisibility(boolean visible) {
        if (visible) {
            binding.botView.setVisibility(View.VISIBLE);
        } else {
            binding.botView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for notification permission only if it is not already granted. 1201 is the request code
     * carried back with the permission result.
     */
    public void checkPermissions () {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    1201);
        }
    }

    /**
     * A stored home state other than "" or "-1" means one is already chosen, so pager page 3 (the
     * state page) opens directly. Otherwise StatesActivity opens with request code 80098, and
     * onActivityResult handles its result. For example, a stored "-1" fails the second test and
     * opens the picker.
     */
    public final void openStateSelection () {
        if (!((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "").equalsIgnoreCase("") &&
                !((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "").equalsIgnoreCase("-1")) {
            AnalyticsHelper.logAnalyticsHomeEvent(this, "State Tab_Home_And");
            ((AppDataManager) viewModel.getDataManager())
                    .getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "");

            if (botEnabled) {
                binding.viewPager.setCurrentItem(3, false);
            } else {
                binding.viewPager.setCurrentItem(3, false);
            }

        } else {
            Intent intent = new Intent(HomeNewActivity.this, StatesActivity.class);
            intent.putExtra("current_state_name", "");
            intent.putExtra("current_state_id", "");
            startActivityForResult(intent, 80098);
        }
    }

    /**
     * Turns the four fixed tabs on or off. The scheme tab is touched only when b is true and the
     * item still exists, because onCreate removes it when schemes are off and findItem then
     * returns null. Any exception from that step is swallowed.
     */
    public final void setMenuItemsEnabled(boolean b, boolean enable) {
        binding.bottomNavigation.getMenu().findItem(R.id.navigation_home).setEnabled(enable);
        binding.bottomNavigation.getMenu().findItem(R.id.navigation_btn_services).setEnabled(enable);
        binding.bottomNavigation.getMenu().findItem(R.id.navigation_btn_more).setEnabled(enable);
        binding.bottomNavigation.getMenu().findItem(R.id.navigation_state).setEnabled(enable);
        try{
            if(b) {
                if(binding.bottomNavigation.getMenu().findItem(R.id.navigation_btn_scheme) != null){
                    binding.bottomNavigation.getMenu().findItem(R.id.navigation_btn_scheme).setEnabled(enable);
                }
            }
        } catch (Exception e){}
    }

    /**
     * Titles the state tab with the stored state's name. It falls back to the generic state string
     * when nothing is stored or the lookup returns an empty name.
     */
    public final void updateStateMenuTitle() {
        String stateName;
        String currState = ((AppDataManager) viewModel.getDataManager())
                .getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "");
        if (currState != null && currState.length() > 0) {
            stateName = StateUtils.getStateNameFromId(this, currState);
            binding.bottomNavigation.getMenu().findItem(R.id.navigation_state)
                    .setTitle(stateName.equals("") ? getString(R.string.state) : stateName);
        } else {
            binding.bottomNavigation.getMenu().findItem(R.id.navigation_state).setTitle(R.string.state);
        }
    }

    /**
     * Opens ChangeMpinActivity in set-new mode. The flag travels as the string "true", not as a
     * boolean extra.
     */
    @Override public void needToSetSixDigitMpin() {
        Intent mIntent = new Intent(this, ChangeMpinActivity.class);
        mIntent.putExtra("isSetMpinNew", "true");
        startActivity(mIntent);
    }

    /**
     * When the MPIN dialog is not shown, loading goes straight on to the user profile request
     * through the view model.
     */
    @Override public void notShowingMpinDialog() {
        viewModel.getUserProfileNew(false);
    }

    /**
     * Only request code 80098 from the state picker is handled, in four cases. Result 80803 resets
     * the stored state to "-1" and broadcasts. OK with data stores the chosen id, titles the tab,
     * shows page 3 and broadcasts. OK without data reselects the tab in selectedMenuIndex. Cancel
     * returns to home and page 0. super runs last for every request.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MenuItem menuItem = binding.bottomNavigation.getMenu().findItem(R.id.navigation_state);
        if (resultCode == 80803 && requestCode == 80098) {
            menuItem.setTitle(getString(R.string.state));
            ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "-1");
            ((UmangApplication) getApplication()).bus().send(new StateChangedEvent());
        } else if (resultCode == RESULT_OK && requestCode == 80098 && data != null) {
            // The id is stored before the "-1" check, so a returned "-1" is also saved and the tab
            // keeps the generic title.
            String stateId = data.getStringExtra("current_state_id");
            ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, stateId);
            String name = StateUtils.getStateNameFromId(this, stateId);
            if (stateId.equalsIgnoreCase("-1")) {
                menuItem.setTitle(getString(R.string.state));
            } else {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_state);
                menuItem.setTitle(name);
            }
            if(botEnabled){
                binding.viewPager.setCurrentItem(3, false);
            }
            else {
                binding.viewPager.setCurrentItem(3, false);
            }
            ((UmangApplication) getApplication()).bus().send(new StateChangedEvent());
        } else if (resultCode == RESULT_OK && requestCode == 80098 && data == null) {
            // For example, 4 reselects the scheme tab. 3 (the state tab) matches no branch and
            // leaves the selection unchanged.
            if (selectedMenuIndex == 0) {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
            } else if (selectedMenuIndex == 1) {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_btn_services);
            } else if (selectedMenuIndex == 2) {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_btn_more);
            } else if (selectedMenuIndex == 4) {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_btn_scheme);
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == 80098) {
            if (botEnabled) {
                // A cancelled pick leaves the earlier stored state in place, so the title is
                // rebuilt from the preference before returning to home.
                updateStateMenuTitle();
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
                binding.viewPager.setCurrentItem(0, false);
            } else {
                updateStateMenuTitle();
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
                binding.viewPager.setCurrentItem(0, false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back on any non-home tab returns to the home tab and page 0 and switches pull-to-refresh
     * back on. Only back on the home tab finishes the activity.
     */
    @Override public void onBackPressed() {
        if (binding.bottomNavigation.getSelectedItemId() == R.id.navigation_home) {
            finish();
        } else {
            updateStateMenuTitle();
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
            binding.swipeRefresh.setEnabled(true);
            binding.viewPager.setCurrentItem(0, false);
        }
    }

    /**
     * Order matters. Flags are read before the menu is inflated, the menu exists before the scheme
     * item is removed or titles are set, and the adapter is attached before any tab selection
     * switches pages.
     */
    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If these reads fail, the three markers keep their empty-string defaults.
        try {
            fromServicesValue = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.FROM_SERVICES_SCREEN, "");
            fromStateValue = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.FROM_STATE_SCREEN, "");
            fromSearchValue = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.FROM_SEARCH_SCREEN, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding = getViewDataBinding();
        // The navigator link lets the view model call the HomeNavigator methods on this activity.
        viewModel.setNavigator(this);

        try {
            String systemLocale = getResources().getConfiguration().locale.toString();
            // The stored locale falls back to the system locale string, such as "en_IN".
            String appLocale = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, systemLocale);

            String language;

            // Codes are matched by substring in a fixed order, so the first listed code found
            // anywhere in the string wins. For example, "hi_IN" fails the "en" test and gives
            // "hi". A string containing none of the codes keeps the whole system locale string.
            if (appLocale.contains("en")) {
                language = "en";
            } else if (appLocale.contains("hi")) {
                language = "hi";
            } else if (appLocale.contains("as")) {
                language = "as";
            } else if (appLocale.contains("bn")) {
                language = "bn";
            } else if (appLocale.contains("gu")) {
                language = "gu";
            } else if (appLocale.contains("kn")) {
                language = "kn";
            } else if (appLocale.contains("ml")) {
                language = "ml";
            } else if (appLocale.contains("mr")) {
                language = "mr";
            } else if (appLocale.contains("or")) {
                language = "or";
            } else if (appLocale.contains("pa")) {
                language = "pa";
            } else if (appLocale.contains("ta")) {
                language = "ta";
            } else if (appLocale.contains("te")) {
                language = "te";
            } else if (appLocale.contains("ur")) {
                language = "ur";
            } else if (appLocale.contains("sk")) {
                language = "sk";
            } else if (appLocale.contains("ne")) {
                language = "ne";
            } else if (appLocale.contains("ma")) {
                language = "ma";
            } else if (appLocale.contains("mi")) {
                language = "mi";
            } else if (appLocale.contains("si") || appLocale.contains("sn")) {
                // Both codes share one branch, and "si" wins when both appear.
                language = appLocale.contains("si") ? "si" : "sn";
            } else if (appLocale.contains("ko")) {
                language = "ko";
            } else if (appLocale.contains("ka")) {
                language = "ka";
            } else if (appLocale.contains("dg")) {
                language = "dg";
            } else if (appLocale.contains("bo")) {
                language = "bo";
            } else {
                language = systemLocale;
            }

            Locale locale = new Locale(language);
            Locale.setDefault(locale);

            Configuration config = new Configuration();
            config.locale = locale;

            // "small" gives 0.85, "normal" (also the default) gives 1.0, and any other stored
            // value gives 1.15.
            if (((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("small")) {
                config.fontScale = 0.85f;
            } else if (((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("normal")) {
                config.fontScale = 1.0f;
            } else {
                config.fontScale = 1.15f;
            }

            // The chosen language is passed to LanguageUtils.setLocale after the JVM default is
            // set. Any exception is only logged, and startup continues.
            LanguageUtils.setLocale(this, language);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }

        // The category load starts whether or not there is a connection, unlike the loads further
        // down.
        viewModel.getCatgories();

        try {
            // bot_enable holds a JSON object. botEnabled becomes true only when
            // bot_enable_prod_android equals "true", ignoring case. Malformed JSON or a missing
            // key throws, the exception is swallowed, and botEnabled stays true.
            if (remoteConfig != null && remoteConfig.getString("bot_enable") != null) {
                Gson son = new Gson();
                JSONObject jo = new JSONObject(remoteConfig.getString("bot_enable"));
                botEnabled = jo.getString("bot_enable_prod_android").equalsIgnoreCase("true");
            }
        } catch (Exception e) {
        }

        try {
            if (remoteConfig != null && remoteConfig.getString("scheme_enabled")!= null) {
                JSONObject jo = new JSONObject(remoteConfig.getString("scheme_enabled"));
                // A missing show_scheme_android key keeps schemes on. Only a present value other
                // than "true" turns them off.
                schemeEnabled = jo.has("show_scheme_android")?jo.getString("show_scheme_android").equalsIgnoreCase("true"):true;
            }
        } catch (Exception e) {}

        // Both branches inflate the same menu and register the same page callback. The bot branch
        // also shows the animated bot image, with a placeholder until it loads, plus a heartbeat
        // animation. The listener gets 0 here and 1 in the other branch.
        if(botEnabled) {
            binding.bottomNavigation.inflateMenu(R.menu.home_new_bottom_nav);
            binding.botImageView.setVisibility(View.VISIBLE);
            binding.botAnimationView.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.ic_bot_animated).placeholder(R.drawable.ic_bot_placeholder).into(binding.botImageView);
            binding.botImageView.setOnClickListener(new BotClickListener(this));
            binding.bottomNavigation.setOnNavigationItemSelectedListener(new NavigationSelectedListener(this, 0));
            binding.viewPager.registerOnPageChangeCallback(new HomePageChangeCallback(this));
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.heartbeat);
            binding.botAnimationView.setAnimation(animation);
        }
        else{
            binding.botImageView.setVisibility(View.GONE);
           binding.botAnimationView.setVisibility(View.GONE);
           binding.bottomNavigation.inflateMenu(R.menu.home_new_bottom_nav);
           // Without the bot overlay, the bar gets an elevation of 8 pixels of its own.
           binding.bottomNavigation.setElevation(8);
            binding.bottomNavigation.setOnNavigationItemSelectedListener(new NavigationSelectedListener(this,1));
            binding.viewPager.registerOnPageChangeCallback(new HomePageChangeCallback(this));

        }


        // Swiping is off, so only the bottom menu changes pages. With an offscreen limit of 5
        // across five pages, every fragment stays alive once it is created.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(5);
        ViewPager2 viewPager = binding.viewPager;
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), getLifecycle());
        Fragment firstFragment = HomeFragment.newInstance();
        Fragment secondFragment = AllServicesFragment.newInstance(true, false, false, null, null);
        Fragment thirdFragment = new MoreFragment();
        Fragment fourthFragment = FavouritesFragment.newInstance();
        // This read defaults to "-1", unlike the empty default used elsewhere. A null state name
        // is passed to the fragment as "".
        String stateId = ((AppDataManager) viewModel.getDataManager())
                .getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "-1");
        String stateName = StateUtils.getStateNameFromId(this, stateId);
        Fragment fifthFragment = StateServicesFragment.Companion.newInstance(stateId,
                stateName == null ? "" : stateName);

        // Pages are added out of construction order: the state fragment takes index 3 and
        // favourites index 4, which matches the setCurrentItem(3) calls for the state tab.
        pagerAdapter.addFragment(firstFragment);
        pagerAdapter.addFragment(secondFragment);
        pagerAdapter.addFragment(thirdFragment);
        pagerAdapter.addFragment(fifthFragment);
        pagerAdapter.addFragment(fourthFragment);
        viewPager.setAdapter(pagerAdapter);

        // When schemes are off, the scheme item is removed. When they are on, a badge goes on the
        // More item instead.
        if(!schemeEnabled){
            binding.bottomNavigation.getMenu().removeItem(R.id.navigation_btn_scheme);
        }else {
            BottomNavigationItemView itemView = (BottomNavigationItemView) binding.bottomNavigation.findViewById(R.id.navigation_btn_more);
            showBottomNavigationBadge(itemView,binding.bottomNavigation);
        }

        // Runs only after inflation, because it looks up the state menu item.
        updateStateMenuTitle();

        // A TorvoLin login lands on the More tab. Every other launch disables the menu items and
        // posts DelayedHomeRunnable 3000 ms later.
        if (getIntent().getBooleanExtra("from_digi_login", false)) {
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_btn_more);
        } else {
            // schemeEnabled is passed as b, so the scheme item is touched only when it was not
            // removed.
            setMenuItemsEnabled(schemeEnabled,false);
            new Handler().postDelayed(new DelayedHomeRunnable(this), 3000);

            // Markers are checked in the order services, state, search, and the first match wins.
            // Services and state markers are cleared after use. With no marker, the home tab is
            // selected.
            if (!fromServicesValue.equals("") && fromServicesValue.equalsIgnoreCase("fromServices")) {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_btn_services);
                ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.FROM_SERVICES_SCREEN, "");
            } else if (!fromStateValue.equals("") && fromStateValue.equalsIgnoreCase("fromState")) {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_state);
                ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.FROM_STATE_SCREEN, "");
            } else if (!fromSearchValue.equals("") && fromSearchValue.equalsIgnoreCase("fromSearch")) {
                String searchValue = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.SEARCH_KEYWORD_VALUE, "");
            } else {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
                ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.FROM_HOME_SCREEN, "");
            }
        }
        binding.swipeRefresh.setColorSchemeResources(2131099777);
        try {
            if (remoteConfig != null) {
                Gson son = new Gson();
                // bbps_config must be a JSON object. getBoolean and getString throw on a missing
                // key, and the catch leaves that field and the ones after it with their earlier
                // values.
                JSONObject jo = new JSONObject(remoteConfig.getString("bbps_config"));
                showBbps = jo.getBoolean("show_bbps_android");
                bbpsUnderMaintenance =  jo.getBoolean("bbps_under_maintenance_android");
                bbpsMaintenanceMessage=  jo.getString("bbps_under_maintenance_message");

            }
        } catch (Exception e) {
        }
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        if (isNetworkConnected()) {
            try {
                // pref_internal_api is overwritten only when the remote key exists, so an earlier
                // stored value otherwise survives.
                if (remoteConfig.getString("enable_internalApi") != null) {
                    JSONObject jo = new JSONObject(remoteConfig.getString("enable_internalApi"));
                    if (jo.has("internalapi_enable_android")) {
                        ((AppDataManager) viewModel.getDataManager()).writeStringPreference("pref_internal_api", jo.getString("internalapi_enable_android"));
                    }
                }
                String pref_internal_api =  ((AppDataManager) viewModel.getDataManager()).getStringPreference("pref_internal_api", "false");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // These three loads run only when a connection is present.
            viewModel.getBannerData(this); // banner data
            viewModel.getFetchStateQualOccData(this);
            viewModel.getTrendingSearch();
        }

        try {
            // The token arrives asynchronously in FcmTokenListener.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(this));
        } catch (IllegalStateException e) {
            // Messaging is off when the app carries no Firebase options.
            LogUtils.printStackTrace(e);
        }
        // Requested only when online. onGetDynamicForm is the callback that shows a returned form.
        if (isNetworkConnected())
            viewModel.getDynamicFormData(new DynamicFormRequest());

        try {
            // For example, "30" sets the interval to 30. A non-numeric or null value makes
            // parseInt throw NumberFormatException, and the current value stays.
            if (remoteConfig.getString("bbps_fetch_bill_interval") != null)
                bbpsFetchInterval = Integer.parseInt(remoteConfig.getString("bbps_fetch_bill_interval"));
        } catch (Exception e) {
        }

        getLastLocation(true);
        getAndSaveLocation();

        try {
            if (remoteConfig != null) {
                Gson gsonString=new Gson();
                String countryJson=remoteConfig.getString("public_info_popup_data");
                // The popup appears only when the parsed data reports isPostLoginShow. An absent
                // or malformed value ends in an exception, which the catch swallows, skipping the
                // popup.
                PublicPopupInfoData videoPlayerService=gsonString.fromJson(countryJson, PublicPopupInfoData.class);
                if (videoPlayerService.isPostLoginShow()) {
                PublicPopupDialog dialogFragment = PublicPopupDialog.newInstance(videoPlayerService);
                // commitAllowingStateLoss avoids an exception when state has already been saved,
                // but the transaction may be lost if the activity is later restored.
                getSupportFragmentManager().beginTransaction()
                        .add(dialogFragment, "DYANMIC_DIALOG").commitAllowingStateLoss();}
            }
        } catch (Exception ignored) {
        }
        // Every bus event, including the StateChangedEvent sent from onActivityResult, goes to
        // BusEventListener until onDestroy disposes the subscription.
        busSubscription = ( (UmangApplication) getApplication()).bus().toObservable().subscribe(new BusEventListener(this));
        checkForUpdate();
        checkPermissions();
        AnalyticsHelper.logAnalyticsPageViewEvent( this,"Home Screen_Homepage_And", "Homepage_And",null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus delivery, then clears the all-services state id preference.
        busSubscription.dispose();
        ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID,
                "");
    }
    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
        AnalyticsUtils.sendScreenNameAnalytics(this, "New Home Screen");
        // Update info is fetched on every resume and handed to the listener with 2. Any exception,
        // including a failed cast, is ignored.
        try {
            ( (AppUpdateManager) appUpdateManager).getAppUpdateInfo().addOnSuccessListener(new NavigationSelectedListener(this, 2));
        } catch (Exception ex) {
        }
        String currState = ((AppDataManager) viewModel.getDataManager()).getStringPreference("PrefSelectedStateIdHome", "");
        String stateName = "";
        // An empty stored id gives the generic title. A lookup that returns an empty name falls
        // back the same way below.
        if (currState.equalsIgnoreCase("")) {
            stateName = getString(R.string.state);
        } else {
            stateName = StateUtils.getStateNameFromId(this, currState);
        }

        binding.bottomNavigation.getMenu().findItem(R.id.navigation_state).setTitle(stateName.equals("") ? getString(R.string.state) : stateName);
    }



    /**
     * Shows a dialog only for an active form, after dropping its inactive entries. For example,
     * entries [active, inactive, active] leave two. The filtered list replaces the original inside
     * info, so the model itself is changed.
     */
    @Override public void onGetDynamicForm (FormParentModel info) {
        if (info != null
                && info.getFormData() != null
                && info.getFormData().isActive()) {
            ArrayList<DynamicFormInfo> filteredList = new ArrayList<>();
            for (int i = 0; i < info.getFormData().getDynamicFormInfoList().size(); i++) {
                if (info.getFormData().getDynamicFormInfoList().get(i).isActive())
                    filteredList.add(info.getFormData().getDynamicFormInfoList().get(i));
            }
            info.getFormData().setDynamicFormInfoList(filteredList);

            DynamicDialogFragment dialogFragment = DynamicDialogFragment.getInstance(info);
            dialogFragment.setOnDynamicDialogDismissListener(this);
            getSupportFragmentManager().beginTransaction()
                    .add(dialogFragment, "DYANMIC_DIALOG").commitAllowingStateLoss();
        }
    }

    /**
     * Builds a fresh dialog from info, sets the given chip type and adds it under the same tag as
     * the other dialogs.
     */
    @Override public void resetDialog (int type, FormParentModel info) {
        DynamicDialogFragment dialogFragment = DynamicDialogFragment.getInstance(info);
        dialogFragment.setOnDynamicDialogDismissListener(this);
        dialogFragment.setChip(type);
        getSupportFragmentManager().beginTransaction()
                .add(dialogFragment, "DYANMIC_DIALOG").commitAllowingStateLoss();
    }

    @Override public AndroidInjector<Fragment> supportFragmentInjector () {
        return this.fragmentInjector;
    }

    /**
     * Stops the refresh spinner, then runs the remaining work on the UI thread through
     * UiThreadRunnable.
     */
    @Override public void onHomeDataLoad () {
        binding.swipeRefresh.setRefreshing(false);
        runOnUiThread(new UiThreadRunnable(this));
    }

    /**
     * Passes true and "nonMandatoryDialog" to StateUtils.showMPINDialog. MpinCallback receives the
     * outcome.
     */
    @Override public void showMpinDialog() {
        if(!mpinDialogShown) {
            StateUtils.showMPINDialog(this, true, "nonMandatoryDialog", "",
                    getViewModel().getDataManager(), getViewModel(), new MpinCallback(this));
        }
    }
}

/*
 * Hosts the pre-login screen: a five-page ViewPager2 switched only from a bottom navigation bar,
 * with an optional animated bot button. onCreate decides bot visibility from remote config, builds
 * the pages, shows an optional public popup, stores an internal API flag and subscribes to the
 * application event bus; onDestroy disposes that subscription. The home state choice lives in the
 * PREF_SELECTED_STATE_ID_HOME preference. openStateSelector either jumps to the state page or
 * starts StatesActivity, and onActivityResult writes the result back, retitles the State menu item
 * and sends StateChangedEvent.
 */
package in.gov.norbelix.negd.g2c.ui.base.pre_login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewpager2.widget.ViewPager2;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ExploreFragment;

import dashboard3.HomePagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import prelogin.BusEventSubscriber;
import prelogin.GuestPageChangeCallback;
import prelogin.HomeDataLoadTask;
import prelogin.LoggedInPageChangeCallback;
import prelogin.LoginResultTask;
import prelogin.PreLoginClickListener;
import prelogin.PreLoginDelayedTask;
import prelogin.PreLoginMenuListener;
import prelogin.PreLoginNavigator;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.public_popup.PublicPopupInfoData;
import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.allservicenew.AllServicesFragment;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.HomeFragmentListener;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.prelogin_fragment.PreLoginFragment;

import javax.inject.Inject;

import notifications.NotificationFragment;

import popup.PublicPopupDialog;

import utils.AnalyticsUtils;
import utils.StateUtils;

import events.StateChangedEvent;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.PreLoginBinding;

import io.reactivex.disposables.Disposable;
public class PreLoginActivity extends BaseActivity<PreLoginBinding, PreLoginViewModel> implements PreLoginNavigator, HomeFragmentListener {
    public static boolean initialized = false;
    /**
     * Final and true, so the explore badge is always attached and the notifications item is never
     * removed.
     */
    public final boolean bottomBadgeEnabled = true;
    @Inject
    public DispatchingAndroidInjector fragmentInjector;
    public PreLoginViewModel preLoginViewModel;
    public PreLoginBinding preLoginBinding;
    public HomePagerAdapter homePagerAdapter;
    /**
     * Read when the state picker returns OK without data, to reselect the tab the user came from.
     */
    public int lastTabIndex = 0;
    /**
     * Stays true unless remote config parses and explicitly gives something other than "true".
     */
    public boolean botEnabled = true;
    public Disposable busSubscription;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pre_login;
    }

    @Override
    public PreLoginViewModel getViewModel() {
        return preLoginViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Drawable background = getResources().getDrawable(R.drawable.bg_prelogin_window);
        getWindow().setBackgroundDrawable(background);

        preLoginBinding = getViewDataBinding();
        preLoginViewModel.setNavigator(this);

        preLoginViewModel.getAllDepartmentsData(this);

        getLastLocation(true);
        getAndSaveLocation(true);

        try {


            // Reads JSON under "bot_enable" and its "bot_enable_prod_android" key. Any value
            // except "true" (case-insensitive) hides the bot. A missing key or bad JSON throws,
            // which is caught and leaves the default of true.
            if (remoteConfig != null ) {
                if ((remoteConfig.getString("bot_enable")) != null) {
                    Gson gson = new Gson();
                    JSONObject konfig = new JSONObject(remoteConfig.getString("bot_enable"));
                    String enable = konfig.getString("bot_enable_prod_android");

                    if (enable.equalsIgnoreCase("true")){
                        botEnabled = true;

                    }
                    else {
                        botEnabled = false;
                    }
                }

            }

        } catch (Exception e) {
        }

        // Bot enable flag
        if (botEnabled) {
            // Both modes inflate the same menu but install different listener modes and page
            // callbacks.
            preLoginBinding.l.inflateMenu(R.menu.pre_login_bottom_nav);
            preLoginBinding.k.setVisibility(View.VISIBLE);
            preLoginBinding.a.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.ic_bot_animated).placeholder(R.drawable.ic_bot_placeholder).into(preLoginBinding.k);
            preLoginBinding.k.setOnClickListener(new PreLoginClickListener(this));
            preLoginBinding.l.setOnNavigationItemSelectedListener(new PreLoginMenuListener(this, 1));
            preLoginBinding.m.registerOnPageChangeCallback(new LoggedInPageChangeCallback(this));

            Animation animFadeOut = AnimationUtils.loadAnimation(this, R.anim.heartbeat);
            preLoginBinding.a.setAnimation(animFadeOut);


        } else {
            preLoginBinding.k.setVisibility(View.GONE);
            preLoginBinding.a.setVisibility(View.GONE);

            preLoginBinding.l.inflateMenu(R.menu.pre_login_bottom_nav);
            preLoginBinding.l.setElevation(8f);
            preLoginBinding.l.setOnNavigationItemSelectedListener(new PreLoginMenuListener(this, 2));
            preLoginBinding.m.registerOnPageChangeCallback(new GuestPageChangeCallback(this));

        }


        // Swiping is off so pages change only through the nav bar. A limit of 5 keeps all five
        // pages alive.
        preLoginBinding.m.setUserInputEnabled(false);
        preLoginBinding.m.setOffscreenPageLimit(5);
        ViewPager2 viewPager = preLoginBinding.m;
        homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), getLifecycle());


        PreLoginFragment preLoginFragment = PreLoginFragment.newInstance();
        AllServicesFragment allServicesFragment = AllServicesFragment.newInstance(true, false, false,null,null);
        ExploreFragment exploreFragment = new ExploreFragment();

        NotificationFragment notificationFragment = NotificationFragment.instance.newInstance();

        // "-1" is the no-state value; a null state name becomes "" before reaching the fragment.
        String selectedStateId = ((AppDataManager) preLoginViewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "-1");
        String selectedStateName = StateUtils.getStateNameFromId(this, selectedStateId);
        selectedStateName = selectedStateName == null ? "" : selectedStateName;
        StateServicesFragment servicesFragment = StateServicesFragment.Companion.newInstance(selectedStateId, selectedStateName);


        // Adding order fixes page indices 0 to 4 (home, all services, explore, state,
        // notifications). setCurrentItem(3) and lastTabIndex depend on this order.
        homePagerAdapter.addFragment(preLoginFragment);
        homePagerAdapter.addFragment(allServicesFragment);
        homePagerAdapter.addFragment(exploreFragment);
        homePagerAdapter.addFragment(servicesFragment);
        homePagerAdapter.addFragment(notificationFragment);
        viewPager.setAdapter(homePagerAdapter);

        if (bottomBadgeEnabled) {
            // attach a badge
            BottomNavigationItemView itemView = (BottomNavigationItemView) preLoginBinding.l.findViewById(R.id.menu_explore);
            showBottomNavigationBadge(itemView, preLoginBinding.l);


        } else {
            preLoginBinding.l.getMenu().removeItem(R.id.menu_notifications);

        }
        /// disable menu items
        setMenuItemsEnabled(bottomBadgeEnabled, false);

        // new Handler() binds to the main looper here, so PreLoginDelayedTask runs on the UI
        // thread after 3000 ms.
        new Handler().postDelayed(new PreLoginDelayedTask(this), 3000);



        updateStateMenuTitle();




        // The popup and the internal API flag have their own try blocks, so a failure parsing the
        // popup data does not skip the flag update.
        try {
                        if (remoteConfig != null) {

                                Gson gson = new Gson();
                                // A null parse result or a popup flagged not for pre-login shows
                                // nothing. commitAllowingStateLoss lets the dialog be added even
                                // after state has been saved.
                                PublicPopupInfoData publicPopupInfoData = gson.fromJson(remoteConfig.getString("public_info_popup_data"), PublicPopupInfoData.class);
                                if (publicPopupInfoData != null && publicPopupInfoData.isPreLoginShow()) {
                                        PublicPopupDialog dialog = PublicPopupDialog.newInstance(publicPopupInfoData);
                                        getSupportFragmentManager().beginTransaction().add(dialog, "DYANMIC_DIALOG").commitAllowingStateLoss();
                                }
                        }
        } catch (Exception e) {
        }
        try {
                        if (remoteConfig != null) {

                    if (remoteConfig.getString("enable_internalApi") != null) {

                        // The flag is written only when the key exists, so otherwise the earlier
                        // stored value stays.
                        JSONObject konfig = new JSONObject(remoteConfig.getString("enable_internalApi"));
                        if (konfig.has("internalapi_enable_android")) {
                            String internalApiFlag = konfig.getString("internalapi_enable_android");
                            ((AppDataManager) preLoginViewModel.getDataManager()).writeStringPreference("pref_internal_api", internalApiFlag);
                        }
                    }


                       String enableInternalApi = ((AppDataManager) preLoginViewModel.getDataManager()).getStringPreference("pref_internal_api", "false");


                }

        } catch (Exception e) {
        }

        // Bus events go to BusEventSubscriber until the subscription is disposed in onDestroy.
        busSubscription = ((UmangApplication) getApplication()).bus().toObservable().subscribe(new BusEventSubscriber(this));
        checkForUpdate();
    }


    @Override
    public void onHomeDataLoad() {
        // runOnUiThread runs HomeDataLoadTask at once on the UI thread, or posts it there from any
        // other thread.
        runOnUiThread(new HomeDataLoadTask(this));

    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void changeBotVisibility(boolean display) {
        if (display) {
            preLoginBinding.i.setVisibility(View.VISIBLE);

        } else {
            preLoginBinding.i.setVisibility(View.GONE);


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also clears the stored all-services state choice when this screen is destroyed.
        busSubscription.dispose();
        ((AppDataManager) preLoginViewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "");
    }

    public final void openStateSelector() {

        // A stored id that is neither empty nor "-1" means a state is chosen, so the state page
        // (index 3) opens directly. Otherwise the picker is started with the current id and name.
        if (!((AppDataManager) preLoginViewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "").equalsIgnoreCase("") && !((AppDataManager) preLoginViewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "").equalsIgnoreCase("-1")) {
            String current_state_Id = ((AppDataManager) preLoginViewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "");




                if (botEnabled) {
                    preLoginBinding.m.setCurrentItem(3, false);

                } else {
                    preLoginBinding.m.setCurrentItem(3, false);
                }

        } else {
            Intent intent = new Intent(this, StatesActivity.class);
            String current_state_Id = ((AppDataManager) preLoginViewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "");
            String current_state_name = StateUtils.getStateNameFromId(this, current_state_Id);
            intent.putExtra("current_state_id", current_state_Id);
            intent.putExtra("current_state_name", current_state_name != null ? current_state_name : "");
            startActivityForResult(intent, 80098);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        MenuItem menuItem = preLoginBinding.l.getMenu().findItem(R.id.menu_state);
        // This result code for the picker request resets the home state to "-1" and notifies
        // subscribers.
        if (resultCode == 80803 && requestCode == 80098) {
            menuItem.setTitle(getString(R.string.state));

            ((AppDataManager) preLoginViewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "-1");
            ((UmangApplication) getApplication()).bus().send(new StateChangedEvent());
        }
        // A picked id is stored. "-1" keeps the generic title; any other id selects the state tab
        // and shows its name. Page 3 is then opened and StateChangedEvent is sent.
        if (resultCode == RESULT_OK && requestCode == 80098 && data != null) {
            String selectedStateId = data.getStringExtra("current_state_id");
            ((AppDataManager) preLoginViewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, selectedStateId);

            String selectedStateName = StateUtils.getStateNameFromId(this, selectedStateId);
            if (selectedStateId.equalsIgnoreCase("-1")) {
                menuItem.setTitle(getString(R.string.state));
            } else {
                preLoginBinding.l.setSelectedItemId(R.id.menu_state);
                menuItem.setTitle(selectedStateName);
            }


            if (botEnabled) {
                preLoginBinding.m.setCurrentItem(3, false);

            } else {
                preLoginBinding.m.setCurrentItem(3, false);
            }

            ((UmangApplication) getApplication()).bus().send(new StateChangedEvent());

        } else if (resultCode == RESULT_OK && requestCode == 80098 && data == null) {
            // Restores the earlier tab. Index 3 has no branch, so nothing is reselected for it.
            if (lastTabIndex == 0) {
                preLoginBinding.l.setSelectedItemId(R.id.menu_home);
            } else if (lastTabIndex == 1) {
                preLoginBinding.l.setSelectedItemId(R.id.menu_allservice);
            } else if (lastTabIndex == 2) {
                preLoginBinding.l.setSelectedItemId(R.id.menu_explore);
            } else if (lastTabIndex == 4) {
                preLoginBinding.l.setSelectedItemId(R.id.menu_notifications);
            }


        } else if (resultCode == RESULT_CANCELED && requestCode == 80098) {
            // On cancel, returns to the home tab and page 0.
            updateStateMenuTitle();

            preLoginBinding.l.setSelectedItemId(R.id.menu_home);

            preLoginBinding.m.setCurrentItem(0, false);
        }
        // Request 100 with "logged_in" true shows loading, then runs LoginResultTask on the main
        // looper after one second.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getBooleanExtra("logged_in",false)) {
            showLoading();
            new Handler(Looper.getMainLooper()).postDelayed(
                    new LoginResultTask(this),
                    1000);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Update state in title menu
     */
    public final void updateStateMenuTitle() {
        // An empty id, or a state name that is null or empty, falls back to the generic State
        // title.
        String selectedStateId = ((AppDataManager) preLoginViewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "");
        if (selectedStateId != null && selectedStateId.length() > 0) {
            String selectedStateName = StateUtils.getStateNameFromId(this, selectedStateId);
            preLoginBinding.l.getMenu().findItem(R.id.menu_state)
                    .setTitle(selectedStateName == null || selectedStateName.equals("") ? getString(R.string.state) : selectedStateName);
        } else {
            preLoginBinding.l.getMenu().findItem(R.id.menu_state)
                    .setTitle(R.string.state);
        }
    }


    /**
     * bot_enable decides whether the notifications item is touched. It is null-checked because it
     * may have been removed from the menu.
     */
    public final void setMenuItemsEnabled(boolean bot_enable, boolean enable) {
        preLoginBinding.l.getMenu().findItem(R.id.menu_home).setEnabled(enable);
        preLoginBinding.l.getMenu().findItem(R.id.menu_allservice).setEnabled(enable);
        preLoginBinding.l.getMenu().findItem(R.id.menu_explore).setEnabled(enable);
        preLoginBinding.l.getMenu().findItem(R.id.menu_state).setEnabled(enable);
        if (bot_enable) {
            try {
                if (preLoginBinding.l.getMenu().findItem(R.id.menu_notifications) != null) {
                    preLoginBinding.l.getMenu().findItem(R.id.menu_notifications).setEnabled(enable);
                }
            } catch (Exception e) {
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Pre Login Screen");
        try {

            // Mode 0 of PreLoginMenuListener receives the app update info; any exception here is
            // ignored.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new PreLoginMenuListener(this,0));

        }catch (Exception e){
        }

        String selectedStateId = ((AppDataManager) preLoginViewModel.getDataManager()).getStringPreference("PrefSelectedStateIdHome", "");
        // An empty id shows the generic title directly; a null or empty name also falls back to
        // it.
        String selectedStateName = selectedStateId.equalsIgnoreCase("") ? getString(R.string.state) : StateUtils.getStateNameFromId(this, selectedStateId);
        preLoginBinding.l.getMenu().findItem(R.id.menu_state).setTitle(selectedStateName == null || selectedStateName.equals("") ? getString(R.string.state) : selectedStateName);

    }

    @Override
    public void onBackPressed() {
        // Back exits only from the home tab. Elsewhere it returns to home and page 0 and refreshes
        // the state title.
        if(preLoginBinding.l.getSelectedItemId()==R.id.menu_home){
            finish();
        }else{
            updateStateMenuTitle();
            preLoginBinding.l.setSelectedItemId(R.id.menu_home);
            preLoginBinding.m.setCurrentItem(0, false);
        }


    }



}

/*
 * Runs the home screen shown before sign-in, with a toolbar, side drawer, hidden bottom-sheet
 * login prompt and a tab strip bound to a pager. onCreate builds the views, may show a one-time
 * tip on the login icon, and posts a home-info request whose reply goes to
 * HomeInfoResponseListener. ServiceSyncTask writes a sync payload into the local database and then
 * starts StateFlagsTask. That task stores per-state flags in preferences and then calls
 * requestRefresh, which sends message 100 to HomeHandler and ServiceHandler. Listener classes in
 * another package reach this screen's state and private methods through the static accessors.
 */
package in.soldenex.umang.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import app.shared.core.listeners.AboutClickListener;
import app.shared.core.listeners.BottomSheetCallback;
import app.shared.core.listeners.ClosePopupClickListener;
import app.shared.core.listeners.ExitResetHandler;
import app.shared.core.listeners.HelpClickListener;
import app.shared.core.listeners.HelpImageClickListener;
import app.shared.core.listeners.HomeInfoResponseListener;
import app.shared.core.listeners.LoginClickListener;
import app.shared.core.listeners.LoginDrawerClickListener;
import app.shared.core.listeners.LoginImageClickListener;
import app.shared.core.listeners.MenuClickListener;
import app.shared.core.listeners.RateClickListener;
import app.shared.core.listeners.RegisterClickListener;
import app.shared.core.listeners.RegisterDrawerClickListener;
import app.shared.core.listeners.SearchClickListener;
import app.shared.core.listeners.ServiceDirectoryClickListener;
import app.shared.core.listeners.SettingsClickListener;
import app.shared.core.listeners.ShareClickListener;
import app.shared.core.listeners.ShareDrawerClickListener;
import app.shared.core.listeners.TabSelectedListener;
import app.shared.core.listeners.TutorialListener;

import app.shared.core.adapters.HomePagerAdapter;
import app.shared.core.handlers.HomeHandler;
import app.shared.core.handlers.ServiceHandler;
import app.shared.core.network.ApiRequestTask;

import app.shared.core.db.DatabaseHelper;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import common.view.ui.helpers.UiHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class InfoHomeScreen extends BaseActivity {

    public PrefManager prefs;
    public DatabaseHelper localStore;
    public LinearLayout settingsLayout, shareLayout, rateLayout, helpLayout, aboutLayout;
    public LinearLayout serviceDirectoryLayout;
    public String TAG="InfoHomeScreen";
    public View rootView;
    public LinearLayout loginLayout, searchLayout;
    public TextView loginText, registerText, loginDrawerText, registerDrawerText;
    public LinearLayout bottomLoginLayout;
    public ImageView arrowImage;
    public Toolbar toolbar;

    public DrawerLayout drawerLayout;
    public TabLayout tabLayout;

    public ViewPager pager;
    public HomePagerAdapter pagerAdapter;
    public int currentTabIndex;

    public ImageView menuimg;
    public ImageView help_img;

    /**
     * Static, so it is shared by every instance: requestRefresh sets it to true and initViews sets
     * it back to false.
     */
    public static boolean refreshPending;
    /**
     * Set by the first back press while the drawer is closed; a second press while it is still set
     * leaves the screen.
     */
    public boolean backPressedOnce=false;

    //-------- Configurations ---------//
    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader;

    // Accessors used by the screen's listener classes
    public static DrawerLayout getDrawerLayout(InfoHomeScreen screen) {
        return screen.drawerLayout;
    }

    public static void startShare(InfoHomeScreen screen) {
        screen.shareApp();
    }

    public static ViewPager getPager(InfoHomeScreen screen) {
        return screen.pager;
    }

    public static void refresh(InfoHomeScreen screen) {
        screen.requestRefresh();
    }

    public static String getTag(InfoHomeScreen screen) {
        return screen.TAG;
    }

    public static PrefManager getPrefs(InfoHomeScreen screen) {
        return screen.prefs;
    }

    public static DatabaseHelper getLocalStore(InfoHomeScreen screen) {
        return screen.localStore;
    }

    public static LinearLayout getServiceDirectoryLayout(InfoHomeScreen screen) {
        return screen.serviceDirectoryLayout;
    }

    /**
     * Returns the value it stored, so a caller can use the assignment inside an expression.
     */
    public static boolean setBackPressedOnce(InfoHomeScreen screen, boolean value) {
        screen.backPressedOnce = value;
        return value;
    }

    @Override
    public void onBackPressed() {
        try {
            // An open drawer takes the back press for itself, and the flag is cleared so closing
            // the drawer never counts toward exiting.
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
                backPressedOnce=false;
            } else {
                if (backPressedOnce) {
                    super.onBackPressed();
                    return;
                }
                // The first press only arms the flag and shows a toast. ExitResetHandler is posted
                // to run 2000 ms later, and a second press before the flag is cleared reaches
                // super.onBackPressed.
                this.backPressedOnce=true;
                Toast.makeText(this,getResources().getString(R.string.press_again_to_exit),Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new ExitResetHandler(this),2000);
            }
        }catch (Exception e){
            ErrorLogger.log(e);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_home_screen);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, false);
        rootView = toolbar.getRootView();
        menuimg = (ImageView) rootView.findViewById(R.id.menuImg);
        help_img = (ImageView) rootView.findViewById(R.id.helpImg);
        searchLayout = (LinearLayout) rootView.findViewById(R.id.header_search_fld_parent);
        // initViews must run before the calls below: it creates prefs, which fetchHomeScreenData
        // reads, and every view that the click listeners are attached to.
        initViews();

        showLoginTutorial();
        fetchHomeScreenData();

        menuimg.setOnClickListener(new MenuClickListener(this));
        searchLayout.setOnClickListener(new SearchClickListener(this));
        help_img.setOnClickListener(new HelpImageClickListener(this));
        loginText.setOnClickListener(new LoginClickListener(this));
        loginDrawerText.setOnClickListener(new RegisterClickListener(this));
        registerText.setOnClickListener(new RegisterDrawerClickListener(this));
        registerDrawerText.setOnClickListener(new LoginDrawerClickListener(this));

        settingsLayout.setOnClickListener(new SettingsClickListener(this));
        shareLayout.setOnClickListener(new ShareDrawerClickListener(this));
        helpLayout.setOnClickListener(new HelpClickListener(this));
        aboutLayout.setOnClickListener(new AboutClickListener(this));
        shareLayout.setOnClickListener(new ShareClickListener(this));
        rateLayout.setOnClickListener(new RateClickListener(this));
        serviceDirectoryLayout.setOnClickListener(new ServiceDirectoryClickListener(this));
    }



    /**
     * Records, for each state id in the state_spinner_ids array, whether the database holds a
     * usable value for it. It runs on a background thread and refreshes the home views when it
     * finishes.
     */
    private class StateFlagsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            try{
                String[] stateIds=getResources().getStringArray(R.array.state_spinner_ids);
                for(int i=0;i< stateIds.length;i++){
                    String code = getLocalStore(InfoHomeScreen.this).getStateValue(stateIds[i]);
                    // An empty string or "0" stores "false" and any other value stores "true". For
                    // example, a stored value of "0" for id "12" writes "false" under
                    // STATE_FLAG_PREFIX + "12". An exception stops the loop for the remaining ids,
                    // but onPostExecute still runs.
                    if(!code.equalsIgnoreCase("") && !code.equalsIgnoreCase("0")){
                        getPrefs(InfoHomeScreen.this).putString(PrefManager.STATE_FLAG_PREFIX+stateIds[i],"true");
                    }else {
                        getPrefs(InfoHomeScreen.this).putString(PrefManager.STATE_FLAG_PREFIX+stateIds[i],"false");
                    }
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
                    // onPostExecute runs on the main thread, so the refresh starts only after
                    // every flag has been written.
                    requestRefresh();
        }
    }

    /**
     * Applies one sync payload held under the "pd" key to the local database: an optional full
     * clear, then inserts, updates, deletes and a banner replacement, in that order. A missing key
     * or a wrong type throws JSONException. The catch below then skips every later step, including
     * the write of the last fetch date.
     */
    public class ServiceSyncTask extends AsyncTask<Void, Void, Void> {

        public JSONObject data;

        public ServiceSyncTask(JSONObject json) {
            this.data=json;
        }

        @Override
        public Void doInBackground(Void... params) {

            try{

                JSONObject pd=data.getJSONObject("pd");
                String forceUpdate=pd.getString("forceUpdate");

                // When forceUpdate is "Y" (in any case), the service table is emptied first, so
                // the add list that follows rebuilds it from scratch.
                if(forceUpdate.equalsIgnoreCase("Y")){
                    getLocalStore(InfoHomeScreen.this).clearServices();
                }

                JSONArray addServiceList=pd.getJSONArray("addServiceList");

                for(int i=0;i<addServiceList.length();i++){

                    String tempOtherStateString=addServiceList.getJSONObject(i).getString("otherState");
                    String otherState="";
                    // A non-empty otherState is wrapped in pipes, so "5" is stored as "|5|"; an
                    // empty value is stored as it is.
                    if(!tempOtherStateString.equalsIgnoreCase("")){
                        otherState="|"+tempOtherStateString+"|";
                    } else {
                        otherState=tempOtherStateString;
                    }
                    // The fixed "false", "false", "false" and "0" arguments are constant values
                    // that this code stores in those positional fields for each new service.
                    getLocalStore(InfoHomeScreen.this).insertService(addServiceList.getJSONObject(i).getString("serviceId"),addServiceList.getJSONObject(i).getString("serviceName"),addServiceList.getJSONObject(i).getString("description"),addServiceList.getJSONObject(i).getString("image"),addServiceList.getJSONObject(i).getString("categoryName"),addServiceList.getJSONObject(i).getString("subCategoryName"),addServiceList.getJSONObject(i).getString("rating"),addServiceList.getJSONObject(i).getString("url"),addServiceList.getJSONObject(i).getString("state"),addServiceList.getJSONObject(i).getString("lat"),addServiceList.getJSONObject(i).getString("log"),"false","false",addServiceList.getJSONObject(i).getString("contact"),"false",addServiceList.getJSONObject(i).getString("website"),addServiceList.getJSONObject(i).getString("email"),addServiceList.getJSONObject(i).getString("deptAddress"),addServiceList.getJSONObject(i).getString("workingHours"),addServiceList.getJSONObject(i).getString("lang"),"0",addServiceList.getJSONObject(i).getString("categoryId"),addServiceList.getJSONObject(i).getString("deptDescription"),otherState,addServiceList.getJSONObject(i).getString("otherwebsite")
                   , addServiceList.getJSONObject(i).getString("depttype"),addServiceList.getJSONObject(i).getString("multicatid"),addServiceList.getJSONObject(i).getString("multicatname"));
                }

                JSONArray updateServiceList=pd.getJSONArray("updateServiceList");

                for(int i=0;i<updateServiceList.length();i++){

                    String tempOtherStateString=updateServiceList.getJSONObject(i).getString("otherState");
                    String otherState="";
                    if(!tempOtherStateString.equalsIgnoreCase("")){
                        otherState="|"+tempOtherStateString+"|";
                    } else {
                        otherState=tempOtherStateString;
                    }

                    // Updates pass the same argument list and fixed values as inserts, keyed by
                    // serviceId.
                    getLocalStore(InfoHomeScreen.this).updateService(updateServiceList.getJSONObject(i).getString("serviceId"),updateServiceList.getJSONObject(i).getString("serviceName"),updateServiceList.getJSONObject(i).getString("description"),updateServiceList.getJSONObject(i).getString("image"),updateServiceList.getJSONObject(i).getString("categoryName"),updateServiceList.getJSONObject(i).getString("subCategoryName"),updateServiceList.getJSONObject(i).getString("rating"),updateServiceList.getJSONObject(i).getString("url"),updateServiceList.getJSONObject(i).getString("state"),updateServiceList.getJSONObject(i).getString("lat"),updateServiceList.getJSONObject(i).getString("log"),"false","false",updateServiceList.getJSONObject(i).getString("contact"),"false",updateServiceList.getJSONObject(i).getString("website"),updateServiceList.getJSONObject(i).getString("email"),updateServiceList.getJSONObject(i).getString("deptAddress"),updateServiceList.getJSONObject(i).getString("workingHours"),updateServiceList.getJSONObject(i).getString("lang"),"0",updateServiceList.getJSONObject(i).getString("categoryId"),updateServiceList.getJSONObject(i).getString("deptDescription"),otherState,updateServiceList.getJSONObject(i).getString("otherwebsite")
                    , updateServiceList.getJSONObject(i).getString("depttype"),updateServiceList.getJSONObject(i).getString("multicatid"),updateServiceList.getJSONObject(i).getString("multicatname"));
                }

                JSONArray deleteServiceList=pd.getJSONArray("deleteServiceList");

                for(int i=0;i<deleteServiceList.length();i++){
                    getLocalStore(InfoHomeScreen.this).deleteService(deleteServiceList.getJSONObject(i).getString("serviceId"));
                }

                JSONArray heroBannerArray=pd.getJSONArray("listHeroSpace");

                if(heroBannerArray!=null){
                    // Banners are replaced, not merged: the table is cleared and then filled with
                    // each entry, and each image path is passed through AppUtils.getImageUrl
                    // before it is stored.
                    getLocalStore(InfoHomeScreen.this).clearHeroSpace();

                    for(int i=0;i<heroBannerArray.length();i++){
                        String imgUrl = AppUtils.getImageUrl(heroBannerArray.getJSONObject(i).getString("imageUrl"));
                        getLocalStore(InfoHomeScreen.this).insertHeroSpace(imgUrl,heroBannerArray.getJSONObject(i).getString("actionType"),heroBannerArray.getJSONObject(i).getString("actionURL"),heroBannerArray.getJSONObject(i).getString("desc"),heroBannerArray.getJSONObject(i).getString("bannerid"),heroBannerArray.getJSONObject(i).getString("depttype"));
                    }

                }

                // The server's lastFetchDate is stored only when every earlier step succeeded,
                // because any exception jumps past this line.
                getPrefs(InfoHomeScreen.this).setString(PrefManager.LAST_FETCH_DATE,pd.getString("lastFetchDate"));

            } catch (Exception e) {
                ErrorLogger.log(e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
                    // State flags are computed only after the service table has been updated, and
                    // that task then triggers the refresh.
                    StateFlagsTask stateFlagsTask=new StateFlagsTask();
                    stateFlagsTask.execute();
        }
    }

    /**
     * Marks a refresh as pending and sends message code 100 to both handlers. Each send has its
     * own try block, so an exception from the first does not stop the second.
     */
    private void requestRefresh() {

        refreshPending = true;
        try {
            Message msg = HomeHandler.handler.obtainMessage();
            msg.what = 100;
            HomeHandler.handler.sendMessage(msg);
        } catch (Exception e) {

        }
        try {
            Message msg = ServiceHandler.handler.obtainMessage();
            msg.what = 100;
            ServiceHandler.handler.sendMessage(msg);
        } catch (Exception e) {

        }

    }

    private void initViews() {
        // prefs and localStore are created first because the rest of this method and the later
        // calls in onCreate read them.
        prefs = new PrefManager(InfoHomeScreen.this);
        localStore = DatabaseHelper.getInstance(InfoHomeScreen.this);
        settingsLayout = (LinearLayout) findViewById(R.id.layout_settings);
        shareLayout = (LinearLayout) findViewById(R.id.layout_share);
        rateLayout = (LinearLayout) findViewById(R.id.layout_rate);
        helpLayout = (LinearLayout) findViewById(R.id.layout_help);
        aboutLayout = (LinearLayout) findViewById(R.id.layout_about);
        serviceDirectoryLayout = (LinearLayout) findViewById(R.id.layout_service_directory);

        // The service directory entry shows only when the preference equals "yes" (in any case). A
        // missing preference falls back to "no", which hides it.
        String enabled = prefs.getString(PrefManager.SERVICE_DIRECTORY_ENABLED, "no");

        if (enabled.equalsIgnoreCase("yes")) {
            serviceDirectoryLayout.setVisibility(View.VISIBLE);
        } else {
            serviceDirectoryLayout.setVisibility(View.GONE);
        }

        currentTabIndex=0;

        arrowImage = (ImageView) findViewById(R.id.arrowImg);

        loginText = (TextView) findViewById(R.id.loginTxt);
        loginDrawerText = (TextView) findViewById(R.id.loginTxtDrawer);
        registerText = (TextView) findViewById(R.id.registerTxt);
        registerDrawerText = (TextView) findViewById(R.id.registerTxtDrawer);
        loginLayout = (LinearLayout) findViewById(R.id.loginTxtLay);
        arrowImage.setImageResource(R.drawable.arrow_up);
        bottomLoginLayout = (LinearLayout) findViewById(R.id.bottomLoginLay);
        // The login bottom sheet starts hidden. The login icon and the close button get the same
        // behavior object, so they can change its state.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomLoginLayout);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.setBottomSheetCallback(new BottomSheetCallback(this));
        findViewById(R.id.loginImg).setOnClickListener(new LoginImageClickListener(this, behavior));
        findViewById(R.id.iv_close_loginpopup).setOnClickListener(new ClosePopupClickListener(this,behavior));

        imageLoader=ImageLoader.getInstance();
        // RGB_565 bitmaps use two bytes per pixel instead of four and have no alpha channel.
        displayOptions = UiHelper.imageOptions(true,true).bitmapConfig(Bitmap.Config.RGB_565).build();
        backPressedOnce=false;
        // This resets the static flag, so a new instance of the screen does not inherit a refresh
        // marked as pending by an earlier one.
        refreshPending=false;
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        String data=prefs.getString(PrefManager.DYNAMIC_TABS,"");

        // DYNAMIC_TABS holds comma-separated entries, and each tab is titled with the text before
        // the first pipe. For example, "Schemes|a,Services|b" gives two tabs, "Schemes" and
        // "Services". The pipe is escaped because split takes a regular expression.
        if(!data.equalsIgnoreCase("")){

            String[] tabs_names=data.split(",");

            for(int i=0;i<tabs_names.length;i++){
                String name=tabs_names[i].split("\\|")[0];
                tabLayout.addTab(tabLayout.newTab().setText(name));
            }

            // Custom views are attached in a second pass, after all tabs exist, so getTabAt(i)
            // finds a tab for each index.
            for(int i=0;i<tabs_names.length;i++){

                TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);

                tabLayout.getTabAt(i).setCustomView(view);
            }
        } else {
            // With no stored tab list, two fixed tabs are built from string resources.
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.flagship_schemes)));
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.all_services)));

            TextView schemesTabView = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);

            TextView allServicesTabView = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);

            tabLayout.getTabAt(0).setCustomView(schemesTabView);
            tabLayout.getTabAt(1).setCustomView(allServicesTabView);
        }


        // The first tab's custom view always exists at this point, because both branches above
        // attach a view to index 0.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        ((TextView)tabLayout.getTabAt(0).getCustomView()).setTextColor(ContextCompat.getColor(this,R.color.primaryTextLight));

        pager = (ViewPager) findViewById(R.id.pager);

        // The adapter gets the tab count and the raw tab string, which is empty when the default
        // tabs were used, so it can build a matching number of pages.
        pagerAdapter = new HomePagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount(),data);
        pager.setAdapter(pagerAdapter);
        // Swipes move the tab indicator through the page-change listener, and tab taps go to
        // TabSelectedListener.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));

    }

    private void shareApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The shared text comes from the SHARE_TEXT preference, or from the default string
        // resource when that preference is not set.
        shareIntent.putExtra(Intent.EXTRA_TEXT, prefs.getString(PrefManager.SHARE_TEXT,getResources().getString(R.string.default_share_txt)));
        shareIntent.setType("text/plain");
        try {
            // Without an app that accepts ACTION_SEND, the exception is logged and a toast is
            // shown instead of crashing.
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
            Toast.makeText(InfoHomeScreen.this, getResources().getString(R.string.no_app_found), Toast.LENGTH_LONG).show();
        }
    }
    private void showLoginTutorial() {
        final PrefManager prefs = new PrefManager(InfoHomeScreen.this);
        String shown = prefs.getString(PrefManager.TUTORIAL_SHOWN, "false");

        // The tip shows only until the TUTORIAL_SHOWN preference reads "true". TutorialListener is
        // given the prefs instance used here.
        if (!shown.equalsIgnoreCase("true")) {
            // show Tutorial
            Typeface font = Typeface.create("sans-serif-", Typeface.NORMAL);

            TapTargetSequence seq =  new TapTargetSequence(this)
                    .targets(new TapTarget[]{TapTarget.forView(findViewById(R.id.loginImg), getResources().getString(R.string.log_in_to_umang), getResources().getString(R.string.login_hint_desc)).textTypeface(font)});

            // With these two settings, a tap outside the circle counts as a cancel and the
            // sequence still runs to completion rather than stopping.
            seq.continueOnCancel(true);
            seq.considerOuterCircleCanceled(true);
            seq.listener(new TutorialListener(this,prefs));
            seq.start();
        }

    }

    public void fetchHomeScreenData() {

        JSONObject jsonObject=null;
        try {
            jsonObject = AppUtils.getBaseRequestJson(InfoHomeScreen.this);
            // The request carries empty mno and tkn values.
            jsonObject.put("mno", "");
            jsonObject.put("tkn", "");

            // On the first install, ldate is "NR" and the install flag is cleared at once, so "NR"
            // goes out only on this one call.
            if (prefs.getString(PrefManager.IS_NEW_INSTALL, "true").equalsIgnoreCase("true")) {
                jsonObject.put("ldate", "NR");
                prefs.setString(PrefManager.IS_NEW_INSTALL,"false");
            } else {
                // Unless KEEP_LAST_FETCH holds a value other than "false", the stored date is
                // wiped first, so ldate goes out empty. The default "false" leads to this wipe.
                if (prefs.getString(PrefManager.KEEP_LAST_FETCH, "false").equalsIgnoreCase("false")) {
                    prefs.setString(PrefManager.LAST_FETCH_DATE, "");
                }
                jsonObject.put("ldate", prefs.getString(PrefManager.LAST_FETCH_DATE, ""));
            }
            String dim="";
            // Sends the width of the portrait edge: in landscape the height is that edge. For
            // example, a 1080×1920 screen gives "1080" in either orientation.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dim = ""+Resources.getSystem().getDisplayMetrics().heightPixels;
            } else {
                dim = ""+Resources.getSystem().getDisplayMetrics().widthPixels;
            }

           jsonObject.put("size", dim);

        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }
        // Any exception while building the request sets it to null, and then no request is sent.
        if(jsonObject!=null) {
            ApiRequestTask task = new ApiRequestTask(new HomeInfoResponseListener(this), "https://backend.example/api/coreapi/ws2/finfoscreen", jsonObject, this);
            task.execute();
        }

    }
}

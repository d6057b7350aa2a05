/*
 * Hosts three notification tabs (all, promotional, transactional) in a ViewPager that stays in
 * step with a TabLayout. Toolbar icons, a notifications-disabled banner and a close icon are wired
 * to listener classes, each of which receives this activity and reads its state through the public
 * fields and the static getters. onCreate must run setupTabs before anything touches prefs,
 * userManager, disabledNotifLayout or crossImage, because setupTabs assigns them. onResume and
 * onPause keep a global visibility flag current. Both the back key and the toolbar Up arrow become
 * a message to a tab handler chosen by the pager's current page.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.application.MyApplication;

import app.core.common.adapters.NotificationsPagerAdapter;
import app.shared.core.db.DatabaseHelper;
import app.common.base.tabs.HomeTabHandler;
import app.common.base.tabs.MenuTabHandler;
import app.common.base.tabs.MoreTabHandler;
import app.common.base.tabs.ServicesTabHandler;
import app.core.common.listeners.CrossClickListener;
import app.core.common.listeners.FilterClickListener;
import app.core.common.listeners.SearchClickListener;
import app.core.common.listeners.SettingClickListener;
import app.core.common.listeners.TabSelectedListener;
import app.core.common.listeners.TabsHandler;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;

/**
 * Shows the user's notifications in tabs.
 */
public class NotificationTabsScreen extends BaseActivity {

    /**
     * Static and shared by all instances: each onCreate overwrites it with a new TabsHandler bound
     * to that screen, so it refers to the most recently created instance.
     */
    public static Handler tabHandler;
    public String TAG = "NotificationTabsScreen";
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public ImageView filterImage, settingImage, searchImage,crossImage;
    public String userId;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public DatabaseHelper userManager;
    public PrefManager prefs;
    public RelativeLayout disabledNotifLayout;

    /**
     * The static getters let listener classes that hold only a screen reference read these fields;
     * each returns the value assigned at the time of the call, so fields not yet set in onCreate
     * or setupTabs come back null.
     */
    public static String getTag(NotificationTabsScreen screen) {
        return screen.TAG;
    }

    public static String getUserId(NotificationTabsScreen screen) {
        return screen.userId;
    }

    public static DatabaseHelper getUserManager(NotificationTabsScreen screen) {
        return screen.userManager;
    }

    public static RelativeLayout getDisabledNotifLayout(NotificationTabsScreen screen) {
        return screen.disabledNotifLayout;
    }

    public static PrefManager getPrefs(NotificationTabsScreen screen) {
        return screen.prefs;
    }

    public static ViewPager getViewPager(NotificationTabsScreen screen) {
        return screen.viewPager;
    }


    /**
     * setupTabs must come before the rest of this method, because it assigns userManager,
     * disabledNotifLayout and crossImage; moving it lower would make the listener wiring at the
     * end throw a NullPointerException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications_tabs_screen);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);

        rootView = toolbar.getRootView();
        titleText = (TextView)rootView.findViewById(R.id.title_text);
        UiHelper.setTitleText(NotificationTabsScreen.this,R.string.notifications,titleText);
        filterImage = (ImageView)rootView.findViewById(R.id.filterImg);
        settingImage = (ImageView)rootView.findViewById(R.id.settingImg);
        searchImage = (ImageView)rootView.findViewById(R.id.searchImg);

        setupTabs();

        // The user id falls back to an empty string when reading the session throws or returns
        // null, so setUserId never receives null. The outer catch logs a failure of setUserId or
        // of creating the handler, and the listener wiring below still runs.
        try{
            userId = "";
            try{
                userId = new UserSession(this).getUserId();
            }catch (Exception e){
                ErrorLogger.logError(e);
                userId = "";
            }
            if(userId==null){
                userId = "";
            }
            userManager.setUserId(userId);
            String s = TAG;

            tabHandler = new TabsHandler(this);
        }catch (Exception e){
            ErrorLogger.logError(e);
        }

        searchImage.setOnClickListener(new SearchClickListener(this));

        filterImage.setOnClickListener(new FilterClickListener(this));

        settingImage.setOnClickListener(new SettingClickListener(this));


        // The disabled banner opens the same settings listener as the settings icon.
        disabledNotifLayout.setOnClickListener(new SettingClickListener(this));

        crossImage.setOnClickListener(new CrossClickListener(this));

    }


    /**
     * The toolbar Up arrow takes the same path as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
                sendMessageToCurrentTab();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is cleared on pause and set on resume, so it is true only while this screen is
        // in the foreground.
        MyApplication.isNotificationScreenVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.isNotificationScreenVisible = true;

        // Banner rule: the banner is hidden when NOTIF_ENABLED_KEY is "true", ignoring case, with
        // a missing key counting as "true". Otherwise it shows only when NOTIF_DISABLED_KEY is
        // also "true" or missing. Example: enabled "false" and disabled unset gives VISIBLE;
        // enabled "false" and disabled "false" gives GONE.
        if (prefs.getString(PrefManager.NOTIF_ENABLED_KEY,"true")
                .equalsIgnoreCase("true")){
            disabledNotifLayout.setVisibility(View.GONE);
        }else{
            if (prefs.getString(PrefManager.NOTIF_DISABLED_KEY,"true")
                    .equalsIgnoreCase("true")) {
                disabledNotifLayout.setVisibility(View.VISIBLE);
            }else{
                disabledNotifLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * super is not called, so the default back handling is replaced by the message to the current
     * tab's handler.
     */
    @Override
    public void onBackPressed() {
        sendMessageToCurrentTab();
    }

    // lets the fragment of the visible tab handle the back action
    private void sendMessageToCurrentTab(){
        // Each page index maps to one handler, and every message carries what code 100: 0 goes to
        // home, 1 to services, 2 to menu, 3 to more. Any other index sends nothing. The static
        // handler fields are read at the time of the call.
        if (viewPager.getCurrentItem()==0){
            Message msg = HomeTabHandler.handler.obtainMessage();
            msg.what = 100;
            HomeTabHandler.handler.sendMessage(msg);
        }else if (viewPager.getCurrentItem()==1){
            Message msg = ServicesTabHandler.handler.obtainMessage();
            msg.what = 100;
            ServicesTabHandler.handler.sendMessage(msg);
        }else if (viewPager.getCurrentItem()==2){
            Message msg = MenuTabHandler.handler.obtainMessage();
            msg.what = 100;
            MenuTabHandler.handler.sendMessage(msg);
        }else if (viewPager.getCurrentItem()==3){
            Message msg = MoreTabHandler.handler.obtainMessage();
            msg.what = 100;
            MoreTabHandler.handler.sendMessage(msg);
        }
    }
    
    private void setupTabs() {
        prefs = new PrefManager(this);
        userManager = DatabaseHelper.getInstance(this);

        disabledNotifLayout = (RelativeLayout)findViewById(R.id.disabledNotifLay);
        crossImage = (ImageView)findViewById(R.id.crossImg);

        // Three separate TextViews are inflated because an Android view can have only one parent,
        // so one view cannot serve as the custom view of several tabs.
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(                //custom tab for tab bar
                R.layout.notification_custom_tab, null);

        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(                //custom tab for tab bar
                R.layout.notification_custom_tab, null);

        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(                //custom tab for tab bar
                R.layout.notification_custom_tab, null);

        tabLayout = (TabLayout) findViewById(R.id.notificatons_tab_layout);


        // The tabs must exist before the adapter is built, because the adapter receives
        // getTabCount(), here 3, as its page count; the getTabAt(0..2) calls below also assume
        // exactly these three tabs.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.all_caps))); //tabs added at runtime
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.promotional)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.transactional)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        tabLayout.getTabAt(0).setCustomView(tabOne);
        tabLayout.getTabAt(1).setCustomView(tabTwo);
        tabLayout.getTabAt(2).setCustomView(tabThree);

        TextView tabText1;
        // Only page 0's custom view is coloured, since that is the page shown when the screen
        // opens.
        tabText1= (TextView) tabLayout.getTabAt(0).getCustomView();

        (tabText1).setTextColor(ContextCompat.getColor(this,R.color.primaryTextLight)); //highlight the first tab


        viewPager = (ViewPager) findViewById(R.id.pager);


        final NotificationsPagerAdapter adapter = new NotificationsPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);

        // Swipes update the selected tab through TabLayoutOnPageChangeListener; tab taps go to
        // TabSelectedListener, which is given this activity.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // A limit of 4 is larger than the three pages, so no page is destroyed while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(4);

        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));

    }

}

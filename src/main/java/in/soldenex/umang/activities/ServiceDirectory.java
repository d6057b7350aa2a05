/*
 * Shows a directory of services in two tabs, backed by a local service table, and keeps that table
 * in step with the server. onCreate builds the toolbar, tabs and pager, then calls fetchServices,
 * which posts the stored mobile number and last fetch date through ApiRequestTask and passes the
 * reply to a FetchServicesResponseListener. SyncServicesTask takes a response's add, update and
 * delete lists and applies them to DatabaseHelper, stores the new fetch date, and then
 * notifyFragments sends message code 100 to each fragment's static handler. The toolbar switches
 * between a title and a search field; back and the home arrow close the search field before
 * leaving the screen.
 */
package in.soldenex.umang.activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import listeners.SearchClickListener;
import listeners.SearchTextWatcher;
import listeners.TabSelectedListener;
import listeners.FetchServicesResponseListener;
import adapters.ServicePagerAdapter;
import app.shared.core.db.DatabaseHelper;
import fragments.OtherServicesFragment;
import fragments.UmangServicesFragment;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;

import common.view.ui.helpers.UiHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * service directory screen
 * it will show all services on umang and other services in tabbed layout
 */
public class ServiceDirectory extends BaseActivity {
    public String TAG = ServiceDirectory.class.getSimpleName();
    public AppBarLayout appBar;
    public EditText searchEditText;
    public ImageLoader dataManager;
    public DatabaseHelper serviceDb;
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public View rootView;
    public ServicePagerAdapter pagerAdapter;
    public PrefManager preferences;
    public ImageView searchButton;
    public ViewPager viewPager;
    public LinearLayout titleLayout;
    public TextView titleText;
    /**
     * Static, so it is shared by every instance of this activity and readable without one;
     * notifyFragments sets it true and initViews sets it false.
     */
    public static boolean refreshing = false;

    @Override
    public void onBackPressed() {
        // The keyboard is hidden on every back press, whether or not the search field was open.
        AppUtils.hideKeyboard(this/*
         * context
         */);
        // The first back press while the search field is showing only restores the title view; a
        // later press leaves the screen.
        if (searchEditText.getVisibility() == View.VISIBLE) {
            hideSearchBar();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(in.gov.norbelix.negd.g2c.R.layout.service_directory_screen);
        // Any exception from setupParentView is ignored so the rest of the screen is still built.
        try {
            AppUtils.setupParentView(this, findViewById(R.id.parent));
        } catch (Exception e) {

        }

        preferences = new PrefManager(this);
        serviceDb = DatabaseHelper.getInstance(this);

        //default title
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        // The title view is looked up from the toolbar's root view, not through the activity
        // directly.
        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        titleText.setText("Service Directory");

        dataManager = ImageLoader.getInstance();

        //init views
        initViews();

        //fetch services from server
        fetchServices();

        // search button and live search text
        searchButton.setOnClickListener(new SearchClickListener(this/*context*/));
        // Both listeners are attached after initViews because searchButton and searchEditText are
        // only assigned there; attaching them earlier would use null views.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this/*context*/));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through onBackPressed, so it closes an open search field in
        // the same way as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the keyboard here stops it staying on screen when the activity leaves the
        // foreground.
        AppUtils.hideKeyboard(this/*context*/);
    }

    /**
     * notify all fragments
     */
    private void notifyFragments() {
        // The flag is raised before either message is sent and is not lowered in this method.
        refreshing = true;
        //fragment 1
        try {
            //fragment1 update
            Message message = UmangServicesFragment.handler.obtainMessage();
            // Both fragments receive the same code, 100.
            message.what = 100;
            UmangServicesFragment.handler.sendMessage(message);
        } catch (Exception e) {
            // Each send has its own try block, so an exception while notifying the first fragment
            // does not stop the second from being notified.
            ErrorLogger.log(e);
        }
        // fragment 2
        try {
            //fragment2 update
            Message message = OtherServicesFragment.handler.obtainMessage();
            message.what = 100;
            OtherServicesFragment.handler.sendMessage(message);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * function to init all views
     */
    private void initViews() {
        // Opening the screen resets the shared flag that notifyFragments raises.
        refreshing = false;
        searchButton = (ImageView) findViewById(R.id.search_service_dir);
        titleLayout = (LinearLayout) findViewById(R.id.ll_directory_title);
        searchEditText = (EditText) findViewById(R.id.et_search_directory);
        tabLayout = (TabLayout) findViewById(R.id.sd_tab_layout);
        appBar = (AppBarLayout) findViewById(R.id.headerbar);

        //init tab and title
        tabLayout.addTab(tabLayout.newTab().setText("SERVICES ON UMANG"), 0, true);
        tabLayout.addTab(tabLayout.newTab().setText("OTHER SERVICES"), 1, false);

        //custom tab views
        TextView umangServicesTabView = (TextView) LayoutInflater.from(this).inflate(in.gov.norbelix.negd.g2c.R.layout.custom_tab, null);
        TextView otherServicesTabView = (TextView) LayoutInflater.from(this).inflate(in.gov.norbelix.negd.g2c.R.layout.custom_tab, null);
        // getTabAt(0) and getTabAt(1) depend on the two tabs added just above.
        tabLayout.getTabAt(0).setCustomView(umangServicesTabView);
        tabLayout.getTabAt(1).setCustomView(otherServicesTabView);

        viewPager = (ViewPager) findViewById(R.id.pager);
        tabLayout.setupWithViewPager(viewPager);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(UmangServicesFragment.newInstance(0));
        // List order fixes page order: index 0 is the Umang services page and index 1 the other
        // services page, matching the numbers passed to newInstance.
        fragmentList.add(OtherServicesFragment.newInstance(1));
        ArrayList<String> title = new ArrayList<>();
        title.add("SERVICES ON UMANG");
        title.add("OTHER SERVICES");
        // fragmentList and title are parallel lists, so title i names page i; both must keep the
        // same length and order.
        pagerAdapter = new ServicePagerAdapter(getSupportFragmentManager(), fragmentList, title);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this/*context*/));
    }

    /**
     * show search field in toolbar
     * make page title gone
     */
    public void showSearchBar() {
        // Swaps the title for the search field, shows a dark grey back arrow on a white toolbar,
        // opens the keyboard and collapses the app bar.
        titleLayout.setVisibility(View.GONE);
        searchEditText.setVisibility(View.VISIBLE);

        //change home as drawable to show back button
        Drawable drawable = ContextCompat.getDrawable(this/*context */, in.gov.norbelix.negd.g2c.R.drawable.abc_ic_ab_back_material);
        // mutate gives this drawable its own state, so the colour filter does not change other
        // users of the same back-arrow resource.
        drawable.mutate().setColorFilter(ContextCompat.getColor(this/*context */, in.gov.norbelix.negd.g2c.R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);

        // toolbar background color
        toolbar.setBackgroundColor(Color.WHITE);

        // change home as up drawable
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        //show soft keyboard
        AppUtils.showKeyboard(this/*context*/);

        //set focus to edittext
        searchEditText.requestFocus();

        // Collapses the app bar with animation, so the search field has the space that the header
        // used.
        appBar.setExpanded(false, true);
    }

    /**
     * show page title
     * make edit text gone
     */
    private void hideSearchBar() {
        // Undoes showSearchBar: the title is shown again, the arrow is tinted white and the
        // toolbar goes back to colorPrimary.
        searchEditText.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        // Clearing the text is an edit like any other, so the SearchTextWatcher attached in
        // onCreate is told about it.
        searchEditText.setText("");
        //change home as drawable to show back button
        Drawable drawable = ContextCompat.getDrawable(this/*context */, in.gov.norbelix.negd.g2c.R.drawable.abc_ic_ab_back_material);
        drawable.mutate().setColorFilter(ContextCompat.getColor(this/*context*/, in.gov.norbelix.negd.g2c.R.color.white), PorterDuff.Mode.SRC_ATOP);
        // toolbar color and change home as up drawable
        toolbar.setBackgroundResource(in.gov.norbelix.negd.g2c.R.color.colorPrimary);
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        //show tab layout
        tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * fetch services from server, sending the last fetch date
     */
    public void fetchServices() {
        // The request is the base JSON from AppUtils plus "mno" and "ldate"; if either preference
        // is missing, an empty string is sent.
        JSONObject object = null;
        try {
            object = AppUtils.getBaseRequestJson(this/*context*/);
            object.put("mno", preferences.getString(PrefManager.KEY_MOBILE_NUMBER, ""));
            object.put("ldate", preferences.getString(PrefManager.KEY_LAST_FETCH_DATE, ""));
        } catch (Exception e) {
            ErrorLogger.log(e);
            // If building the body throws, the error is logged and no request is made.
            object = null;
        }
        if (null != object) {
            // ApiRequestTask is given the listener, the endpoint, the body and this activity;
            // execute starts it asynchronously.
            ApiRequestTask apiRequestTask = new ApiRequestTask(new FetchServicesResponseListener(ServiceDirectory.this/*context*/), "https://app.service.example/coreapi/ws2/fdirserv1", object, ServiceDirectory.this/*context*/);
            apiRequestTask.execute();
        }
    }


    /**
     * sync local db with response
     */
    public class SyncServicesTask extends AsyncTask<Void, Void, Void> {
        /**
         * The full server reply; doInBackground reads its "pd" object.
         */
        public JSONObject response;

        public SyncServicesTask(JSONObject response) {
            this.response = response;
        }

        /**
         * Runs off the UI thread and applies the changes in order: an optional full clear, then
         * adds, updates and deletes, and last the new fetch date.
         */
        @Override
        public Void doInBackground(Void... voids) {
            try {
                JSONObject responseObject = response.getJSONObject("pd");
                // When forceUpdate is "Y" in any case, the table is emptied first, so the add list
                // rebuilds it from scratch.
                if (responseObject.getString("forceUpdate").equalsIgnoreCase("Y")) {
                    serviceDb.clearServiceDirectory();
                }
                //add service
                JSONArray addServices = responseObject.getJSONArray("addServiceList");
                for (int i = 0; i < addServices.length(); i++) {
                    // A non-empty otherstate is wrapped in pipes, for example "5" becomes "|5|";
                    // an empty value stays empty.
                    String stateId = addServices.getJSONObject(i).getString("otherstate");

                    if (!stateId.equalsIgnoreCase("")) {
                        stateId = "|" + stateId + "|";
                    }
                    String disName = addServices.getJSONObject(i).getString("disname");

                    // An empty disname falls back to serviceName, so each row gets a display name.
                    if (disName == null || disName.isEmpty()) {
                        disName = addServices.getJSONObject(i).getString("serviceName");
                    }
                    // Arguments follow insertServiceDirectory's parameter order; the raw stateid
                    // comes before the piped otherstate and the resolved display name.
                    serviceDb.insertServiceDirectory(addServices.getJSONObject(i).getString("serviceId"), addServices.getJSONObject(i).getString("serviceName"),
                            addServices.getJSONObject(i).getString("description"), addServices.getJSONObject(i).getString("logo"), addServices.getJSONObject(i).getString("lat"),
                            addServices.getJSONObject(i).getString("lon"), addServices.getJSONObject(i).getString("contact"), addServices.getJSONObject(i).getString("website"),
                            addServices.getJSONObject(i).getString("email"), addServices.getJSONObject(i).getString("deptAddress"), addServices.getJSONObject(i).getString("workingHours"),
                            addServices.getJSONObject(i).getString("info"), addServices.getJSONObject(i).getString("nativeApp"), addServices.getJSONObject(i).getString("nativeAppName"),
                            addServices.getJSONObject(i).getString("otherwebsite"), addServices.getJSONObject(i).getString("andlink"), addServices.getJSONObject(i).getString("categoryid"),
                            addServices.getJSONObject(i).getString("categoryname"), addServices.getJSONObject(i).getString("stateid"), stateId, disName, addServices.getJSONObject(i).getString("depttype"),
                            addServices.getJSONObject(i).getString("multicatid"), addServices.getJSONObject(i).getString("multicatname"));
                }
                //update service
                JSONArray updateServices = responseObject.getJSONArray("updateServiceList");
                // Updates apply the same otherstate wrapping and display-name fallback as adds
                // before calling updateServiceDirectory.
                for (int i = 0; i < updateServices.length(); i++) {
                    String stateId = updateServices.getJSONObject(i).getString("otherstate");
                    if (!stateId.equalsIgnoreCase("")) {
                        stateId = "|" + stateId + "|";
                    }
                    String disName = updateServices.getJSONObject(i).getString("disname");
                    if (disName == null || disName.isEmpty()) {
                        disName = updateServices.getJSONObject(i).getString("serviceName");
                    }
                    serviceDb.updateServiceDirectory(updateServices.getJSONObject(i).getString("serviceId"), updateServices.getJSONObject(i).getString("serviceName"),
                            updateServices.getJSONObject(i).getString("description"), updateServices.getJSONObject(i).getString("logo"), updateServices.getJSONObject(i).getString("lat"),
                            updateServices.getJSONObject(i).getString("lon"), updateServices.getJSONObject(i).getString("contact"), updateServices.getJSONObject(i).getString("website"),
                            updateServices.getJSONObject(i).getString("email"), updateServices.getJSONObject(i).getString("deptAddress"), updateServices.getJSONObject(i).getString("workingHours"),
                            updateServices.getJSONObject(i).getString("info"), updateServices.getJSONObject(i).getString("nativeApp"), updateServices.getJSONObject(i).getString("nativeAppName"),
                            updateServices.getJSONObject(i).getString("otherwebsite"), updateServices.getJSONObject(i).getString("andlink"), updateServices.getJSONObject(i).getString("categoryid"),
                            updateServices.getJSONObject(i).getString("categoryname"), updateServices.getJSONObject(i).getString("stateid"), stateId, disName, updateServices.getJSONObject(i).getString("depttype"),
                            updateServices.getJSONObject(i).getString("multicatid"), updateServices.getJSONObject(i).getString("multicatname"));
                }
                //delete service
                JSONArray deleteServices = responseObject.getJSONArray("deleteServiceList");
                // Deletes need only each entry's serviceId.
                for (int i = 0; i < deleteServices.length(); i++)
                    serviceDb.deleteServiceDirectory(deleteServices.getJSONObject(i).getString("serviceId"));
                //set last fetch date
                preferences.setString(PrefManager.KEY_LAST_FETCH_DATE, responseObject.getString("lastFetchDate"));
            } catch (Exception e) {
                // A missing key or bad value stops the sync here. Changes already made are not
                // undone here, and lastFetchDate is not saved, so the next fetch sends the
                // previous date again.
                ErrorLogger.log(e);
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after doInBackground, including when it caught an exception,
            // so both fragments are always told to refresh.
            notifyFragments();
        }
    }

}

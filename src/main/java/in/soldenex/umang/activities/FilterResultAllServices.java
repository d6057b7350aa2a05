/*
 * Shows a filtered list of services: it reads a filter from the launching intent (state selection
 * in serviceType, a header type, selected categories and a sort key), loads matching services from
 * DatabaseHelper on a background AsyncTask, sorts them, and binds one result list to both a grid
 * adapter and a list adapter. The "from" extra picks the source set: a section's ids, favourites,
 * flagship services or all services. isServiceMatching and matchesCategories decide whether each
 * service is kept, checking its primary state first and then its other states. When the filter
 * screen returns under request code 10, the filter fields are replaced and the load runs again,
 * and the static accessors let separate listener classes reach this activity's private state and
 * actions.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.like.LikeButton;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.Collections;

import app.shared.core.db.DatabaseHelper;
import app.shared.core.handlers.ServiceHandler;
import app.main.core.fragments.FavouritesFragment;
import app.main.core.fragments.FlagshipFragment;
import app.shared.core.handlers.HomeHandler;
import app.main.core.fragments.StateFragment;
import app.main.core.listeners.FavoriteResponseListener;
import app.main.core.listeners.FilterIconListener;
import app.main.core.listeners.EditFilterListener;
import app.main.core.listeners.RefreshHandler;
import app.main.core.listeners.TagCrossListener;
import app.main.core.listeners.GridMenuListener;
import app.main.core.listeners.GridItemClickListener;
import app.main.core.listeners.GridFavoriteIconListener;
import app.main.core.listeners.GridLikeListener;
import app.main.core.listeners.ListFavoriteListener;
import app.main.core.listeners.ListLikeListener;
import app.main.core.listeners.ListMenuListener;
import app.main.core.listeners.ListItemClickListener;
import app.shared.core.listeners.AlphaComparator;
import app.shared.core.listeners.TopRatedComparator;
import app.shared.core.listeners.MostPopularComparator;
import app.shared.core.model.UserProfile;
import app.core.common.model.ServiceItem3;
import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;
import common.view.ui.helpers.UiHelper;
import utils.StateUtils;

import org.json.JSONObject;

public class FilterResultAllServices extends BaseActivity {
    public String TAG = "FilterResultAllServices";

    /**
     * Request code that onActivityResult compares against, so only results for this code replace
     * the filter; getFilterRequestCode exposes it to the listeners.
     */
    public static int filterRequestCode = 10;
    /**
     * Static so code elsewhere can post to this screen. It is reassigned on every onCreate, so it
     * refers to the most recently created instance.
     */
    public static Handler refreshHandler;
    public Toolbar toolbar;

    /**
     * serviceType holds "all", an empty string, "99" or state ids joined by "#" (for example
     * "5#7"). sortByStr is matched case-insensitively against "alpha", "topRated" and
     * "mostPopular"; any other value leaves the database order.
     */
    public String serviceType, serviceHeaderType, sortByStr;
    public ImageView filterImg;

    public GridView gridView;
    public ListView listView;
    public LinearLayout noDataLayout;
    public GridAdapter gridAdapter;
    public ListItemAdapter listAdapter;
    public LinearLayout filtersLayout;
    public LinearLayout loadingLayout;
    public TextView titleText;

    /**
     * Each entry is compared with the comma-separated categoryIds of a service and is also shown
     * verbatim as a filter tag. An empty list matches every category.
     */
    public ArrayList<String> selectedCategories;

    public DatabaseHelper dataStore;
    public PrefManager prefManager;
    public View rootView;

    /**
     * Holds the most recently started load, so loadServices can cancel it before starting another.
     */
    private LoadServicesTask loadTask;

    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;

    // Static accessors used by the listener classes of this screen
    public static String getLogTag(FilterResultAllServices services) {
        return services.TAG;
    }

    public static String getServiceType(FilterResultAllServices services) {
        return services.serviceType;
    }

    public static GridView getGridView(FilterResultAllServices services) {
        return services.gridView;
    }

    public static ListView getListView(FilterResultAllServices services) {
        return services.listView;
    }

    public static LinearLayout getNoDataLayout(FilterResultAllServices services) {
        return services.noDataLayout;
    }

    public static GridAdapter getGridAdapter(FilterResultAllServices services) {
        return services.gridAdapter;
    }

    public static ListItemAdapter getListAdapter(FilterResultAllServices services) {
        return services.listAdapter;
    }

    public static LinearLayout getFiltersLayout(FilterResultAllServices services) {
        return services.filtersLayout;
    }

    public static void accessBuildFilterTags(FilterResultAllServices services) {
        services.buildFilterTags();
    }

    public static String getServiceHeaderType(FilterResultAllServices services) {
        return services.serviceHeaderType;
    }

    public static DisplayImageOptions getDisplayOptions(FilterResultAllServices services) {
        return services.displayOptions;
    }

    public static ImageLoader getImageLoader(FilterResultAllServices services) {
        return services.imageLoader;
    }

    public static PrefManager getPrefManager(FilterResultAllServices services) {
        return services.prefManager;
    }

    public static void accessSendRefreshMessages(FilterResultAllServices services) {
        services.sendRefreshMessages();
    }

    public static ArrayList getSelectedCategories(FilterResultAllServices services) {
        return services.selectedCategories;
    }

    public static String getSortByStr(FilterResultAllServices services) {
        return services.sortByStr;
    }

    public static void accessLoadServices(FilterResultAllServices services) {
        services.loadServices();
    }

    public static DatabaseHelper getDataStore(FilterResultAllServices services) {
        return services.dataStore;
    }

    public static LinearLayout getLoadingLayout(FilterResultAllServices services) {
        return services.loadingLayout;
    }

    /**
     * Writes the field and returns the same value it was given, so a caller can assign and use the
     * result in one expression.
     */
    public static String setServiceType(FilterResultAllServices services, String serviceType) {
        services.serviceType = serviceType;
        return serviceType;
    }

    public static String setServiceHeaderType(FilterResultAllServices services, String serviceHeaderType) {
        services.serviceHeaderType = serviceHeaderType;
        return serviceHeaderType;
    }

    public static int getFilterRequestCode() {
        return filterRequestCode;
    }

    public static void accessSetFavorite(FilterResultAllServices services, ArrayList result, int position, String action) {
        services.setFavorite(result, position, action);
    }

    /**
     * Delegates to the private state-and-category check, so listeners apply the same inclusion
     * rule as the background load.
     */
    public static boolean accessIsServiceMatching(FilterResultAllServices services, String stateId, String categoryIds) {
        return services.isServiceMatching(stateId, categoryIds);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result under another request code is ignored here and is not passed to the
        // superclass.
        if (requestCode == filterRequestCode) {
            // On RESULT_OK, data is expected to be non-null and to carry all four extras. They
            // replace the current filter wholesale, with no merge into the previous values.
            if (resultCode == RESULT_OK) {
                ArrayList<String> selCategoryAlist;

                serviceType = data.getStringExtra("serviceType");
                serviceHeaderType = data.getStringExtra("serviceHeaderType");
                selCategoryAlist = data.getStringArrayListExtra("selectedCategoryAlist");
                sortByStr = data.getStringExtra("sortByStr");

                selectedCategories = selCategoryAlist;

                // Reloads with the new fields. The old task is cancelled inside loadServices, so a
                // stale result cannot overwrite this one.
                loadServices();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar= (Toolbar) UiHelper.setupScreen(this, R.layout.filter_result_allservices, this, "Filter Result All Service Screen", R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);

        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setText(this, R.string.filter, titleText);
        filterImg = (ImageView) rootView.findViewById(R.id.filterImg);
        filtersLayout = (LinearLayout) rootView.findViewById(R.id.filtersLayout);

        Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        // mutate() gives this screen its own copy of the drawable state, so the grey tint does not
        // spread to other users of the same back-arrow resource.
        backIcon.mutate().setColorFilter(ContextCompat.getColor(this, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        //noinspection ConstantConditions
        getSupportActionBar().setHomeAsUpIndicator(backIcon);

        // The filter fields must be set before initViews and loadServices run, because the
        // background task and the tag builder read them.
        serviceType = getIntent().getStringExtra("serviceType");
        serviceHeaderType = getIntent().getStringExtra("serviceHeaderType");
        // Can be null if the extra is absent, while matchesCategories and buildFilterTags call
        // methods on it.
        selectedCategories = getIntent().getStringArrayListExtra("selectedCategoryAlist");
        sortByStr = getIntent().getStringExtra("sortByStr");

        filterImg.setOnClickListener(new FilterIconListener(this));

        findViewById(R.id.btn_edit_filter).setOnClickListener(new EditFilterListener(this));

        initViews();
        loadServices();

        try {
            // Replaces the shared static handler with one bound to this instance. Any failure is
            // only logged, so the screen still works without outside refreshes.
            refreshHandler = new RefreshHandler(this);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {

        dataStore = DatabaseHelper.getInstance(this);
        prefManager = new PrefManager(this);

        gridView = (GridView) findViewById(R.id.gridview);
        listView = (ListView) findViewById(R.id.listView);
        noDataLayout = (LinearLayout) findViewById(R.id.noDataLay);
        loadingLayout = (LinearLayout) findViewById(R.id.layoutLoading);

        imageLoader = ImageLoader.getInstance();
        // RGB_565 uses two bytes per pixel instead of four for ARGB_8888. This halves bitmap
        // memory for service icons at the cost of the alpha channel.
        displayOptions = UiHelper.imageOptionsBuilder(true, true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // Both adapters start on the same empty list instance. onPostExecute later points both at
        // the same results list.
        ArrayList<ServiceItem3> items = new ArrayList<ServiceItem3>();
        gridAdapter = new GridAdapter(items);
        gridView.setAdapter(gridAdapter);

        listAdapter = new ListItemAdapter(items);
        listView.setAdapter(listAdapter);

        String from = getIntent().getStringExtra("from");
        // Both branches show the list and hide the grid, so the "from" value does not change the
        // initial layout.
        if (from != null && "more".equalsIgnoreCase(from)) {
            gridView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Non-static inner class: it reads the activity's intent, dataStore and filter fields
     * directly, and its results list is handed to both adapters when it finishes.
     */
    public class LoadServicesTask extends AsyncTask<Void, Void, Void> {

        /**
         * Filled only in doInBackground and read in onPostExecute, which AsyncTask runs on the UI
         * thread after the background work completes.
         */
        public ArrayList<ServiceItem3> results = null;

        public LoadServicesTask() {
            results = new ArrayList<ServiceItem3>();
        }

        @Override
        public Void doInBackground(Void... params) {

            // A null "from" falls to the final else and loads all services. A non-null value other
            // than the four handled ones loads nothing, which gives an empty result.
            String from = getIntent().getStringExtra("from");
            if (from != null) {
                if (from != null && "more".equalsIgnoreCase(from)) {
                    String serviceType = getIntent().getStringExtra("sectionName");
                    // sectionName gives the section whose stored service ids are read as one
                    // comma-separated string; ids that resolve to no service are skipped.
                    String section_service_ids = dataStore.getServiceIds(serviceType);
                    String[] splittedIds = section_service_ids.split(",");
                    for (int i = 0; i < splittedIds.length; i++) {
                        ServiceItem3 item = dataStore.getServiceById(splittedIds[i]);
                        if (item == null) {
                            //Do nothing
                        } else {
                            // An item is kept if its primary state passes the filter. Only
                            // otherwise are its additional states tried, so an item is added at
                            // most once.
                            if (isServiceMatching(item.getStateId(), item.getCategoryIds())) {
                                results.add(item);
                            } else {

                                String[] splittedOtherStates = new String[0];
                                // An empty otherStates string leaves the array empty. A value such
                                // as "|5|7" splits into "", "5" and "7".
                                if (!item.getOtherStates().equalsIgnoreCase("")) {
                                    splittedOtherStates = item.getOtherStates().split("\\|");
                                }

                                if (splittedOtherStates.length > 0) {
                                    // The loop starts at index 1, so for "|5|7" it checks "5" and
                                    // then "7" and never checks the first segment. It breaks on
                                    // the first match to avoid adding the item twice.
                                    for (int z = 1; z < splittedOtherStates.length; z++) {
                                        if (isServiceMatching(splittedOtherStates[z], item.getCategoryIds())) {
                                            results.add(item);
                                            break;
                                        }
                                    }
                                }

                            }

                        }
                    }

                } else if (from != null && "fav".equalsIgnoreCase(from)) {
                    // Favourites go through the same primary-state then other-states check as the
                    // section branch.
                    ArrayList<ServiceItem3> favs = dataStore.getFavouriteServices();
                    for (int i = 0; i < favs.size(); i++) {

                        if (isServiceMatching(favs.get(i).getStateId(), favs.get(i).getCategoryIds())) {
                            results.add(favs.get(i));
                        } else {

                            String[] splittedOtherStates = new String[0];
                            if (!favs.get(i).getOtherStates().equalsIgnoreCase("")) {
                                splittedOtherStates = favs.get(i).getOtherStates().split("\\|");
                            }

                            if (splittedOtherStates.length > 0) {
                                for (int z = 1; z < splittedOtherStates.length; z++) {
                                    if (isServiceMatching(splittedOtherStates[z], favs.get(i).getCategoryIds())) {
                                        results.add(favs.get(i));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else if (from != null && "state".equalsIgnoreCase(from)) {

                    // The "state" source reads the full service table, the same as a null "from",
                    // and filters it the same way.
                    ArrayList<ServiceItem3> favs = dataStore.getServices();
                    for (int i = 0; i < favs.size(); i++) {

                        if (isServiceMatching(favs.get(i).getStateId(), favs.get(i).getCategoryIds())) {
                            results.add(favs.get(i));
                        } else {

                            String[] splittedOtherStates = new String[0];
                            if (!favs.get(i).getOtherStates().equalsIgnoreCase("")) {
                                splittedOtherStates = favs.get(i).getOtherStates().split("\\|");
                            }

                            if (splittedOtherStates.length > 0) {
                                for (int z = 1; z < splittedOtherStates.length; z++) {
                                    if (isServiceMatching(splittedOtherStates[z], favs.get(i).getCategoryIds())) {
                                        results.add(favs.get(i));
                                        break;
                                    }
                                }
                            }
                        }
                    }

                } else if (from != null && "flagship".equalsIgnoreCase(from)) {

                    // Flagship services are filtered by the same two-stage state check and then
                    // sorted with the rest.
                    ArrayList<ServiceItem3> favs = dataStore.getFlagshipServices();
                    for (int i = 0; i < favs.size(); i++) {

                        if (isServiceMatching(favs.get(i).getStateId(), favs.get(i).getCategoryIds())) {
                            results.add(favs.get(i));
                        } else {

                            String[] splittedOtherStates = new String[0];
                            if (!favs.get(i).getOtherStates().equalsIgnoreCase("")) {
                                splittedOtherStates = favs.get(i).getOtherStates().split("\\|");
                            }

                            if (splittedOtherStates.length > 0) {
                                for (int z = 1; z < splittedOtherStates.length; z++) {
                                    if (isServiceMatching(splittedOtherStates[z], favs.get(i).getCategoryIds())) {
                                        results.add(favs.get(i));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

            } else {

                // With no "from" extra the whole service table is the source.
                ArrayList<ServiceItem3> stateServices = dataStore.getServices();

                for (int i = 0; i < stateServices.size(); i++) {

                    if (isServiceMatching(stateServices.get(i).getStateId(), stateServices.get(i).getCategoryIds())) {
                        results.add(stateServices.get(i));
                    } else {
                        String[] splittedOtherStates = new String[0];
                        if (!stateServices.get(i).getOtherStates().equalsIgnoreCase("")) {
                            splittedOtherStates = stateServices.get(i).getOtherStates().split("\\|");
                        }
                        if (splittedOtherStates.length > 0) {
                            for (int z = 1; z < splittedOtherStates.length; z++) {
                                if (isServiceMatching(splittedOtherStates[z], stateServices.get(i).getCategoryIds())) {
                                    results.add(stateServices.get(i));
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // The comparators get the task instance. With an unrecognized or null sortByStr,
            // results keep the order in which they were added from the database.
            if ("alpha".equalsIgnoreCase(sortByStr)) {
                Collections.sort(results, new AlphaComparator(this));
            } else if ("topRated".equalsIgnoreCase(sortByStr)) {
                Collections.sort(results, new TopRatedComparator(this));
            } else if ("mostPopular".equalsIgnoreCase(sortByStr)) {
                Collections.sort(results, new MostPopularComparator(this));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Hides the loading panel whichever outcome follows. A cancelled task never reaches
            // this method, because AsyncTask calls onCancelled instead.
            loadingLayout.setVisibility(View.GONE);

            // With no matches only the no-data panel stays visible. Otherwise the list is shown
            // and the grid ends hidden in both branches below.
            if (results.isEmpty()) {
                gridView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                gridView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);

                String from = getIntent().getStringExtra("from");
                if (from != null && "more".equalsIgnoreCase(from)) {
                    gridView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    gridView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }
            }

            // Both adapters get the same list reference. Each notifyDataSetChanged makes its view
            // re-query getCount and rebind its rows.
            gridAdapter.setItems(results);
            gridAdapter.notifyDataSetChanged();

            listAdapter.setItems(results);
            listAdapter.notifyDataSetChanged();

            // The old tags are cleared first; without this, each reload would append a second set
            // of tags next to the first.
            filtersLayout.removeAllViews();
            buildFilterTags();
        }
    }

    /**
     * Tags are added in a fixed order: an optional regional tag, then the state scope, then one
     * tag per selected category. Only the "all" scope tag is added without a remove cross.
     */
    private void buildFilterTags() {

        // A null header type skips the regional tag. Any header containing "Regional", with that
        // exact case, adds it.
        if (serviceHeaderType != null && serviceHeaderType.contains("Regional")) {
            addFilterTag(getResources().getString(R.string.regional), true);
        }

        // Both "all" and an empty serviceType show the single "all" tag, matching how
        // isServiceMatching treats both as broad scopes.
        if ("all".equalsIgnoreCase(serviceType) || "".equalsIgnoreCase(serviceType)) {
            addFilterTag(getResources().getString(R.string.all), false);

        } else {
            if (serviceType.equalsIgnoreCase("99")) {
                addFilterTag(getResources().getString(R.string.centralgovernment), true);
            } else {
                // For "5#7" this adds two tags, one per state id, each resolved to a state name
                // through StateUtils.
                String[] splittedService = serviceType.split("#");
                for (int i = 0; i < splittedService.length; i++) {
                    addFilterTag(StateUtils.getStateNameFromId(FilterResultAllServices.this, splittedService[i]), true);
                }
            }
        }

        // Expects selectedCategories to be non-null. Each entry becomes a removable tag with its
        // raw text.
        for (int i = 0; i < selectedCategories.size(); i++) {
            addFilterTag(selectedCategories.get(i), true);
        }
    }

    /**
     * Inflates one tag into filtersLayout, passing false for attach so the layout params come from
     * the parent without adding it twice; addView at the end attaches it.
     */
    private void addFilterTag(String tagName, boolean crossNeeded) {
        ViewGroup tagView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.custom_filters_tag_item, filtersLayout, false);

        TextView tagTxt = (TextView) tagView.findViewById(R.id.tagNameTxt);
        ImageView crossImg = (ImageView) tagView.findViewById(R.id.tagCrossImg);
        View blankView = tagView.findViewById(R.id.blankView);

        tagTxt.setText(tagName);
        // The tag name is stored on the cross image, so TagCrossListener, which receives that
        // image, can tell which filter the tapped cross belongs to.
        crossImg.setTag(tagName);
        if (crossNeeded) {
            crossImg.setVisibility(View.VISIBLE);
            // blankView takes the cross's place when no cross is shown, so tags with and without a
            // cross keep a consistent layout.
            blankView.setVisibility(View.GONE);
        } else {
            crossImg.setVisibility(View.GONE);
            blankView.setVisibility(View.VISIBLE);
        }

        crossImg.setOnClickListener(new TagCrossListener(this, crossImg));

        filtersLayout.addView(tagView);
    }

    /**
     * Posts message code 100 to six static handlers on other screens. Each send has its own try
     * block, so one that throws, for example because a handler field is null, is logged and does
     * not stop the rest.
     */
    private void sendRefreshMessages() {
        try {
            Message msg = HomeHandler.handler.obtainMessage();
            msg.what = 100;
            HomeHandler.handler.sendMessage(msg);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        try {
            Message msg = ServiceHandler.handler.obtainMessage();
            msg.what = 100;
            ServiceHandler.handler.sendMessage(msg);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        try {
            Message msg = StateFragment.handler.obtainMessage();
            msg.what = 100;
            StateFragment.handler.sendMessage(msg);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        try {
            Message msg = FavouritesFragment.handler.obtainMessage();
            msg.what = 100;
            FavouritesFragment.handler.sendMessage(msg);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        try {
            Message msg = FlagshipFragment.handler.obtainMessage();
            msg.what = 100;
            FlagshipFragment.handler.sendMessage(msg);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        try {
            Message msg = MoreServicesScreen.rootHandler.obtainMessage();
            msg.what = 100;
            MoreServicesScreen.rootHandler.sendMessage(msg);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    private void loadServices() {
        // Uses the thread pool rather than the default serial executor. Quick reloads can
        // therefore run at the same time; earlier ones are cancelled, so only the latest sets
        // the adapters.
        if (loadTask != null) {
            // cancel(false) does not interrupt a doInBackground that is already running. It only
            // stops that task's onPostExecute from running.
            loadTask.cancel(false);
        }
        loadTask = new LoadServicesTask();
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }


    /**
     * Scope rules: "all" accepts any state, an empty string accepts any state except "99", "99"
     * accepts only "99", and anything else is split on "#" and compared case-insensitively. Every
     * accepted state then has to pass the category check.
     */
    private boolean isServiceMatching(String stateId, String categoryIds) {

        boolean isMatching = false;

        if ("all".equalsIgnoreCase(serviceType)) {
            isMatching = matchesCategories(categoryIds);
        } else if ("".equalsIgnoreCase(serviceType) && !stateId.equalsIgnoreCase("99")) {
            isMatching = matchesCategories(categoryIds);
        } else if (serviceType.equalsIgnoreCase("99") && stateId.equalsIgnoreCase("99")) {
            isMatching = matchesCategories(categoryIds);
        } else {
            // For serviceType "5#7" and stateId "7", the second element matches, the loop stops,
            // and the result is the category check.
            String[] splittedStates = serviceType.split("#");
            for (int i = 0; i < splittedStates.length; i++) {
                if (splittedStates[i].equalsIgnoreCase(stateId)) {
                    isMatching = matchesCategories(categoryIds);
                    break;
                }
            }
        }
        // Expects serviceType and stateId to be non-null, since equalsIgnoreCase is called on both
        // in the branches above.
        return isMatching;
    }

    /**
     * Returns true if any selected category appears among the service's comma-separated ids. For
     * selections ["3","8"] and categoryIds "1,8", "8" matches and the result is true.
     */
    private boolean matchesCategories(String categoryIds) {
        boolean isContains = false;
        if (!selectedCategories.isEmpty()) {
            for (int i = 0; i < selectedCategories.size(); i++) {
                // The split is repeated for each selected category. The inner break leaves only
                // the inner loop, so later selections are still scanned, but a true result cannot
                // change back.
                String[] splittedCategories = categoryIds.split(",");
                for (int j = 0; j < splittedCategories.length; j++) {
                    if (splittedCategories[j].equalsIgnoreCase(selectedCategories.get(i))) {
                        isContains = true;
                        break;
                    }
                }
            }
        } else {
            // With nothing selected, every service passes the category stage.
            isContains = true;
        }
        return isContains;
    }

    /**
     * Adapter for grid cells that reads items by position. getItem always returns null, so any
     * per-item access goes through the items list.
     */
    public final class GridAdapter extends BaseAdapter {
        public ArrayList<ServiceItem3> items;

        public GridAdapter(ArrayList<ServiceItem3> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            GridViewHolder holder;
            // A new cell gets its child views looked up once and stored in a holder on the view's
            // tag. A recycled cell reuses that holder instead of calling findViewById again.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.all_services_grid_item, null);

                holder = new GridViewHolder();
                holder.serviceImg = (ImageView) convertView.findViewById(R.id.serviceImg);
                holder.serviceTxt = (TextView) convertView.findViewById(R.id.serviceTxt);
                holder.favImg = (ImageView) convertView.findViewById(R.id.favImg);
                holder.favLikeBtn = (LikeButton) convertView.findViewById(R.id.favLikeBtn);
                holder.menuImg = (ImageView) convertView.findViewById(R.id.menuImg);
                holder.categoryLayout = (RelativeLayout) convertView.findViewById(R.id.categoryLay);
                holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingBar1);

                // Drawables are set once at inflation, since they are the same for every cell.
                // Only the liked state changes per bind.
                holder.favLikeBtn.setUnlikeDrawableRes(R.drawable.icon_favorite_grey);
                holder.favLikeBtn.setLikeDrawableRes(R.drawable.icon_favorite_red);

                convertView.setTag(holder);
            } else {
                holder = (GridViewHolder) convertView.getTag();
            }

            //provide initial empty value
            imageLoader.displayImage(null, holder.serviceImg, displayOptions);

            imageLoader.displayImage(items.get(position).getServiceImage(), holder.serviceImg, displayOptions);

            holder.serviceTxt.setText(items.get(position).getServiceName());
            // An unparsable rating is logged and the bar is cleared.
            try {
                holder.ratingBar.setRating(Float.parseFloat(items.get(position).getRating()));
            } catch (Exception e) {
                ErrorLogger.log(e);
                holder.ratingBar.setRating(0);
            }

            // Fresh listeners are attached on every bind, so a recycled cell's click handlers
            // carry the current position and not a stale one.
            holder.menuImg.setOnClickListener(new GridMenuListener(this, position));

            holder.categoryLayout.setOnClickListener(new GridItemClickListener(this, position));
            // favImg and favLikeBtn both reflect the favourite flag, so the cell looks right
            // whichever one the layout shows.
            if (items.get(position).isFavorite()) {
                holder.favImg.setImageResource(R.drawable.icon_favorite_red);
                holder.favLikeBtn.setLiked(true);
            } else {
                holder.favImg.setImageResource(R.drawable.icon_favorite_grey);
                holder.favLikeBtn.setLiked(false);
            }

            holder.favImg.setOnClickListener(new GridFavoriteIconListener(this, position));

            holder.favLikeBtn.setOnLikeListener(new GridLikeListener(this, position));

            return convertView;
        }

        /**
         * Swaps the list reference only. Callers must follow with notifyDataSetChanged, as
         * onPostExecute does, or the grid keeps showing old counts.
         */
        private void setItems(ArrayList<ServiceItem3> moreItems) {
            this.items = moreItems;
        }

        private class GridViewHolder {
            public RelativeLayout categoryLayout;
            public ImageView serviceImg;
            public TextView serviceTxt;
            public ImageView favImg;
            public LikeButton favLikeBtn;
            public ImageView menuImg;
            public RatingBar ratingBar;
        }

    }


    /**
     * Adapter for list rows. Each row shows the name, an HTML description, a rating, category tags
     * and state tags ordered around the user's profile state and selected state.
     */
    public class ListItemAdapter extends BaseAdapter {

        public ArrayList<ServiceItem3> items;

        public ListItemAdapter(ArrayList<ServiceItem3> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ListViewHolder holder;

            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.home_list_item, null);

                holder = new ListViewHolder();
                holder.serviceLayout = (RelativeLayout) convertView.findViewById(R.id.serviceLay);
                holder.serviceImg = (ImageView) convertView.findViewById(R.id.serviceImg);
                holder.serviceTxt = (TextView) convertView.findViewById(R.id.serviceTxt);
                holder.descriptionTxt = (TextView) convertView.findViewById(R.id.descriptionTxt);
                holder.labelLayout = (LinearLayout) convertView.findViewById(R.id.labelLayout);
                holder.ratingTxt = (TextView) convertView.findViewById(R.id.ratingTxt);
                holder.favImg = (ImageView) convertView.findViewById(R.id.favImg);
                holder.favLikeBtn = (LikeButton) convertView.findViewById(R.id.favLikeBtn);
                holder.menuImg = (ImageView) convertView.findViewById(R.id.menuImg);

                holder.favLikeBtn.setUnlikeDrawableRes(R.drawable.icon_favorite_grey);
                holder.favLikeBtn.setLikeDrawableRes(R.drawable.icon_favorite_red);


                convertView.setTag(holder);
            } else {
                holder = (ListViewHolder) convertView.getTag();
            }

            //provide initial empty value
            imageLoader.displayImage(null, holder.serviceImg, displayOptions);

            imageLoader.displayImage(items.get(position).getServiceImage(), holder.serviceImg, displayOptions);

            holder.serviceTxt.setText(items.get(position).getServiceName());
            holder.descriptionTxt.setText(Html.fromHtml(items.get(position).getDescription()));

            // The rating string is shown as-is. Unlike the grid cell, it is not parsed here.
            holder.ratingTxt.setText(items.get(position).getRating());

            // In list rows only the animated like button is visible. favImg still gets its icon
            // and click listener below.
            holder.favImg.setVisibility(View.GONE);
            holder.favLikeBtn.setVisibility(View.VISIBLE);

            String stateId = items.get(position).getStateId();

            ArrayList<String> labels = new ArrayList<>();

            // Recycled rows still hold the previous item's tags, so they are removed before this
            // item's tags are added.
            holder.labelLayout.removeAllViews();

            // Category ids are shown as raw tag text, one per comma-separated value, ahead of any
            // state tags.
            String[] splittedCats = items.get(position).getCategoryIds().split(",");
            for (int i = 0; i < splittedCats.length; i++) {
                addTag(holder.labelLayout, splittedCats[i], "category");
            }

            // "99" gets a single central label and skips the other-states handling.
            if (stateId.equalsIgnoreCase("99")) {
                labels.add(getResources().getString(R.string.central));
            } else {
                String otherStates = items.get(position).getOtherStates();

                if (otherStates.equalsIgnoreCase("")) {
                    labels.add(StateUtils.getStateNameFromId(FilterResultAllServices.this, stateId));
                } else {

                    // Builds a de-duplicated list that starts with the primary state and skips
                    // empty segments. For stateId "5" and otherStates "|7|5|3" it holds 5, 7, 3.
                    ArrayList<String> otherStatesAlist = new ArrayList<>();
                    otherStatesAlist.add(stateId);

                    String[] splittedState = otherStates.split("\\|");
                    for (int i = 0; i < splittedState.length; i++) {
                        if (!splittedState[i].equalsIgnoreCase("")) {
                            if (!otherStatesAlist.contains(splittedState[i])) {
                                otherStatesAlist.add(splittedState[i]);
                            }
                        }
                    }

                    try{
                        UserSession us = new UserSession(FilterResultAllServices.this);
                        UserProfile userObj = us.getUserProfile();

                        String profileState = "";
                        // A user state id of 0 or -1 leaves profileState empty, so it is looked up
                        // in the list as an empty string.
                        if (userObj.getUserStateId() != 0 && userObj.getUserStateId() != -1) {
                            profileState = "" + userObj.getUserStateId();
                        }

                        String updateState = prefManager.getString(PrefManager.SELECTED_STATE, "");

                        // The profile state is labelled first and the selected-state preference
                        // second. Each is removed from the list so it is not labelled again in the
                        // sorted part.
                        if (otherStatesAlist.contains(profileState)) {
                            labels.add(StateUtils.getStateNameFromId(FilterResultAllServices.this, profileState));
                            otherStatesAlist.remove(profileState);
                        }

                        if (otherStatesAlist.contains(updateState)) {
                            labels.add(StateUtils.getStateNameFromId(FilterResultAllServices.this, updateState));
                            otherStatesAlist.remove(updateState);
                        }

                        //Remaining other states are now sorted

                        ArrayList<String> stateNamesAlist = new ArrayList<>();
                        for (int i = 0; i < otherStatesAlist.size(); i++) {
                            stateNamesAlist.add(StateUtils.getStateNameFromId(FilterResultAllServices.this, otherStatesAlist.get(i)));
                        }

                        // Whatever is left is sorted by state name, ignoring case. With profile
                        // state 7 and no saved selection, the example above gives 7 first, then
                        // the names for 5 and 3 in alphabetical order.
                        Collections.sort(stateNamesAlist, String.CASE_INSENSITIVE_ORDER);
                        labels.addAll(stateNamesAlist);

                    } catch (Exception e){
                        ErrorLogger.log(e);
                    }

                }
            }

            for (int i = 0; i < labels.size(); i++) {
                addTag(holder.labelLayout, labels.get(i), "state");
            }

            if (items.get(position).isFavorite()) {
                holder.favImg.setImageResource(R.drawable.icon_favorite_red);
                holder.favLikeBtn.setLiked(true);
            } else {
                holder.favImg.setImageResource(R.drawable.icon_favorite_grey);
                holder.favLikeBtn.setLiked(false);
            }

            // Listeners are rebuilt on each bind with the current position, so recycled rows act
            // on the right item.
            holder.favImg.setOnClickListener(new ListFavoriteListener(this, position));

            holder.favLikeBtn.setOnLikeListener(new ListLikeListener(this, position));

            holder.menuImg.setOnClickListener(new ListMenuListener(this, position));

            holder.serviceLayout.setOnClickListener(new ListItemClickListener(this, position));

            return convertView;
        }

        /**
         * Replaces the list reference only. notifyDataSetChanged must be called afterwards for the
         * ListView to refresh.
         */
        private void setItems(ArrayList<ServiceItem3> moreItems) {
            this.items = moreItems;
        }

        private class ListViewHolder {
            public RelativeLayout serviceLayout;
            public ImageView serviceImg;
            public TextView serviceTxt;
            public TextView descriptionTxt;
            public LinearLayout labelLayout;
            public ImageView favImg;
            public LikeButton favLikeBtn;
            public ImageView menuImg;
            public TextView ratingTxt;
        }

        /**
         * A type of "category" gets the category background and colour. Any other type string gets
         * the state styling.
         */
        private void addTag(LinearLayout labelLayout, String value, String type) {
            ViewGroup tagView = (ViewGroup) LayoutInflater.from(FilterResultAllServices.this).inflate(R.layout.custom_category_state_item, labelLayout, false);

            TextView label = (TextView) tagView.findViewById(R.id.labelTxt);
            label.setText(value);

            if (type.equalsIgnoreCase("category")) {
                label.setBackgroundResource(R.drawable.rounded_tag_bg);
                label.setTextColor(ContextCompat.getColor(FilterResultAllServices.this, R.color.tag_category_color));
            } else {
                label.setBackgroundResource(R.drawable.rounded_tag_state_bg);
                label.setTextColor(ContextCompat.getColor(FilterResultAllServices.this, R.color.tag_state_color));
            }

            labelLayout.addView(tagView);
        }

    }

    /**
     * Builds the favourite request from the base request JSON plus the stored mobile number, the
     * service id and the action string. The result list, position, name and id go to
     * FavoriteResponseListener, which handles the server's response.
     */
    private void setFavorite(ArrayList<ServiceItem3> result, final int position, String action) {

        String serviceId = result.get(position).getServiceId();
        String serviceName = result.get(position).getServiceName();

        JSONObject setFavoriteObj = null;
        try {
            setFavoriteObj = AppUtils.getBaseRequestJson(this);
            setFavoriteObj.put("mno", prefManager.getString(PrefManager.MOBILE_NUMBER, ""));
            setFavoriteObj.put("sid", serviceId);
            setFavoriteObj.put("isfav", action);

        } catch (Exception e) {
            ErrorLogger.log(e);
            // Any failure while building the JSON is logged and leaves the object null, so no
            // request is sent.
            setFavoriteObj = null;
        }

        if (setFavoriteObj != null) {

            // JsonPostTask posts the JSON to FavoriteResponseListener.URL, and the listener
            // receives the same action and list position used to build the request.
            new JsonPostTask(new FavoriteResponseListener(FilterResultAllServices.this, action, result, position, serviceName, serviceId),
                    FavoriteResponseListener.URL, setFavoriteObj, FilterResultAllServices.this).execute();
        }

    }

}

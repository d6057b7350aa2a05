/*
 * Shows the services that match a filter, grouped by category, on an Android screen. The filter
 * has three parts: a state selection, a set of chosen categories and a sort order. They come first
 * from the launching intent and later from a returned filter result. LoadResultsTask reads every
 * category and looks up each service id listed for that category. It keeps the services that pass
 * matchesFilter, sorts them and wraps each non-empty category as a list item. onPostExecute then
 * hands the items to the adapter and rebuilds the filter chips. The three category lists are
 * fields shared across loads, and loads run one at a time on a single-thread executor.
 */
package in.soldenex.umang.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.shared.core.listeners.AlphaComparator;
import app.shared.core.listeners.EditFilterClickListener;
import app.shared.core.listeners.FilterHandler;
import app.shared.core.listeners.FilterImageClickListener;
import app.shared.core.listeners.MostPopularComparator;
import app.shared.core.listeners.TagCrossClickListener;
import app.shared.core.listeners.TopRatedComparator;
import app.shared.core.adapter.ServiceListAdapter;
import app.shared.core.model.CategorySection;
import app.common.base.models.ListItem;
import app.shared.core.model.ServiceCategory;
import app.core.common.model.ServiceItem3;
import app.shared.core.db.DatabaseHelper;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;
import common.view.ui.helpers.UiHelper;
import utils.StateUtils;

import me.kaede.tagview.TagView;

public class FilterResultScreen extends BaseActivity{

    public String TAG = "FilterResultScreen";
    public Toolbar toolbar;
    public PrefManager dataHelper;
    public TextView titleText;
    public View rootView;
    public ImageView filterImage;
    public LinearLayout filtersLayout, loadingLayout, noDataLayout;
    public TagView headerTagView;
    public static Handler handler;
    /**
     * Parallel lists filled together by index in doInBackground: the category name, the category
     * id (held in serviceDescriptions), and the category's comma-separated service ids.
     */
    public ArrayList<String> serviceNames, serviceDescriptions, categoryIds;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public RecyclerView.LayoutManager layoutManager;
    public View separator;
    /**
     * Holds "all", an empty string, "99", or state ids joined by '#', such as "5#12";
     * matchesFilter and buildFilterTags both branch on these forms.
     */
    public String serviceType;
    public String sortBy;
    /**
     * An empty list means no category restriction; matchesCategory then accepts every service.
     */
    public ArrayList<String> selectedCategories;
    public DatabaseHelper preferences;
    public String serviceHeaderType;
    /**
     * Only activity results returned with this request code replace the filter and reload the
     * list.
     */
    public static int filterRequestCode =10;
    /**
     * Static, so every instance of this screen shares the same single worker thread.
     */
    private static final Executor LOAD_EXECUTOR = Executors.newSingleThreadExecutor();


    public class LoadResultsTask extends AsyncTask<Void, Void, Void>{
        public ArrayList<ListItem> results = new ArrayList<>();

        @Override
        public Void doInBackground(Void... params) {
            // These lists are fields reused by every load, so without clearing them a reload would
            // append each category again and show duplicate sections.
            serviceNames.clear();
            serviceDescriptions.clear();
            categoryIds.clear();
            ArrayList<ServiceCategory> categories = preferences.getAllCategories();
            for (int i = 0; i < categories.size(); i++) {
                serviceNames.add(categories.get(i).getName());
                serviceDescriptions.add(categories.get(i).getId());
                categoryIds.add(categories.get(i).getServiceIds());
            }
            String[] serviceIds;
            String[] tagIds;
            String tagIdName;
            for(int i = 0;i<serviceNames.size();i++){
                CategorySection categorySection = new CategorySection();
                categorySection.setName(serviceNames.get(i));
                categorySection.setId(serviceDescriptions.get(i));
                // For example, "12,45,7" gives three lookups; a service only appears under the
                // categories whose id string lists it.
                serviceIds = categoryIds.get(i).split(",");
                ArrayList<ServiceItem3> serviceItems = new ArrayList<>();
                for(int j=0; j < serviceIds.length; j++ ){
                    ServiceItem3 serviceItem = preferences.getServiceById(serviceIds[j]);
                    // Ids with no stored service are skipped instead of failing the whole load.
                    if (serviceItem != null ){
                        if(matchesFilter(serviceItem.getStateId(), serviceItem.getCategoryId())){
                            serviceItems.add(serviceItem);
                        }
                        else{
                            //means service type not match
                            tagIds = new String[0];
                            // An empty other-states value leaves tagIds empty, so the service is
                            // dropped when its main state did not match.
                            if(!serviceItem.getOtherStates().equalsIgnoreCase("") ){
                                tagIdName = serviceItem.getOtherStates();
                                // The pipe is escaped because split takes a regular expression;
                                // "a|5|9" gives ["a","5","9"], and the loop below tests only "5"
                                // and "9".
                                tagIds = tagIdName.split("\\|");
                            }
                            boolean Istagexixts = false;
                            if(tagIds.length>0){
                                // the first tag entry is skipped
                                for (int k=1;k<tagIds.length;k++){
                                    if(matchesFilter(tagIds[k], serviceItem.getCategoryId())){
                                        Istagexixts = true;
                                        break;
                                    }
                                }
                                // One matching extra state is enough to include the service once,
                                // even if several would match.
                                if(Istagexixts){
                                    serviceItems.add(serviceItem);
                                }
                            }
                        }
                    }
                }

                categorySection.setServices(serviceItems);
                // Categories with no matching service add no row, so an all-empty result shows the
                // no-data layout. Sorting is by sortBy, and any other value, including null, keeps
                // the database order.
                if(!serviceItems.isEmpty()){
                    if ("alpha".equalsIgnoreCase(sortBy)) {
                        Collections.sort(serviceItems, new AlphaComparator(this));
                    } else if ("topRated".equalsIgnoreCase(sortBy)) {
                        Collections.sort(serviceItems, new TopRatedComparator(this));
                    } else if ("mostPopular".equalsIgnoreCase(sortBy)) {
                        Collections.sort(serviceItems, new MostPopularComparator(this));
                    }
                    ListItem listItem = new ListItem();
                    listItem.setViewType(2);
                    listItem.setData(categorySection);
                    results.add(listItem);
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            loadingLayout.setVisibility(View.GONE);

            if(results.isEmpty() ){
                //show no reords here
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
            else{
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
            ((ServiceListAdapter) adapter).setItems(results);
            adapter.notifyDataSetChanged();
            // Old chips are removed first; otherwise each reload would append another full set of
            // filter chips.
            filtersLayout.removeAllViews();
            buildFilterTags();
        }
    }

    /**
     * The first argument is a state id, either the service's own or one of its other states, and
     * the second is its category id. "all" checks only the category, "" accepts any state except
     * "99", and "99" accepts only "99". Anything else is split on '#': with "5#12", state "12"
     * passes. If serviceType is "" and the state is "99", the code falls through to the split,
     * where "" never equals "99", so the result is false.
     */
    private boolean matchesFilter(String serviceName, String catId) {
        if("all".equalsIgnoreCase(serviceType)){
            return matchesCategory(catId);
        }
        else if("".equalsIgnoreCase(serviceType) && !serviceName.equalsIgnoreCase("99")){
            return matchesCategory(catId);
        }
        else if(serviceType.equalsIgnoreCase("99") && serviceName.equalsIgnoreCase("99")){
            return matchesCategory(catId);
        }
        else {
            String[] splitter1 = serviceType.split("#");
            for (int i = 0; i < splitter1.length; i++) {
                if (splitter1[i].equalsIgnoreCase(serviceName)) {
                    return matchesCategory(catId);
                }
            }
            return false;
        }
    }

    /**
     * Compares the service's category id case-insensitively against each selected category; the
     * first equal entry accepts it.
     */
    private boolean matchesCategory(String catName) {
        if(selectedCategories.size() == 0){
            return true;
        }
        for (int i = 0; i < selectedCategories.size(); i++){
            if(catName.equalsIgnoreCase(selectedCategories.get(i))){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == filterRequestCode && resultCode == RESULT_OK)
        {
            serviceType = data.getStringExtra("serviceType");
            selectedCategories = data.getStringArrayListExtra("selectedCategoryAlist");
            sortBy = data.getStringExtra("sortByStr");
            // debug messages are built but not logged
            UiHelper.newStringBuilder("onActivityResult serviceType...........").append(serviceType).toString();
            UiHelper.newStringBuilder("onActivityResult categoryAlist...........").append(selectedCategories).toString();
            loadFilteredResults();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = (Toolbar) UiHelper.setupScreen(FilterResultScreen.this, R.layout.activity_filter_result, FilterResultScreen.this, "Filter Result Screen", R.id.toolbar);
        UiHelper.setupToolbar(FilterResultScreen.this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setTextFromResource(this, R.string.filter, titleText);
        filterImage = (ImageView) rootView.findViewById(R.id.filterImg);
        filtersLayout = (LinearLayout) rootView.findViewById(R.id.filtersLayout);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        // mutate() keeps the grey tint from changing other users of the same shared back-arrow
        // drawable.
        upArrow.mutate().setColorFilter(ContextCompat.getColor(this, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(upArrow);
        serviceType = getIntent().getStringExtra("serviceType");
        serviceHeaderType = getIntent().getStringExtra("serviceHeaderType");
        selectedCategories = getIntent().getStringArrayListExtra("selectedCategoryAlist");
        sortBy = getIntent().getStringExtra("sortByStr");
        // debug messages are built but not logged
        UiHelper.newStringBuilder("serviceType...........").append(serviceType).toString();
        UiHelper.newStringBuilder("categoryAlist...........").append(selectedCategories).toString();
        filterImage.setOnClickListener(new FilterImageClickListener(FilterResultScreen.this));
        findViewById(R.id.btn_edit_filter).setOnClickListener(new EditFilterClickListener(FilterResultScreen.this));
        try
        {
            // Stored in a static field so it outlives this call; if construction throws, the error
            // is logged and the field keeps its previous value.
            handler = new FilterHandler(FilterResultScreen.this);
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
        }
        initViews();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds the database handle, the three shared lists and an adapter with an empty list before
     * the first load, since LoadResultsTask needs all of them.
     */
    private void initViews() {

        dataHelper = new PrefManager(FilterResultScreen.this);
        preferences = DatabaseHelper.getInstance(FilterResultScreen.this);
        headerTagView = (TagView) findViewById(R.id.headertagview);
        separator =  findViewById(R.id.separator);
        separator.setVisibility(View.GONE);
        loadingLayout = (LinearLayout) findViewById(R.id.layoutLoading);
        noDataLayout = (LinearLayout) findViewById(R.id.noDataLay);
        serviceNames = new ArrayList<>();
        serviceDescriptions = new ArrayList<>();
        categoryIds = new ArrayList<>();
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        // Tells the RecyclerView its own size does not depend on the adapter's contents, which
        // lets it skip some layout passes.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        ArrayList<ListItem> items = new ArrayList<>();
        adapter = new ServiceListAdapter(this, items,"filter");
        recyclerView.setAdapter(adapter);
        loadFilteredResults();

        }



    public void loadFilteredResults() {
        // Runs on this screen's own serial executor, so loads that share the category lists never
        // overlap, and they do not wait behind the app's other tasks (downloads) on AsyncTask's.
        new LoadResultsTask().executeOnExecutor(LOAD_EXECUTOR);
    }

    /**
     * Adds chips in a fixed order: Regional if the header type contains "Regional", then the state
     * chips, then one chip per selected category. An "all" or empty serviceType gives a single
     * non-removable All chip. "99" gives a removable central-government chip, and "5#12" gives one
     * chip per id, named through StateUtils.
     */
    private void buildFilterTags() {

        if(serviceHeaderType.contains("Regional")){
            addTag(getResources().getString(R.string.regional), true);
        }

        if(serviceType.equalsIgnoreCase("all") || serviceType.equalsIgnoreCase("")){
            addTag(getResources().getString(R.string.all), false);
        }
        else {
            if(serviceType.equalsIgnoreCase("99")){
                addTag(getResources().getString(R.string.centralgovernment), true);
            }else{
                // debug message is built but not logged
                UiHelper.newStringBuilder("serviceType : ").append(serviceType).toString();
                String[] splitter = this.serviceType.split("#");
                for(int i=0;i<splitter.length;i++){
                    addTag(StateUtils.getStateNameFromId(FilterResultScreen.this,splitter[i]), true);
                }
            }
        }
        for (int i = 0; i < selectedCategories.size(); i++){
            addTag(selectedCategories.get(i), true);
        }

    }

    private void addTag(String tagName, boolean isDeletable){
        LayoutInflater inflater = LayoutInflater.from(FilterResultScreen.this);
        // Inflated with attachToRoot false so the parent's layout parameters apply while the view
        // is added explicitly at the end.
        ViewGroup view =  (ViewGroup) inflater.inflate(R.layout.custom_filters_tag_item, filtersLayout, false);
        TextView textView = (TextView) view.findViewById(R.id.tagNameTxt);
        ImageView imageViewCross = (ImageView) view.findViewById(R.id.tagCrossImg);
        View blankView = (View) view.findViewById(R.id.blankView);

        textView.setText(tagName);
        // The cross view carries the chip's text as its tag and is also passed to
        // TagCrossClickListener along with this activity.
        imageViewCross.setTag(tagName);
        // Removable chips show the cross; fixed chips hide it and show the blank view in its
        // place.
        if(isDeletable){
            imageViewCross.setVisibility(View.VISIBLE);
            blankView.setVisibility(View.GONE);
        }
        else {
            imageViewCross.setVisibility(View.GONE);
            blankView.setVisibility(View.VISIBLE);
        }
        imageViewCross.setOnClickListener(new TagCrossClickListener(FilterResultScreen.this, imageViewCross));
        filtersLayout.addView(view);
    }






}

/*
 * Drives a screen that lists services, with category chips, a filter sheet (all, central or one
 * state), a sort sheet and, when opened with DBT extras, a sectioned list built from categories
 * passed in the intent. onCreate reads the launching intent to pick the mode, wires adapters and
 * listeners, and asks the view model to load. Results come back through LiveData observers and
 * navigator callbacks such as onDataSet, onAllServiceGet and onStateBanner. The current filter
 * lives in the shared fields sortingType, selectedCategories and stateId, which every reload
 * passes to setAllServiceDataAccToType. Picking a state goes through AllStatesActivity and returns
 * in onActivityResult under request code 201.
 */
package in.gov.norbelix.negd.g2c.ui.base.all_services_screen;

import androidx.core.view.MenuItemCompat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.bumptech.glide.Glide;

import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import allservices.ActivityClickListener;
import allservices.AllServicesNavigator;
import allservices.AllServicesObserver;
import allservices.AlphabeticComparator;
import billers.BackClickListener;
import allservices.MostPopularComparator;
import allservices.QueryFocusListener;
import allservices.QueryTextListener;
import allservices.TopRatedComparator;

import adapter.AllServicesListener;
import adapter.CategoryAdapter;
import adapter.SectionAdapter;
import adapter.ServiceCardListener;
import adapter.ServiceListAdapter;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.SortingEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import utils.AnalyticsUtils;
import utils.StateUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.AllServicesBinding;
import model.CategoryItem;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

/**
 * Acts as the view model's navigator and as the listener for bottom-sheet choices, service-card
 * like taps and category taps, so callbacks from adapters, sheets and the view model all end up in
 * this one activity.
 */
public class AllServicesActivity extends BaseActivity<AllServicesBinding, AllServicesViewModel> implements BottomSheetItemListener, AllServicesNavigator, ServiceCardListener, AllServicesListener {

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_services;
    }

    public static final int defaultIndex = 0;

    @Inject
    public DispatchingAndroidInjector fragmentInjector;

    @Inject
    public AllServicesViewModel viewModel;


    public AllServicesBinding binding;
    /**
     * The filter sheet is rebuilt on each open in showFilterPopUp. The sort sheet is built once in
     * onCreate.
     */
    public BottomSheetFilterDialog filterSheet, sortSheet;
    @Inject
    public CategoryAdapter categoryAdapter;

    @Inject
    public SectionAdapter sectionAdapter;

    @Inject
    public ServiceListAdapter serviceListAdapter;
    /**
     * Option lists whose selected flags onBottomItemSelected rewrites in place. filterOptions is
     * handed to every filter sheet built in showFilterPopUp, so a new sheet starts from the flags
     * as they were last set.
     */
    public final ArrayList<BottomSheetItemOption> filterOptions = new ArrayList<>();
    public final ArrayList<BottomSheetItemOption> sortOptions = new ArrayList<>();
    /**
     * Set once onAllServiceGet has applied the intent's preselected category, so it is applied
     * only once.
     */
    public boolean allServicesFetched = false;

    /* VARIABLES FOR FILTER - START */
    public SortingEnum sortingType = SortingEnum.ALL;
    /**
     * After a category is added, this holds exactly one entry, because onCategoryClicked clears
     * the set before adding. DBT mode never writes to it.
     */
    public final HashSet<CategoryItem> selectedCategories = new HashSet<>();
    /**
     * Null until a state is chosen from the home intent or the state picker. A value of "-1" from
     * the picker is stored as is and means all states.
     */
    public String stateId = null;
    /* VARIABLES FOR FILTER - END */

    @Override
    public AllServicesViewModel getViewModel() {
        return viewModel;
    }

    public AllServicesActivity() {
        new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before any view-model load starts below, so that callbacks
        // such as onDataSet reach this activity.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        showLoading();
        hideLoading();
        serviceListAdapter.setContext(this);
        serviceListAdapter.setLikeListener(this);

        binding.serviceRecyclerView.setAdapter(serviceListAdapter);

        sectionAdapter.setLikeListener(this);

        // The ids "all", "central" and "state" are the keys the switch in onBottomItemSelected
        // matches. The home-state branch below selects the state option by its index, 2, so the
        // order here matters.
        filterOptions.add(new BottomSheetItemOption(this.getString(R.string.all), "all", true));
        filterOptions.add(new BottomSheetItemOption(this.getString(R.string.central), "central", false));
        filterOptions.add(new BottomSheetItemOption(this.getString(R.string.states), "state", false));
        filterSheet = BottomSheetFilterDialog.newInstance(this.getString(R.string.filter), filterOptions);
        filterSheet.setOnBottomSheetItemListener(this);

        // onBottomItemSelected tells a sort choice from a filter choice by checking these three
        // ids, and uses that to decide which option list to update.
        sortOptions.add(new BottomSheetItemOption(this.getString(R.string.alphabetical), "alpha", true));
        sortOptions.add(new BottomSheetItemOption(this.getString(R.string.most_popular), "most_popular", false));
        sortOptions.add(new BottomSheetItemOption(this.getString(R.string.top_rated), "top_rated", false));
        sortSheet = BottomSheetFilterDialog.newInstance(this.getString(R.string.filter), sortOptions);
        sortSheet.setOnBottomSheetItemListener(this);

        binding.toolbarLayout.backButton.setOnClickListener(new ActivityClickListener(this, 0));
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here and the custom title view is used instead of the default title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        hideLoading();

        // Category Recycler View
        categoryAdapter.setContext(this);
        categoryAdapter.setCategoryListener(this);
        binding.categoryRecyclerView.setAdapter(categoryAdapter);


        ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1");
        // The presence of this extra fixes the mode for the life of the activity.
        // onCategoryClicked repeats the same check to choose between DBT and regular handling.
        if (getIntent().hasExtra("dbt_cat_select_id")) {
            binding.bannerLayout.setVisibility(View.GONE);   //Hide Banner
            binding.stateFilterLayout.setVisibility(View.GONE);   //Hide Layout State Filter Details
            binding.toolbarLayout.titleText.setText(getString(R.string.dbt_serv_directory));
            // Categories arrive as a serializable list extra together with the preselected id.
            // setDbtServices then loads the services for that id and name, and the flat list is
            // hidden in this mode.
            viewModel.setDbtCategories((List) getIntent().getSerializableExtra("dbt_cat_list"), getIntent().getStringExtra("dbt_cat_select_id"));
            viewModel.setDbtServices(getIntent().getStringExtra("dbt_cat_select_id"), getIntent().getStringExtra("dbt_cat_name"));
            binding.serviceRecyclerView.setVisibility(View.GONE);
            viewModel.isDbtCat = true;
        } else {
            binding.toolbarLayout.titleText.setText(this.getString(R.string.all_services));
            // Launched from a state's home screen: show the state filter, preselect the "state"
            // option and query with that state.
            if (getIntent().hasExtra("home_state_id")) {   //// WHEN CALLED FROM A PARTICULAR STATE'S SCREEN - HOME
                binding.stateFilterLayout.setVisibility(View.VISIBLE);   //Show Layout State Filter Details
                getViewModel().getStateBanner(getIntent().getStringExtra("home_state_id"));
                binding.bannerLayout.setVisibility(View.GONE);  //Hide Banner

                // Marks only index 2 (the state option) as selected. For the three options built
                // above, the flags become false, false, true.
                for (int ii = 0; ii < filterOptions.size(); ii++) {
                    if (ii == 2) filterOptions.get(ii).setSelected(true);
                    else filterOptions.get(ii).setSelected(false);
                }
                binding.filterLayout.setVisibility(View.VISIBLE);   //Show Filter Layout
                sortingType = SortingEnum.STATE;
                sortingType.getOrderType();
                binding.filterTypeText.setText(getResources().getString(R.string.states));   ///FILTER TYPE
                String stateCode = getIntent().getStringExtra("home_state_id");

                ///STATE NAME

                if (stateCode.equalsIgnoreCase("-1")) {
                    binding.stateNameText.setText(this.getString(R.string.all));
                    binding.filterTypeText.setText(this.getString(R.string.all));
                } else {
                    String stateName = StateUtils.getStateNameFromId(this, stateCode);
                    stateId = getIntent().getStringExtra("home_state_id");
                    binding.stateNameText.setText(stateName);
                    binding.filterTypeText.setText(stateName);
                    serviceListAdapter.setForState(true);
                    serviceListAdapter.setStateName(stateName);
                    serviceListAdapter.setStateId(stateId);
                }

                // Passes the raw extra, which may be "-1", as the state code with the STATE type
                // and no category filter.
                viewModel.setAllServiceDataAccToType(AllServicesActivity.this, sortingType, getIntent().getStringExtra("home_state_id"), null);

            } else {  ////  WHEN CALLED FROM ALL_SERVICES DASHBOARD
                // Dashboard launch: load everything, with no state and no category filter.
                viewModel.setAllServiceDataAccToType(AllServicesActivity.this, SortingEnum.ALL, null, null);
            }

            //Fetch data for States and Categories
            viewModel.getDataForStates(this);
            viewModel.getDataForAllServiceCategories();
        }

        sectionAdapter.setContext(this);
        binding.sectionRecyclerView.setAdapter(sectionAdapter);

        // The mode numbers pair each stream with its observer behaviour: 0 for the flat service
        // list, 1 for the sectioned list and 2 for categories.
        viewModel.getAllServicesMutableLiveData().observe(AllServicesActivity.this, new AllServicesObserver(this, 0));
        viewModel.getCategoriesMutableLiveData().observe(AllServicesActivity.this, new AllServicesObserver(this, 2));
        viewModel.getSectionedMutableLiveData().observe(AllServicesActivity.this, new AllServicesObserver(this, 1));

        // setOnClickListener replaces the ActivityClickListener attached to the back button
        // earlier in this method, so BackClickListener is the one that handles taps.
        binding.toolbarLayout.backButton.setOnClickListener(new BackClickListener(this));
        binding.filterButton.setOnClickListener(new ActivityClickListener(this, 1));  //Filter Click Listener
        binding.stateFilterLayout.setOnClickListener(new ActivityClickListener(this, 2));  //Filter Layout Click Listener
    }

    @Override
    public void onStop()
    {
        // Clears any loading indicator before the activity stops.
        hideLoading();
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem search_view_popup = menu.findItem(R.id.search_view_popup);
        // The cast requires the menu item in menu_search to use the androidx SearchView as its
        // action view. Any other view type throws ClassCastException here.
        SearchView sv = (SearchView) MenuItemCompat.getActionView(search_view_popup);
        sv.setOnQueryTextFocusChangeListener(new QueryFocusListener(this));
        sv.setOnQueryTextListener(new QueryTextListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showFilterPopUp() {
        // Builds a fresh sheet only when the current one is neither shown nor attached, so a
        // second tap while the sheet is open does nothing. The new sheet is built from
        // filterOptions with their current flags.
        if (!filterSheet.isVisible() && !filterSheet.isAdded()) {
            filterSheet = null;
            filterSheet = BottomSheetFilterDialog.newInstance(this.getString(R.string.filter), filterOptions);
            filterSheet.setOnBottomSheetItemListener(this);
            filterSheet.show(getSupportFragmentManager(), "FILTER");
        }
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption option, int type) {
        // Picks which option list to update. position indexes into that list: for example,
        // choosing "most_popular" at position 1 sets the sort flags to false, true, false and
        // leaves the filter flags untouched.
        if (option.getOptionId().contains("alpha") || option.getOptionId().contains("most_popular") || option.getOptionId().contains("top_rated")) {
            for (int ii = 0; ii < sortOptions.size(); ii++) {
                if (ii == position) sortOptions.get(ii).setSelected(true);
                else sortOptions.get(ii).setSelected(false);
            }
        } else {
            for (int ii = 0; ii < filterOptions.size(); ii++) {
                if (ii == position) filterOptions.get(ii).setSelected(true);
                else filterOptions.get(ii).setSelected(false);
            }
        }

        switch (option.getOptionId()) {
            case "all":
                binding.stateFilterLayout.setVisibility(View.GONE);   //Hide Layout State Filter Details
                binding.filterLayout.setVisibility(View.GONE);
                sortingType = SortingEnum.ALL;
                sortingType.getOrderType();
                binding.filterTypeText.setText(getResources().getString(R.string.all));
                binding.stateNameText.setText(getResources().getString(R.string.all));
                AnalyticsUtils.sendClickEventAnalytics(AllServicesActivity.this, null, "All Filter Button", "clicked", "All Services Screen");
                binding.stateBannerLayout.setVisibility(View.GONE);
                // With a category selected, fetchServicesForState re-queries using the new
                // sortingType, no state and the selected ids, and refreshServiceList(true) redraws
                // from the view model's list. Without a category, the query runs unfiltered and
                // only the flat list is shown.
                if (selectedCategories != null && selectedCategories.size() > 0) {
                    fetchServicesForState(null);
                    refreshServiceList(true);
                } else {
                    // Passes null as the state even if stateId holds an earlier choice, so "all"
                    // ignores any picked state.
                    viewModel.setAllServiceDataAccToType(AllServicesActivity.this, sortingType, null, null);
                    refreshServiceList(false);
                }
                break;
            case "central":
                binding.stateFilterLayout.setVisibility(View.GONE);   //Hide Layout State Filter Details
                binding.filterLayout.setVisibility(View.VISIBLE);
                sortingType = SortingEnum.CENTRAL;
                sortingType.getOrderType();
                binding.filterTypeText.setText(getResources().getString(R.string.central));
                binding.stateNameText.setText(getResources().getString(R.string.central));
                binding.stateBannerLayout.setVisibility(View.GONE);
                AnalyticsUtils.sendClickEventAnalytics(AllServicesActivity.this, null, "Central Filter Button", "clicked", "All Services Screen");
                if (selectedCategories != null && selectedCategories.size() > 0) {
                    fetchServicesForState(null);
                    refreshServiceList(true);
                } else {
                    viewModel.setAllServiceDataAccToType(AllServicesActivity.this, sortingType, null, null);
                    refreshServiceList(false);
                }
                break;
            // Does not query here. It launches the state picker with request code 201, and
            // onActivityResult applies the chosen state and reloads.
            case "state":
                binding.stateBannerLayout.setVisibility(View.GONE);
                AnalyticsUtils.sendClickEventAnalytics(AllServicesActivity.this, null, "State Filter Button", "clicked", "All Services Screen");
                binding.filterLayout.setVisibility(View.VISIBLE);   //Show Filter Layout
                sortingType = SortingEnum.STATE;
                sortingType.getOrderType();

                Intent stateIntent = new Intent(this, AllStatesActivity.class);
                ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1");
                stateIntent.putExtra("fromScreen", "all_services");
                startActivityForResult(stateIntent, 201);
                binding.filterTypeText.setText(getResources().getString(R.string.states));   ///FILTER TYPE
                binding.stateFilterLayout.setVisibility(View.VISIBLE);   //Show Layout State Filter Details

                break;
            // Sort choices reorder the adapter's current list in place and do not query the view
            // model. Each sort shows the flat list and hides the sectioned one, and only
            // alphabetical order hides the sort info row.
            case "alpha":
                AnalyticsUtils.sendClickEventAnalytics(AllServicesActivity.this, null, "Alphabetic Sort Button", "clicked", "All Services Screen");
                binding.sortInfoLayout.setVisibility(View.GONE);
                Collections.sort(serviceListAdapter.serviceList, new AlphabeticComparator());
                binding.serviceRecyclerView.setVisibility(View.VISIBLE);
                binding.sectionRecyclerView.setVisibility(View.GONE);
                serviceListAdapter.notifyDataSetChanged();
                break;
            case "most_popular":
                AnalyticsUtils.sendClickEventAnalytics(AllServicesActivity.this, null, "Most Popular Sort Button", "clicked", "All Services Screen");
                binding.sortInfoLayout.setVisibility(View.VISIBLE);
                Collections.sort(serviceListAdapter.serviceList, new MostPopularComparator());
                binding.serviceRecyclerView.setVisibility(View.VISIBLE);
                binding.sectionRecyclerView.setVisibility(View.GONE);
                serviceListAdapter.notifyDataSetChanged();
                break;
            case "top_rated":
                AnalyticsUtils.sendClickEventAnalytics(AllServicesActivity.this, null, "Top Rated Sort Button", "clicked", "All Services Screen");
                binding.sortInfoLayout.setVisibility(View.VISIBLE);
                Collections.sort(serviceListAdapter.serviceList, new TopRatedComparator());
                binding.serviceRecyclerView.setVisibility(View.VISIBLE);
                binding.sectionRecyclerView.setVisibility(View.GONE);
                serviceListAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onDataFilter(List<ServiceData> filteredList) {

    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Chooses the added or removed message from obj's serviceIsFav flag as it stands when the
     * callback runs.
     */
    @Override
    public void onLikeDislike(ServiceData obj) {
        if (obj.serviceIsFav)
            Toast.makeText(this, obj.getServiceName() + " " + getResources().getString(R.string.fav_success), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this, obj.getServiceName() + " " + getResources().getString(R.string.fav_removed_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Flips the flag on the view model's entry at pos, using obj's flag as read before the flip,
     * and then asks the view model to save the change. pos must be a valid index into
     * allServicesDataObservableList.
     */
    @Override
    public void onLikeUnlike(ServiceData obj, int pos) {
        if (obj.serviceIsFav) {
            viewModel.allServicesDataObservableList.get(pos).setServiceIsFav(false);
        } else {
            viewModel.allServicesDataObservableList.get(pos).setServiceIsFav(true);
        }
        viewModel.likeUnlikeService(obj);
    }

    /**
     * Here obj is passed to likeUnlikeService before the section entry's flag is flipped.
     * parentPos picks the section and pos picks the service inside it.
     */
    @Override
    public void onSectionItemLikeUnlike(ServiceData obj, int pos, int parentPos) {
        viewModel.likeUnlikeService(obj);

        if (obj.serviceIsFav) {
            viewModel.sectionedObservableArrayList.get(parentPos).getAllServicesList().get(pos).setServiceIsFav(false);
        } else {
            viewModel.sectionedObservableArrayList.get(parentPos).getAllServicesList().get(pos).setServiceIsFav(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(AllServicesActivity.this, "All Services Screen");
    }

    /**
     * addType true means the category was selected, false means it was deselected. Selecting moves
     * the category to the front of the view model's list and mirrors that move in the adapter. In
     * DBT mode, selecting loads that category's services and deselecting drops its section.
     * Otherwise, selection is single: the set is cleared, only index 0 is marked selected, and the
     * list is re-queried with the current stateId.
     */
    @Override
    public void onCategoryClicked(CategoryItem category, boolean addType, int position) {
        if (addType)
           serviceListAdapter.setCategory(category);
        else
           serviceListAdapter.setCategory(null);

        AnalyticsUtils.sendClickEventAnalytics(AllServicesActivity.this, null, "Category Filter Button", "clicked", "All Services Screen");
        if (getIntent().hasExtra("dbt_cat_select_id")) {
            if (addType) {
                getViewModel().categoryObservableArrayList.add(0, getViewModel().categoryObservableArrayList.remove(position));
                categoryAdapter.swapeItem(position, 0);
                viewModel.setDbtServices(category.getCategoryId(), category.getCategoryName());
                binding.categoryRecyclerView.smoothScrollToPosition(0);
            } else {
                // Removes the category from its position and reinserts it near the end of the
                // list, then mirrors the move in the adapter and drops the section headed by its
                // name.
                getViewModel().categoryObservableArrayList.add(getViewModel().categoryObservableArrayList.size() - 1, getViewModel().categoryObservableArrayList.remove(position));
                categoryAdapter.swapeItem(position, categoryAdapter.getItemCount() - 1);
                removeDbtSection(category.getCategoryName());
                binding.categoryRecyclerView.smoothScrollToPosition(0);
            }
        } else {
            if (addType) {
                getViewModel().categoryObservableArrayList.add(0, getViewModel().categoryObservableArrayList.remove(position));
                categoryAdapter.swapeItem(position, 0);
                binding.categoryRecyclerView.smoothScrollToPosition(0);
                selectedCategories.clear();
                selectedCategories.add(category);

                // The clicked category now sits at index 0, so it is the only one marked selected.
                // For example, tapping the item at position 3 moves it to 0, giving flags true,
                // false, false, and so on.
                for (int ii = 0; ii < categoryAdapter.categoryList.size(); ii++) {
                    if (ii == 0) categoryAdapter.categoryList.get(ii).setSelected(true);
                    else categoryAdapter.categoryList.get(ii).setSelected(false);
                }
                categoryAdapter.notifyDataSetChanged();
            } else
                selectedCategories.remove(category);

            if (stateId != null)
                fetchServicesForState(stateId);
            else fetchServicesForState(null);
        }
    }

    /**
     * Builds the list of category ids for the query. If any selected id equals "146" or "147", it
     * instead calls setDbtServices with that id as both id and name, then returns without the
     * regular query. With an empty set, an empty id list, not null, is passed. For example, one
     * selected category "12" with state "5" queries sortingType, "5" and ["12"].
     */
    public final void fetchServicesForState(String stateCode) {
        ArrayList<String> ids = new ArrayList<>();
        for (CategoryItem ss : selectedCategories) {
            if (ss.getCategoryId().equalsIgnoreCase("146") || ss.getCategoryId().equalsIgnoreCase("147")) {
                viewModel.setDbtServices(ss.getCategoryId(), ss.getCategoryId());
                return;
            }
            ids.add(ss.getCategoryId());
        }

        if (stateCode != null) {
            viewModel.setAllServiceDataAccToType(AllServicesActivity.this, sortingType, stateCode, ids);
        } else viewModel.setAllServiceDataAccToType(AllServicesActivity.this, sortingType, null, ids);
    }

    /**
     * true redraws from whatever list the view model holds when called, through
     * populateRecyclerView. false only switches to the flat list and leaves the data to the
     * observers.
     */
    public final void refreshServiceList(boolean addType) {
        if (addType) {
            String sizee = String.valueOf(getViewModel().getAllServiceList().size());
            populateRecyclerView(new ArrayList<>(selectedCategories), getViewModel().getAllServiceList());  //All Services
        } else {
            binding.sectionRecyclerView.setVisibility(View.GONE);
            binding.serviceRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Navigator callback that redraws with the current selection whenever the view model reports
     * new data.
     */
    @Override
    public void onDataSet() {
        populateRecyclerView(new ArrayList<>(selectedCategories), getViewModel().getAllServiceList());  //All Services
    }

    @Override
    public void onAllServiceGet() {
        // The category preselected through "cat_select_id" is applied once both the services and
        // the categories have landed, whichever comes first; once applied, later refreshes do not
        // reselect it. Ids match case-insensitively, and every matching entry is clicked.
        if (!allServicesFetched) {
            if (getIntent().hasExtra("cat_select_id")) {
                String cat_id = getIntent().getStringExtra("cat_select_id");
                for (int ii = 0; ii < viewModel.categoryObservableArrayList.size(); ii++) {
                    if (viewModel.categoryObservableArrayList.get(ii).getCategoryId().equalsIgnoreCase(cat_id)) {
                        // If the extra is absent, or no category id matches yet, the flag stays
                        // false and the search repeats on the next call.
                        allServicesFetched = true;
                        viewModel.categoryObservableArrayList.get(ii).setSelected(true);
                        onCategoryClicked(viewModel.categoryObservableArrayList.get(ii), true, ii);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles the state picker launched with code 201, and only when it returns RESULT_OK
        // with data. The chosen id comes back in the "data" extra.
        if (requestCode == 201 && resultCode == RESULT_OK && data != null) {
            stateId = data.getStringExtra("data");
            // The banner request runs for every returned id, including "-1".
            getViewModel().getStateBanner(stateId);
            // The home screen's stored state is updated only when this screen was itself opened
            // from a state's home screen.
            if (getIntent().hasExtra("home_state_id"))
                ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, stateId);
            String stateName = StateUtils.getStateNameFromId(this, stateId);
            // "-1" shows "all" and turns off the adapter's state mode. stateId keeps "-1", so
            // later category taps pass "-1" as the state code.
            if (stateId.equalsIgnoreCase("-1")) {
                binding.stateNameText.setText(this.getString(R.string.all));
                binding.filterTypeText.setText(this.getString(R.string.all));
                serviceListAdapter.setForState(false);
            } else {
                binding.stateNameText.setText(stateName);
                binding.filterTypeText.setText(stateName);
                serviceListAdapter.setStateName(stateName);
                serviceListAdapter.setStateId(stateId);
                serviceListAdapter.setForState(true);
            }
            // Mirrors the filter handling in onBottomItemSelected. With a category selected, it
            // re-queries with the state and the selected ids. Otherwise it loads the STATE type
            // for this id with no category filter.
            if (selectedCategories != null && selectedCategories.size() > 0) {
                fetchServicesForState(stateId);
                refreshServiceList(true);
            } else {
                viewModel.setAllServiceDataAccToType(AllServicesActivity.this, SortingEnum.STATE, stateId, null);
                refreshServiceList(false);
            }

        }
    }

    @Override
    public void onStateBanner(String imageString) {
        // The banner is shown only after Glide accepts the load request. If an exception is
        // thrown, the banner layout keeps the visibility it already had.
        try {
            Glide.with(this).load(imageString).into(binding.stateBannerImage);
            binding.stateBannerLayout.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
        }
    }

    /**
     * Shows the service list or the empty view depending on whether any services were found
     *
     * @param categoryResponse : Selected categories
     * @param serviceResponse  : Service List containing all the services filtered acc. to filter
     */
    public void populateRecyclerView(List<CategoryItem> categoryResponse, List<ServiceData> serviceResponse) {
        // Always hides the sectioned list, then chooses between the empty view and the flat list
        // by size. For example, an empty list shows the empty view and hides the flat list.
        String sizee = String.valueOf(serviceResponse.size());
        binding.sectionRecyclerView.setVisibility(View.GONE);


        if (serviceResponse.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.serviceRecyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.serviceRecyclerView.setVisibility(View.VISIBLE);
        }

        hideLoading();
    }

    /**
     * Removes only the first section whose header matches the name, ignoring case. When no
     * sections remain, it shows the empty view and hides both lists.
     */
    public void removeDbtSection(String data) {
        for (int ii = 0; ii < viewModel.sectionedObservableArrayList.size(); ii++) {
            if (viewModel.sectionedObservableArrayList.get(ii).getSectionHeader().equalsIgnoreCase(data)) {
                viewModel.sectionedObservableArrayList.remove(ii);
                break;
            }
        }

        if (viewModel.sectionedObservableArrayList.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.serviceRecyclerView.setVisibility(View.GONE);
            binding.sectionRecyclerView.setVisibility(View.GONE);
        }
    }
}

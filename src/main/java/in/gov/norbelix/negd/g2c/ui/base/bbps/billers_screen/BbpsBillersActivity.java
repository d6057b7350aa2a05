/*
 * Shows the billers of one bill-payment category and lets the user narrow them by state or city
 * and reorder them through bottom-sheet dialogs. onCreate reads the intent extras to pick a mode.
 * With state_id the screen works in state mode and its filter entries are State and City. Without
 * it, the screen is in category-only mode and its entries are All and State. onCreate then builds
 * the options, loads a disabled-category list from remote config and starts the first request
 * through the view model. Dialog picks come back through onBottomItemSelected, and the state
 * picker's result comes back through onActivityResult. The view model reports back through
 * onGetBillers and onError.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen;

import androidx.core.view.MenuItemCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

import observers.BillersLiveDataObserver;

import listeners.BearerRefreshListener;

import java.util.ArrayList;

import billers.BackClickListener;
import billers.BbpsBillersNavigator;
import billers.QueryFocusListener;
import billers.QueryTextListener;
import billers.RegionClickListener;

import utils.AnalyticsUtils;
import utils.BbpsParamsHelper;
import app.files.FormUtils;

import adapter.BillerAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsBillersBinding;
/**
 * This class is used as the activity for bbps billers screen.
 */

public class BbpsBillersActivity extends BaseActivity<ActivityBbpsBillersBinding, BbpsBillersActivityViewModel>
        implements BbpsBillersNavigator,  BottomSheetItemListener {

    /**
     * Handed out unchanged by supportFragmentInjector.
     */
    public DispatchingAndroidInjector fragmentInjector;

    /**
     * onCreate calls setNavigator and binds it into the layout before its own null check, so it
     * must be set by the time onCreate runs.
     */
    public BbpsBillersActivityViewModel viewModel;
    public ActivityBbpsBillersBinding binding;
    /**
     * Attached to the billers recycler in onCreate and refreshed with notifyDataSetChanged after
     * each sort.
     */
    public BillerAdapter adapter;

    /**
     * Last state id returned by the state picker, with "-1" meaning none or all-India. The
     * "filter_all" pick resets it to "-1". onActivityResult checks it on cancel to decide whether
     * to reset the list.
     */
    public String selectedRegionId = "-1";

    /**
     * True after a request by a city region code and false after a state-level request.
     */
    public boolean cityFilterApplied = false;

    /**
     * Holds two entries: index 0 sorts alphabetically and index 1 sorts by date.
     * onBottomItemSelected toggles them by these fixed indices.
     */
    public final ArrayList<BottomSheetItemOption> sortOptions = new ArrayList<>();
    /**
     * Holds two entries whose meaning depends on the mode. In state mode index 0 is State and
     * index 1 is City. In category-only mode index 0 is All and index 1 is State. Every selection
     * branch toggles get(0) and get(1) directly.
     */
    public final ArrayList<BottomSheetItemOption> filterOptions = new ArrayList<>();
    /**
     * Holds one entry per region of the current state, index-aligned with cityCodes.
     */
    public final ArrayList<BottomSheetItemOption> cityOptions = new ArrayList<>();
    /**
     * In state mode it is replaced by the intent's "region_list". Its keys are matched against a
     * state id followed by "-".
     */
    public ArrayList<BbpsTagModel> regionList = new ArrayList<>();

    /**
     * Holds region keys in the same order as cityOptions, so the position of a tapped city sheet
     * entry picks its code.
     */
    public final ArrayList<String> cityCodes = new ArrayList<>();

    /**
     * Holds uppercase category names built by addDisabledCategory. The same list object is handed
     * to the view model, which drops billers whose category name matches any entry, ignoring case.
     */
    public final ArrayList<String> disabledCategories = new ArrayList<>();


    /**
     * This method is used to set the layout using data binding
     *
     * @return data binded layout
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_bbps_billers;
    }

    /**
     * This method is used to perform UI operation related to the view model that is bind to this screen
     *
     * @return view model object
     */
    @Override
    public BbpsBillersActivityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Binding the view model in the layout
     *
     * @return binding variable
     */
    @Override
    public int getBindingVariable() {
        return 310;
    }

    /**
     * This method is used to inflate layout, bind this view with view model & provide the UI implementation
     *
     * @param savedInstanceState object of the {savedInstanceState}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the navigator before any request is started, so onGetBillers and onError reach
        // this activity.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        //setUp Action Bar.
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.backButton.setOnClickListener(new BackClickListener(this));
        // The toolbar title comes straight from the "header_title" extra.
        binding.toolbarLayout.titleText.setText(getIntent().getStringExtra("header_title"));
        binding.billersRecycler.setAdapter(adapter);

        // Every biller list the view model publishes is delivered to a BillersLiveDataObserver
        // tied to this activity's lifecycle.
        viewModel.getListMutableLiveData().observe(this, new BillersLiveDataObserver(this, 10));
        // Tapping the chip that shows the current state or city is handled by RegionClickListener.
        binding.selectedFilterLayout.setOnClickListener(new RegionClickListener(this));

        if (remoteConfig != null) {
            try {
                // The list is cleared first so a repeated onCreate does not add the same names
                // twice.
                disabledCategories.clear();
                JSONArray jsonArray = new JSONArray(remoteConfig.getString("bbps_categories_visibility_in"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optBoolean returns false when the key is missing, so an entry without
                    // "category_is_enable" also counts as disabled. For example,
                    // {"category_name":"gas","category_is_enable":false} adds "GAS".
                    if (!jsonArray.getJSONObject(i).optBoolean("category_is_enable"))
                        addDisabledCategory(jsonArray.getJSONObject(i).optString("category_name"));
                }
            } catch (JSONException e) {
                // On a parse error the names added before the bad element stay in the list.
                e.printStackTrace();
            }
        }

        if (this.viewModel != null) {
            // Hands over the list object itself, so the filter in the view model sees these
            // entries.
            this.viewModel.setDiableCategoryList(disabledCategories);
        }

        if (getIntent().hasExtra("state_id")) {

            regionList = getIntent().getParcelableArrayListExtra("region_list");

            // A region_id of "-1" means the whole state, so State starts selected; any other value
            // is a city, so City starts selected. State mode needs region_id, because
            // getStringExtra is dereferenced here.
            if (getIntent().getStringExtra("region_id").equalsIgnoreCase("-1")) {
                filterOptions.add(new BottomSheetItemOption("State", "filter_state", true));
                filterOptions.add(new BottomSheetItemOption("City", "filter_city", false));
            } else {
                filterOptions.add(new BottomSheetItemOption("State", "filter_state", false));
                filterOptions.add(new BottomSheetItemOption("City", "filter_city", true));
            }

        } else {
            // In category-only mode the list starts unfiltered, so All is selected.
            filterOptions.add(new BottomSheetItemOption(getString(R.string.tv_all), "filter_all", true));
            filterOptions.add(new BottomSheetItemOption(getString(R.string.tv_state), "filter_state", false));
        }


        // Alphabetical starts selected, which matches the view model sorting each loaded list by
        // name.
        sortOptions.add(new BottomSheetItemOption(getString(R.string.tv_sort_alphabet), "sort_alpha", true));
        sortOptions.add(new BottomSheetItemOption(getString(R.string.tv_sort_date), "sort_date", false));

        // Without a network no loader is shown and no request is made; the user only sees a toast.
        if (isNetworkConnected()) {
            showLoading();
            // Opened for a state (and possibly a city of it)
            if (getIntent().hasExtra("state_id")) {
                if (getIntent().getStringExtra("region_id").equalsIgnoreCase("-1")) {
                    // For a whole state the state_id is sent as the region code, and the chip
                    // shows the state's name.
                    viewModel.getBillersByCategory(
                            getIntent().getStringExtra("category_id"),
                            getIntent().getStringExtra("state_id"),
                            this);
                    filterOptions.get(0).setSelected(true);
                    filterOptions.get(1).setSelected(false);
                    binding.selectedFilterLayout.setVisibility(View.VISIBLE);
                    binding.selectedFilterText.setText(BbpsParamsHelper.getStateName(getIntent().getStringExtra("state_id")));
                    cityFilterApplied = false;
                } else {
                    // For a city the region_id itself is sent as the region code, and
                    // buildCityOptions sets the chip text.
                    viewModel.getBillersByCategory(
                            getIntent().getStringExtra("category_id"),
                            getIntent().getStringExtra("region_id"),
                            this);
                    cityFilterApplied = true;
                    filterOptions.get(0).setSelected(false);
                    filterOptions.get(1).setSelected(true);
                }
                // Runs for both state and city starts so the city sheet is ready before the user
                // opens it.
                buildCityOptions(getIntent().getStringExtra("state_id"), getIntent().getStringExtra("region_id"));
            }
            // Opened for a category only
            else if (getIntent().hasExtra("category_id")) {
                // A null region leaves only the category key in the request.
                viewModel.getBillersByCategory(getIntent().getStringExtra("category_id"), null, this);

            }
        } else {
            showToast(getString(R.string.msg_network_error));
        }

    }


    /**
     * Builds the city filter options of the given state and selects the given region,
     * or the first entry of the region list when the region id is "-1".
     */
    private void buildCityOptions(String stateId, String regionId) {

        // Both lists are cleared together so each index keeps pointing at the same region in both.
        cityOptions.clear();
        cityCodes.clear();
        for(int i=0; i<regionList.size(); i++) {
            // The check uses contains, not startsWith. For state "AB" the keys "AB-1" and "XAB-1"
            // match, but a key equal to "AB" does not.
            if (regionList.get(i).getKey().contains(stateId + "-")) {
                cityCodes.add(regionList.get(i).getKey());

                if (regionId.equalsIgnoreCase("-1")) {
                    // i counts positions in the whole regionList, not in cityOptions. So with
                    // "-1", an entry is selected and the chip updated only when the first entry of
                    // regionList belongs to this state.
                    if (i == 0) {
                        cityOptions.add(new BottomSheetItemOption(regionList.get(i).getValue(), "filter_city_code", true));
                        binding.selectedFilterLayout.setVisibility(View.VISIBLE);
                        binding.selectedFilterText.setText(regionList.get(i).getValue());
                    } else {
                        cityOptions.add(new BottomSheetItemOption(regionList.get(i).getValue(), "filter_city_code", false));
                    }
                } else if (regionId.equalsIgnoreCase(regionList.get(i).getKey())) {
                    cityOptions.add(new BottomSheetItemOption(regionList.get(i).getValue(), "filter_city_code", true));
                    binding.selectedFilterLayout.setVisibility(View.VISIBLE);
                    binding.selectedFilterText.setText(regionList.get(i).getValue());
                } else {
                    cityOptions.add(new BottomSheetItemOption(regionList.get(i).getValue(), "filter_city_code", false));
                }
            }
        }
    }


    /**
     * Inflates the search menu and sets up the search view listeners
     *
     * @param menu Stores items in menu
     * @return return inflated menu layout
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast requires the menu item's action view to be the androidx SearchView.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Focus changes and query text of the search field are handled by listeners that hold this
        // activity.
        searchView.setOnQueryTextFocusChangeListener(new QueryFocusListener(this));
        searchView.setOnQueryTextListener(new QueryTextListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * This method is used to handle on click event of filter
     */
    @Override
    public void onFilterClick() {
        AnalyticsUtils.sendClickEventAnalytics(this, null,
                "Filter Button",
                "clicked", "BBPS Billers Screen");
        // The sheet shows filterOptions as they are, so the current selection flags appear as
        // marked entries.
        BottomSheetFilterDialog bottomSheetDialogFragment = BottomSheetFilterDialog.newInstance("Filter", filterOptions);
        // Picks from this sheet return through BearerRefreshListener to onBottomItemSelected.
        bottomSheetDialogFragment.setOnBottomSheetItemListener(new BearerRefreshListener(this, 3));
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "TH_Filter");
    }


    @Override
    public void onBottomItemSelected(int adapterPosition, BottomSheetItemOption optionItem, int lastSeletedPos) {

        Intent intent;
        // Dispatches on the option id set when the options were built in this class, not on the
        // displayed text.
        switch (optionItem.getOptionId()) {
            case "filter_state":
                // Opens the state picker under request code 201, whose result onActivityResult
                // handles. No state is preselected.
                intent = new Intent(this, AllStatesActivity.class);
                intent.putExtra("fromScreen", "filter_search");
                intent.putExtra("selected", "-1");

                startActivityForResult(intent, 201);
                break;

            case "filter_all":
                // Only category-only mode offers this id. It shows the full loaded list again and
                // clears the state-filter flags without a new request.
                binding.selectedFilterLayout.setVisibility(View.GONE);
                filterOptions.get(0).setSelected(true);
                filterOptions.get(1).setSelected(false);
                viewModel.isFilterForState.set(false);
                viewModel.filterByAllState();
                viewModel.isFilter.set(false);
                selectedRegionId = "-1";
                break;

            case "filter_city":
                // Opens a second sheet over cityOptions with the same listener, so a city pick
                // comes back here as "filter_city_code".
                BottomSheetFilterDialog bottomSheetDialogFragment_C = BottomSheetFilterDialog.newInstance("FilterCity", cityOptions);
                bottomSheetDialogFragment_C.setOnBottomSheetItemListener(new BearerRefreshListener(this, 3));
                bottomSheetDialogFragment_C.show(getSupportFragmentManager(), "TH_Filter");
                break;

            case "filter_city_code":
                filterOptions.get(0).setSelected(false);
                filterOptions.get(1).setSelected(true);
                binding.selectedFilterLayout.setVisibility(View.VISIBLE);
                binding.selectedFilterText.setText(optionItem.getOptionName());
                // The position indexes both cityCodes and cityOptions, so tapping the third city
                // sends cityCodes.get(2).
                String regionCode = cityCodes.get(adapterPosition);

                // A value of -1 means no entry was selected before. Otherwise the old entry is
                // cleared first; when both positions are the same, it is cleared and then set
                // again.
                if (lastSeletedPos != -1) {
                    cityOptions.get(lastSeletedPos).setSelected(false);
                    cityOptions.get(adapterPosition).setSelected(true);
                } else {
                    cityOptions.get(adapterPosition).setSelected(true);
                }

                // cityFilterApplied is set only when the request is actually sent.
                if (isNetworkConnected()) {
                    showLoading();
                    viewModel.getBillersByCategory(getIntent().getStringExtra("category_id"), regionCode, this);
                    cityFilterApplied = true;
                } else showToast(getString(R.string.msg_network_error));
                break;


            case "sort_alpha":
                AnalyticsUtils.sendClickEventAnalytics(this, null,
                        "Sort Alphabet Button",
                        "clicked", "BBps Biller Screen");
                sortOptions.get(1).setSelected(false);
                sortOptions.get(0).setSelected(true);
                // The view model sorts and publishes, and the adapter is then told its data
                // changed.
                viewModel.sortByName();
                adapter.notifyDataSetChanged();
                break;

            case "sort_date":
                AnalyticsUtils.sendClickEventAnalytics(this, null,
                        "Sort Date Button",
                        "clicked", "BBps Biller Screen");
                sortOptions.get(0).setSelected(false);
                sortOptions.get(1).setSelected(true);
                // sortByDate reverses the current order rather than reading any date. So [A,B,C]
                // becomes [C,B,A], and a second pick gives [A,B,C] again.
                viewModel.sortByDate();
                adapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * method retrieve the action results of sub activity
     *
     * @param requestCode specifies the integer request code
     * @param resultCode  specifies the integer result code
     * @param data        Intent data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the state picker started under code 201 are handled.
        if (requestCode == 201) {
            if (resultCode == RESULT_OK && data != null) {
                // The "data" extra holds the picked state id, or "-1" for all-India.
                selectedRegionId = data.getStringExtra("data");
                if (selectedRegionId.equalsIgnoreCase("-1")) {

                    // In state mode an all-India pick only shows a toast, and the list stays as it
                    // was.
                    if (getIntent().hasExtra("state_id")) {
                        showToast(getString(R.string.msg_bbps_all_india) + getIntent().getStringExtra("category_id"));
                    } else {
                        // In category-only mode an all-India pick goes back to the full loaded
                        // list without a request.
                        binding.selectedFilterLayout.setVisibility(View.GONE);
                        binding.selectedFilterText.setText("All");
                        viewModel.filterByAllState();
                        viewModel.isFilterForState.set(false);
                        filterOptions.get(0).setSelected(true);
                        filterOptions.get(1).setSelected(false);
                        viewModel.isFilter.set(false);
                    }
                } else {

                    // In state mode a picked state reloads billers from the server by its state
                    // code and rebuilds the city options.
                    if (getIntent().hasExtra("state_id")) {
                        filterOptions.get(1).setSelected(false);
                        filterOptions.get(0).setSelected(true);
                        // The picked id is turned into a state name, and that name into the state
                        // code used for the request.
                        String stateName = FormUtils.getStateNameFromId(this, selectedRegionId);
                        binding.selectedFilterLayout.setVisibility(View.VISIBLE);
                        binding.selectedFilterText.setText(stateName);

                        String stateCode = BbpsParamsHelper.getStateCode(stateName);
                        if (isNetworkConnected()) {
                            showLoading();
                            viewModel.getBillersByCategory(getIntent().getStringExtra("category_id"), stateCode, this);
                            cityFilterApplied = false;
                        } else showToast(getString(R.string.msg_network_error));

                        // Runs even without a network, so the city sheet then lists the new
                        // state's regions while the billers list is unchanged.
                        buildCityOptions(stateCode, "-1");

                    } else {
                        // In category-only mode index 1 is State. The full list is filtered
                        // locally with no request. isFilterForState lets a later reload reapply
                        // the same state.
                        filterOptions.get(0).setSelected(false);
                        filterOptions.get(1).setSelected(true);
                        String stateName = FormUtils.getStateNameFromId(this, selectedRegionId);
                        binding.selectedFilterLayout.setVisibility(View.VISIBLE);
                        binding.selectedFilterText.setText(stateName);
                        viewModel.filterByState(stateName);
                        viewModel.isFilterForState.set(true);
                        viewModel.isFilter.set(true);
                    }

                }
            } else {
                // Cancel or no data: in category mode the list resets to all states only if no
                // state was picked before. An earlier pick stays applied.
                if (selectedRegionId.equalsIgnoreCase("-1") && !getIntent().hasExtra("state_id")) {
                    binding.selectedFilterLayout.setVisibility(View.GONE);
                    binding.selectedFilterText.setText("All");
                    viewModel.filterByAllState();
                    viewModel.isFilterForState.set(false);
                    filterOptions.get(0).setSelected(true);
                    filterOptions.get(1).setSelected(false);
                    viewModel.isFilter.set(false);
                }
            }

        }
    }


    /**
     * This method is used to handle on click event of sort dialog
     */
    @Override
    public void onSortClick() {
        AnalyticsUtils.sendClickEventAnalytics(this, null,
                "Sort Button",
                "clicked", "BBPS Billers Screen");
        // Uses the same listener as the filter sheet, so sort picks also arrive in
        // onBottomItemSelected.
        BottomSheetFilterDialog bottomSheetDialogFragment = BottomSheetFilterDialog.newInstance("Sort By", sortOptions);
        bottomSheetDialogFragment.setOnBottomSheetItemListener(new BearerRefreshListener(this, 3));
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "TH_Sort");
    }


    /**
     * Shows the billers list and its count, or the empty state when there are none
     *
     * @param count total number of billers in the arraylist
     */
    @Override
    public void onGetBillers(int count) {
        // The content area is always made visible, and the loader is always hidden at the end.
        binding.contentLayout.setVisibility(View.VISIBLE);
        if (count > 0) {
            binding.billersRecycler.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            binding.billersInfoLayout.setVisibility(View.VISIBLE);
            // For a count of 12 the text is "12 " followed by the tv_billers string.
            binding.billersCountText.setText(count + " " + getString(R.string.tv_billers));
        } else {
            binding.billersRecycler.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.billersCountText.setText(R.string.tv_zero_billers);
            // With zero billers the empty layout replaces the list and an info dialog is shown.
            AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.tv_no_data), this);
        }
        hideLoading();
    }

    /**
     * method specifies the type of injector
     *
     * @return AndroidInjector type
     */
    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }


    /**
     * Sends the screen name to analytics
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Biller Screen");
    }

    /**
     * Hides the loader and shows the error in a dialog
     *
     * @param error String message
     */
    @Override
    public void onError(String error) {
        hideLoading();
        // The view model passes null after a request failure or when "billerList" is missing, so a
        // generic message is shown. Otherwise it passes the response's "rd" text, which is shown
        // as is.
        if (error == null)
            AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.msg_generic_error), this);
        else
            AnalyticsUtils.showInfoDialogCancel(this, error, this);

    }

    private void addDisabledCategory(String categoryId) {
        // Maps a remote config id to the uppercase name compared with each biller's category name.
        // The String switch is case-sensitive, and ids not listed are ignored. "fasttag" gives
        // "FASTAG" and "munciple_services" gives "MUNICIPAL SERVICES", so the keys must match the
        // config's spelling exactly.
        switch (categoryId) {
            case "housing_society":
                disabledCategories.add("HOUSING SOCIETY");
                break;

            case "education":
                disabledCategories.add("EDUCATION");
                break;

            case "landline_postpaid":
                disabledCategories.add("LANDLINE POSTPAID");
                break;

            case "gas":
                disabledCategories.add("GAS");
                break;

            case "lpg_gas":
                disabledCategories.add("LPG GAS");
                break;

            case "mobile_postpaid":
                disabledCategories.add("MOBILE POSTPAID");
                break;

            case "credit_card":
                disabledCategories.add("CREDIT CARD");
                break;

            case "electricity":
                disabledCategories.add("ELECTRICITY");
                break;

            case "broadband_postpaid":
                disabledCategories.add("BROADBAND POSTPAID");
                break;

            case "loan":
                disabledCategories.add("LOAN");
                break;

            case "insurance":
                disabledCategories.add("INSURANCE");
                break;

            case "water":
                disabledCategories.add("WATER");
                break;

            case "dth":
                disabledCategories.add("DTH");
                break;

            case "fasttag":
                disabledCategories.add("FASTAG");
                break;

            case "mobile_prepaid":
                disabledCategories.add("MOBILE PREPAID");
                break;

            case "municipal_taxes":
                disabledCategories.add("MUNICIPAL TAXES");
                break;

            case "subscription":
                disabledCategories.add("SUBSCRIPTION");
                break;

            case "hospital":
                disabledCategories.add("HOSPITAL");
                break;

            case "cable":
                disabledCategories.add("CABLE");
                break;

            case "munciple_services":
                disabledCategories.add("MUNICIPAL SERVICES");
                break;

            case "clubs_and_associations":
                disabledCategories.add("CLUBS AND ASSOCIATIONS");
                break;

            case "transit_card":
                disabledCategories.add("TRANSIT CARD");
                break;

            case "entertainment":
                disabledCategories.add("ENTERTAINMENT");
                break;

            default:
                break;
        }
    }

}

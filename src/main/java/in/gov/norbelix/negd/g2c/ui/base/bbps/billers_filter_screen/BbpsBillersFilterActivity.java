/*
 * Shows the billers for a category and region that come in as intent extras. onCreate sets up the
 * binding and toolbar, builds the list of disabled category labels from remote config, and hands
 * that list to the view model. It then asks the view model to fetch billers when the network is
 * available. The view model answers through the navigator methods: onGetBillers switches between
 * the list and the empty state and updates the count text, while onError shows a dialog. The
 * disabled list is handed over before the fetch starts, so the filter applies when the response
 * arrives.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.billers_filter_screen;

import androidx.core.view.MenuItemCompat;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.util.ArrayList;

import observers.BillersLiveDataObserver;

import billers.BackClickListener;
import ji.BbpsBillersFilterNavigator;
import ji.SearchFocusChangeListener;
import ji.SearchQueryListener;

import ki.BillerListAdapter;

import utils.AnalyticsUtils;

import org.json.JSONArray;
import org.json.JSONException;

import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsBillersFilterBinding;
public class BbpsBillersFilterActivity extends BaseActivity<ActivityBbpsBillersFilterBinding , BbpsBillersFilterViewModel> implements BbpsBillersFilterNavigator {

    public ActivityBbpsBillersFilterBinding binding;
    public BillerListAdapter adapter;
    public BbpsBillersFilterViewModel viewModel;
    /**
     * Labels use the biller-data form (upper case, with spaces). The view model receives this same
     * list object and drops billers whose category matches one, ignoring case.
     */
    public final ArrayList<String> disabledCategoryLabels= new ArrayList<>();

    @Override
    public BbpsBillersFilterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558453;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before the fetch below because the view model reports both results
        // and errors through it.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.backButton.setOnClickListener(new BackClickListener(this));

        // The title falls back to an empty string when the extra is absent.
        String stateName = getIntent().hasExtra("state_name") ? getIntent().getStringExtra("state_name") : "";
        binding.toolbarLayout.stateNameText.setText(stateName);

        binding.billersRecyclerView.setAdapter(adapter);

        // The view model publishes each sorted list to this LiveData from sortByName.
        viewModel.getListMutableLiveData().observe(this, new BillersLiveDataObserver(this, 9));

      if (remoteConfig != null) {
            try {
                // The list is cleared so that it holds only the entries from this parse.
                disabledCategoryLabels.clear();
                // The config is expected to be an array of objects such as
                // {"category_name":"dth","category_is_enable":false}. A parse error stops the loop
                // at that point but keeps the entries collected so far.
                JSONArray jsonArray =new JSONArray(remoteConfig.getString("bbps_categories_visibility_in"));

                for (int i = 0; i < jsonArray.length(); i++) {
                    // optBoolean returns false when the key is missing, so an entry without the
                    // flag is treated as disabled.
                    if (!jsonArray.getJSONObject(i).optBoolean("category_is_enable")) {
                        addDisabledCategory(jsonArray.getJSONObject(i).optString("category_name"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
      if (viewModel!=null){
          // The list is passed even when empty; an empty list means the view model filters out no
          // category.
          viewModel.setDiableCategoryList(disabledCategoryLabels);
      }

        try {
            String categoryId = null, cityId = null, stateId = null;

            // A value of "-1" means no selection, so the id stays null and is left out of the
            // request. For example, category_id "-1", state_id "S" and no city_id sends only
            // regionCode S.
            if (getIntent().hasExtra("category_id") && !getIntent().getStringExtra("category_id").equalsIgnoreCase("-1")) {
                categoryId = getIntent().getStringExtra("category_id");
            }
            if (getIntent().hasExtra("state_id") && !getIntent().getStringExtra("state_id").equalsIgnoreCase("-1")) {
                stateId = getIntent().getStringExtra("state_id");
            }
            if (getIntent().hasExtra("city_id") && !getIntent().getStringExtra("city_id").equalsIgnoreCase("-1")) {
                cityId = getIntent().getStringExtra("city_id");
            }

            // When offline, only a toast is shown and no request is made, so the list keeps its
            // initial state.
            if (isNetworkConnected()) {
                showLoading();
                viewModel.getBillersByCategory(categoryId, stateId, cityId,this);
            } else {
                showToast(getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {

        }
    }

    // Maps a category key from remote config to the category name used in the biller data
    public final void addDisabledCategory(String categoryName) {
        // Keys not listed here are ignored, so an unknown remote-config key disables nothing. Each
        // label must equal the category name in the biller data, apart from case, for the filter
        // to match.
        switch (categoryName){
            case "fasttag":
                disabledCategoryLabels.add("FASTAG");
                break;
            case "mobile_prepaid":
                disabledCategoryLabels.add("MOBILE PREPAID");
                break;
            case "mobile_postpaid":
                disabledCategoryLabels.add("MOBILE POSTPAID");
                break;
            case "dth":
                disabledCategoryLabels.add("DTH");
                break;
            case  "electricity":
                disabledCategoryLabels.add("ELECTRICITY");
                break;
            case  "insurance":
                disabledCategoryLabels.add("INSURANCE");
                break;
            case  "gas":
                disabledCategoryLabels.add("GAS");
                break;
            case  "credit_card":
                disabledCategoryLabels.add("CREDIT CARD");
                break;
            case  "loan":
                disabledCategoryLabels.add("LOAN");
                break;
            case  "landline_postpaid":
                disabledCategoryLabels.add("LANDLINE POSTPAID");
                break;
            case  "broadband_postpaid":
                disabledCategoryLabels.add("BROADBAND POSTPAID");
                break;
            case  "housing_society":
                disabledCategoryLabels.add("HOUSING SOCIETY");
                break;
            case  "entertainment":
                disabledCategoryLabels.add("ENTERTAINMENT");
                break;
            case  "education":
                disabledCategoryLabels.add("EDUCATION");
                break;
            case  "lpg_gas":
                disabledCategoryLabels.add("LPG GAS");
                break;
            case  "water":
                disabledCategoryLabels.add("WATER");
                break;
            case  "munciple_services":
                disabledCategoryLabels.add("MUNICIPAL SERVICES");
                break;
            case  "municipal_taxes":
                disabledCategoryLabels.add("MUNICIPAL TAXES");
                break;
            case  "cable":
                disabledCategoryLabels.add("CABLE");
                break;
            case  "subscription":
                disabledCategoryLabels.add("SUBSCRIPTION");
                break;
            case  "hospital":
                disabledCategoryLabels.add("HOSPITAL");
                break;
            case  "clubs_and_associations":
                disabledCategoryLabels.add("CLUBS AND ASSOCIATIONS");
                break;
            case  "transit_card":
                disabledCategoryLabels.add("TRANSIT CARD");
                break;
            default: break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item_search,menu);
        // The focus and query listeners on the search action view both receive this activity.
        final SearchView search = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.item_search));
        search.setOnQueryTextFocusChangeListener(new SearchFocusChangeListener(this));
        search.setOnQueryTextListener(new SearchQueryListener(this));
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onError(String err) {
        hideLoading();
        // The view model sends null for transport errors and for a response without billerList,
        // and that falls back to the generic string.
        if (err == null) {
            AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.something_went_wrong),this);
        } else {
            AnalyticsUtils.showInfoDialogCancel(this, err,this);
        }
    }

    @Override
    public void onGetBillers(int size) {
        // For example, size 12 shows the list and the filter bar with the text "12 Biller(s)
        // found". Size 0 hides the list and shows the empty state, leaving the filter bar's
        // visibility unchanged.
        if (size>0) {
            binding.billersRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyStateLayout.setVisibility(View.GONE);
            binding.filterLayout.setVisibility(View.VISIBLE);

            binding.billersCountText.setText(size + " Biller(s) found");
        } else {
            binding.billersRecyclerView.setVisibility(View.GONE);
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
            binding.billersCountText.setText(0 + " Biller(s) found");
        }
        // The loading shown in onCreate is dismissed here on success and in onError on failure.
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this,"BBPS Biller Filter Screen");
    }
}

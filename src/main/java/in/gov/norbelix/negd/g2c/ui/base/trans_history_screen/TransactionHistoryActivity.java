/*
 * Shows a list of transaction history entries and, when online, asks the view model for page 0 on
 * create; the user can then search, sort and filter the list. Each emission of the view model's
 * list is split into two lists by srid. Filtering is done by the adapter using category or service
 * ids, which come back from FilterServiceCategoryActivity into onActivityResult under request
 * codes 2054 and 2053. Picking one filter kind in the sheet clears the other's id string. Sort and
 * filter choices are offered through bottom sheets whose option lists carry the current selection,
 * and tapping an entry opens the detail screen with the entry's fields as extras.
 */
package in.gov.norbelix.negd.g2c.ui.base.trans_history_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MenuItemCompat;

import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import com.just.agentweb.R;

import ef.ClickListener;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import gn.SearchIconClickListener;
import transhistory.ThItemClickListener;
import transhistory.TransactionHistoryAdapter;
import gn.TransactionHistoryNavigator;
import gn.TransactionListObserver;
import utils.AnalyticsUtils;
import gn.TransactionScrollListener;
import gn.TransactionSearchFocusListener;
import gn.TransactionSearchQueryListener;

import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailData;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailRequest;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.detail_screen.BbpsSearchTransactionDetailActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_detail_screen.TransactionHistoryDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.files.DateUtils;

import in.gov.norbelix.negd.g2c.databinding.TransactionHistoryBinding;
public class TransactionHistoryActivity extends BaseActivity<TransactionHistoryBinding, TransactionHistoryViewModel>
        implements TransactionHistoryNavigator, BottomSheetItemListener, ThItemClickListener {

    /**
     * fragmentInjector, viewModel and adapter are not assigned in this class. viewModel and
     * adapter must be non-null by the time onCreate uses them.
     */
    public DispatchingAndroidInjector fragmentInjector;
    public TransactionHistoryBinding binding;
    public TransactionHistoryViewModel viewModel;
    public TransactionHistoryAdapter adapter;
    public SearchView searchView;
    public MenuItem filterMenuItem;
    // 0 fetches the detail from the server, any other value opens the detail screen directly
    public final int detailFetchMode = 1;
    /**
     * Comma-separated ids of the active category or service filter, where an empty string means
     * that filter is off. Choosing either filter in onBottomItemSelected resets the other to
     * empty.
     */
    public String selectedCategoryIds = "", selectedDeptIds = "";
    /**
     * Read in onCreate: when false, the loader is shown before the request, and the same flag is
     * passed on to the view model.
     */
    public boolean isPageLoading = false;
    /**
     * Rebuilt on every list emission by findBbpsTransactions and findOtherTransactions.
     */
    public final ArrayList<THDbData> bbpsTransactions = new ArrayList<>();
    public final ArrayList<THDbData> otherTransactions = new ArrayList<>();
    public final ArrayList<BottomSheetItemOption> sortOptions = new ArrayList<>();
    public final ArrayList<BottomSheetItemOption> filterOptions = new ArrayList<>();
    public boolean isSearchActive = false;

    /**
     * Keeps entries with srid "80" (any case) whose sdltid length is not 15. For example, an srid
     * "80" entry with a 12-character sdltid is kept, while one with 15 characters is dropped.
     * Clearing first makes each emission replace the list rather than append to it.
     */
    public void findBbpsTransactions(List<THDbData> txs) {
        bbpsTransactions.clear();
        viewModel.getDateSortedList(txs);
        for (THDbData x : txs) {
            if (x.getSrid().equalsIgnoreCase("80") && x.getSdltid().length() != 15)
                bbpsTransactions.add(x);
        }
    }

    /**
     * Takes every entry whose srid is not "80". As a result, an srid "80" entry with a
     * 15-character sdltid lands in neither list.
     */
    public void findOtherTransactions(List<THDbData> txs) {
        otherTransactions.clear();
        viewModel.getDateSortedList(txs);
        for (THDbData x : txs) {
            if (!x.getSrid().equalsIgnoreCase("80"))
                otherTransactions.add(x);
        }
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public TransactionHistoryViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return 2131558574;
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2054 is the request code used when the category picker is launched, and 2053 the one
        // used for the service picker. The result carries the chosen ids as a comma-separated
        // "selected_ids" string.
        if (resultCode == RESULT_OK && requestCode == 2054) {
            if (data.hasExtra("selected_ids") && data.getStringExtra("selected_ids") != null) {
                selectedCategoryIds = data.getStringExtra("selected_ids");

                // An empty selection turns the category filter off. Its bottom-sheet option is
                // unmarked, the adapter's id list is emptied, and the adapter is refiltered with
                // an empty query.
                if (selectedCategoryIds.length() == 0) {
                    filterOptions.get(0).setSelected(false);
                    viewModel.isFilter.set(false);
                    adapter.setCatIdList(new ArrayList<>());
                    adapter.getFilter().filter("");

                } else {
                    // filterMenuItem holds the search action item, so collapsing it closes an open
                    // search before the filter applies. It is null until the options menu has been
                    // created.
                    if (filterMenuItem != null) {
                        filterMenuItem.collapseActionView();
                        binding.toolbarLayout.toolbarTitle.setVisibility(View.VISIBLE);
                    }
                    viewModel.isFilter.set(true);
                    // For example, "3,7" becomes ["3","7"]. Once filtering completes, the callback
                    // sets isNoData according to whether the adapter's list came out empty.
                    adapter.setCatIdList(Arrays.asList(selectedCategoryIds.split(",")));
                    adapter.getFilter().filter("#cat#", count ->
                            viewModel.isNoData.set(adapter.getDataList().size() == 0));
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 2053) {
            if (data.hasExtra("selected_ids") && data.getStringExtra("selected_ids") != null) {
                // Same steps for the service filter, except that option index 1 is unmarked and
                // "#dept#" is the filter query.
                selectedDeptIds = data.getStringExtra("selected_ids");
                if (selectedDeptIds.length() == 0) {
                    viewModel.isFilter.set(false);
                    filterOptions.get(1).setSelected(false);
                    adapter.setDeptIdList(new ArrayList<>());
                    adapter.getFilter().filter("");

                } else {
                    if (filterMenuItem != null) {
                        filterMenuItem.collapseActionView();
                        binding.toolbarLayout.toolbarTitle.setVisibility(View.VISIBLE);
                    }
                    adapter.setDeptIdList(Arrays.asList(selectedDeptIds.split(",")));
                    adapter.getFilter().filter("#dept#", count ->
                            viewModel.isNoData.set(adapter.getDataList().size() == 0));

                    viewModel.isFilter.set(true);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The navigator is set before the first request below so that the view model's callbacks
        // reach this activity.
        viewModel.setNavigator(this);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.headerLayout.setVisibility(View.GONE);

        binding.recyclerView.setAdapter(adapter);

        adapter.setThItemClickListener(this);
        binding.toolbarLayout.searchIcon.setOnClickListener(new SearchIconClickListener(this));

        viewModel.getListMutableLiveData().observe(this, list -> {
            findBbpsTransactions(list);
            findOtherTransactions(list);
        });

        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.transaction_history));
        THRequest request = new THRequest();
        request.init(this, viewModel.getDataManager());
        request.setPage("0");
        request.setSortby("");
        request.setCategoryIds("");
        request.setServiceIds("");
        request.setSearchKeyword("");
        request.setSource("app");

        // When offline, only a toast is shown and no request is made. The loader shown here is
        // hidden through onHideLoader or onFetchError.
        if (isNetworkConnected()) {
            if (!isPageLoading)
                showLoading();
            viewModel.getTransactions(request, this, isPageLoading);
        } else
            showToast(getString(R.string.please_check_internet_connection));

        // Index 0 must stay the category option and index 1 the service option, because
        // onActivityResult and onBottomItemSelected select them by position.
        filterOptions.clear();
        filterOptions.add(new BottomSheetItemOption(getString(R.string.categories), "filter_category", false));
        filterOptions.add(new BottomSheetItemOption(getString(R.string.service), "filter_service", false));


        sortOptions.clear();
        // Date sorting starts marked as selected. These flags travel with the list into the sort
        // bottom sheet.
        sortOptions.add(new BottomSheetItemOption(getString(R.string.tv_sort_date), "sort_date", true));
        sortOptions.add(new BottomSheetItemOption(getString(R.string.tv_sort_alphabet), "sort_alpha", false));

        binding.recyclerView.addOnScrollListener(new TransactionScrollListener(this));
        adapter.setBppsSearch(false);

        viewModel.mListMutableLiveData.observe(this, new TransactionListObserver(this));

        binding.actionButton.setOnClickListener(new ClickListener(this, 7));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_view, menu);
        // The search item is kept as filterMenuItem so that result handling can collapse it. Both
        // searchView and filterMenuItem stay null until this runs.
        filterMenuItem = menu.findItem(R.id.searchView);
        searchView = (SearchView) MenuItemCompat.getActionView(filterMenuItem);
        ImageView img = searchView.findViewById(R.id.search_button);
        img.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131231753, null));

        searchView.setOnQueryTextFocusChangeListener(new TransactionSearchFocusListener(this));
        searchView.setOnQueryTextListener(new TransactionSearchQueryListener(this, searchView));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(THDbData result) {
        if (detailFetchMode == 0) {
            if (isNetworkConnected()) {
                THDetailRequest request = new THDetailRequest();
                request.init(this, viewModel.getDataManager());
                request.setSdltid(result.getSdltid());
                showLoading();
                viewModel.getTransactionDetail(request, this);
            } else {
                showToast(getString(R.string.please_check_internet_connection));
            }
        } else {
            Intent intent = new Intent(this, TransactionHistoryDetailActivity.class);
            intent.putExtra("TH_ITEM_ID", result.getSdltid());
            intent.putExtra("TH_ITEM_ID2", result.getUid());
            intent.putExtra("TH_ITEM_IMAGE", result.getImage());
            intent.putExtra("TH_ITEM_NAME", result.getServicename());

            // The formatted date is split on spaces and rebuilt from its first four parts as "A B
            // C | D". Any later parts are dropped, and fewer than four parts would throw.
            String[] arr = DateUtils.getDateForTH(result.getTdatezone()).split(" ");
            intent.putExtra("TH_ITEM_Date", arr[0] + " " + arr[1] + " " + arr[2] + " | " + arr[3]);
            intent.putExtra("TH_ITEM_DESCP", result.getDept_resp());
            intent.putExtra("TH_ITEM_TRACK_URL", result.getTrackurl());
            intent.putExtra("TH_ITEM_TRACK_SRID", result.getTracksrid());
            intent.putExtra("TH_ITEM_DEPT_ID", result.getSrid());
            startActivity(intent);
            // searchView is null before the menu exists. Otherwise, the keyboard is hidden and
            // search focus is cleared after the detail screen is launched.
            if (searchView != null) {
                hideKeyboard();
                searchView.clearFocus();
            }
        }
    }

    /**
     * Navigator callback carrying fetched detail data. It hides the loader started in onItemClick
     * and hands the data to BbpsSearchTransactionDetailActivity under "transaction_param_list".
     */
    @Override
    public void onTransactionDetaile2(THDetailData response) {
        hideLoading();
        Intent intent;
        intent = new Intent(this, BbpsSearchTransactionDetailActivity.class);
        intent.putExtra("transaction_param_list", response);
        startActivity(intent);
    }


    @Override
    public void onNoData(boolean isNoData) {
        if (isNoData)
            viewModel.isNoData.set(true);
        else
            viewModel.isNoData.set(false);
    }

    /**
     * The loader is hidden first, and a null message falls back to the generic try-again text.
     */
    @Override
    public void onFetchError(String message) {
        hideLoading();
        if (message == null)
            AnalyticsUtils.showInfoDialog(this, getString(R.string.oops_try_after_some_time));
        else
            AnalyticsUtils.showInfoDialog(this, message);
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption option, int count) {
        switch (option.getOptionId()) {
            /* Filter options
             * Filter categories
             * Filter Services
             */
            case "filter_service":
                // Clearing the category ids here keeps the two filter kinds exclusive. The
                // picker's result returns under 2053.
                selectedCategoryIds = "";
                filterOptions.get(1).setSelected(true);
                filterOptions.get(0).setSelected(false);
                Intent intent = new Intent(this, FilterServiceCategoryActivity.class);
                intent.putExtra("filter", "service");
                intent.putExtra("selected_ids", selectedDeptIds);
                startActivityForResult(intent, 2053);
                break;

            case "filter_category":
                selectedDeptIds = "";
                filterOptions.get(0).setSelected(true);
                filterOptions.get(1).setSelected(false);
                intent = new Intent(this, FilterServiceCategoryActivity.class);
                intent.putExtra("filter", "cat");
                intent.putExtra("selected_ids", selectedCategoryIds);
                startActivityForResult(intent, 2054);
                break;

            /* Sort options
             * Sort by A-Z
             * Sort by date
             */
            case "sort_alpha":
                sortOptions.get(1).setSelected(true);
                sortOptions.get(0).setSelected(false);
                viewModel.getAlphaSortList(adapter.getDataList());
                adapter.notifyDataSetChanged();
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Sort Alphabet Button", "clicked", "Transaction History Screen");
                break;
            case "sort_date":
                sortOptions.get(0).setSelected(true);
                sortOptions.get(1).setSelected(false);
                viewModel.getDateSortedList(adapter.getDataList());
                adapter.notifyDataSetChanged();
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Sort Date Button", "clicked", "Transaction History Screen");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Transaction History Screen");
    }

    @Override
    public void onHideLoader() {
        hideLoading();
    }

    @Override
    public void onFilterClick() {

        // if category value has selected earlier then clear others filters.
        if (selectedCategoryIds.length() > 0) {
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Filter Category Button", "clicked", "Transaction History Screen");
            // Only the option id matters to onBottomItemSelected, so a throwaway option reopens
            // the category picker directly and skips the sheet.
            onBottomItemSelected(0, new BottomSheetItemOption("", "filter_category", true), 0);
        } else if (selectedDeptIds.length() > 0) {
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Filter Service Button", "clicked", "Transaction History Screen");
            // Likewise, an active service filter reopens the service picker directly.
            onBottomItemSelected(0, new BottomSheetItemOption("", "filter_service", true), 0);
        } else {
            // With no filter active, the sheet lists filterOptions with their current selection
            // flags.
            BottomSheetFilterDialog bottomSheetDialogFragment = BottomSheetFilterDialog.newInstance("Filter", filterOptions);
            bottomSheetDialogFragment.setOnBottomSheetItemListener(this);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "TH_Filter");
        }
    }

    @Override
    public void onSortClick() {
        // The sheet shares sortOptions, so the option marked in onBottomItemSelected is the one it
        // receives as selected next time.
        BottomSheetFilterDialog bottomSheetDialogFragment = BottomSheetFilterDialog.newInstance("Sort By", sortOptions);
        bottomSheetDialogFragment.setOnBottomSheetItemListener(this);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "TH_Sort");
    }
}

/*
 * Runs the global search screen: the text field and keyword taps lead to performSearch, which
 * builds a GlobalSearchRequest with a filter string and passes it to the view model. Results come
 * back through navigator callbacks, and each result set also rebuilds the state and category
 * filter rows. Taps on any filter row go through onHeaderSelect, which turns the selection into
 * numbers for viewModel.filterRv. The selection fields are shared by these methods, and
 * performSearch resets them. categoryFilterAdapter exists only after onGetCategories has run, so
 * it must come before setCatFilterRv or any category tap.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search;

import in.gov.norbelix.negd.g2c.R;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.global_search.GlobalSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;
import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;
import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.region_select_screen.BbpsSelectRegionActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import utils.AnalyticsUtils;
import utils.StateUtils;

import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.databinding.GlobalSearchBinding;
import billers.BackClickListener;
import yj.ClearClickListener;
import yj.EditorActionListener;
import yj.GlobalSearchNavigator;
import yj.SearchResultRunnable;
import yj.SearchTextWatcher;
import yj.TabSelectListener;

import zj.TorvoLinNavigator;
import zj.FilterAdapter;
import zj.FilterItem;
import zj.GlobalSearchCallback;
import zj.KeywordAdapter;
import zj.KeywordSearchListener;
import zj.SearchResultItemListener;

import bottomsheet.BottomItemSelectListener;
import bottomsheet.ConfirmBottomSheet;

import model.CategoryItem;

/**
 * Acts as the navigator and as the listener for bottom-sheet, keyword, result-item and
 * filter-header events. Every callback in this class is handled by this one activity instance.
 */
public class GlobalSearchActivity extends BaseActivity<GlobalSearchBinding, GlobalSearchViewModel> implements GlobalSearchNavigator, BottomItemSelectListener, SearchResultItemListener, GlobalSearchCallback, KeywordSearchListener {

    public KeywordAdapter recentSearchAdapter, trendingAdapter;
    public FilterAdapter allFilterAdapter, stateFilterAdapter, categoryFilterAdapter;
    public GlobalSearchBinding binding;
    public GlobalSearchViewModel viewModel;
    public TorvoLinNavigator searchResultAdapter;
    public Timer timer;
    /**
     * Set only in onActivityResult and read by performSearch. An empty string means no filter.
     * performSearch does not reset these two fields, so a filter chosen there stays for every
     * later search.
     */
    public String categoryId = "";
    public String stateId = "";
    public boolean keywordClicked = false;
    /**
     * Index in the All/Central/State row, whose order comes from setAllFilterRv. The two indexes
     * below use -1 for no chip selected.
     */
    public int selectedTab = 0;
    public int selectedStateIndex = -1;
    public int selectedCategoryIndex = -1;
    /**
     * In onSearchResultItemClick, 0 shows the login sheet to a logged-out user; any other value
     * opens the service directory detail screen instead.
     */
    public int serviceType = 0;
    public boolean pendingFlag = false;
    public String authToken = "";
    public String savedSearchKeyword = "";
    public final ArrayList<RecentSearchData> recentSearchItems = new ArrayList<>();
    public final ArrayList<SearchResult> keywordSearchItems = new ArrayList<>();
    public final SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this);
    /**
     * An empty string means no selection. onHeaderSelect replaces an empty value with "-1" before
     * parsing it.
     */
    public String selectedStateId = "";
    public String selectedCategoryId = "";
    public ConfirmBottomSheet loginBottomSheet;
    /**
     * Set to true when the result states include the stored current_state. Choosing the State tab
     * then uses that state's id without a chip tap.
     */
    public boolean isCurrentStateSelected = false;
    public final ArrayList<CategoryItem> categories = new ArrayList<>();
    /**
     * Sets remove duplicate ids across results. Chip order follows HashSet iteration, not result
     * order.
     */
    public final HashSet<Integer> stateIds = new HashSet<>();
    public final HashSet<Integer> categoryIds = new HashSet<>();

    @Override
    public GlobalSearchViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.global_search;
    }

    /**
     * filters rv with the selection
     */
    @Override
    public void onHeaderSelect(int selectIndex, String type) {
        // Stored for every row type before branching, so the tapped index is saved even if a later
        // parse fails.
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.LAST_CLICK, "" + selectIndex);
        // In the "all" row, index 0 is All, 1 is Central and 2 is State. Changing the tab clears
        // both id selections and the category highlight, and the state row is shown only for the
        // State tab.
        if (type.equalsIgnoreCase("all")) {
            selectedTab = selectIndex;
            selectedCategoryId = "";
            selectedStateId = "";
            categoryFilterAdapter.resetSelection(selectedCategoryIndex);
            if (selectIndex != 0 && selectIndex != 1) {
                if (isCurrentStateSelected) {
                    selectedStateId = viewModel.getDataManager().getStringPreference("current_state", "");
                }
                binding.p.setVisibility(View.VISIBLE);
            } else {
                binding.p.setVisibility(View.GONE);
                // Leaving the State tab also clears the state highlight and its index.
                stateFilterAdapter.resetSelection(selectedStateIndex);
                selectedStateIndex = -1;
            }
        } else if (type.equalsIgnoreCase("state")) {
            selectedStateIndex = selectIndex;
            // An index of -1 means the chip was deselected, so the id goes back to empty.
            if (selectIndex > -1) {
                selectedStateId = stateFilterAdapter.getId(selectIndex);
            } else {
                selectedStateId = "";
            }

        } else if (type.equalsIgnoreCase("category")) {
            selectedCategoryIndex = selectIndex;
            if (selectIndex > -1) {
                selectedCategoryId = categoryFilterAdapter.getId(selectIndex);
            } else {
                selectedCategoryId = "";
            }
        }

        // With nothing narrowed, the indexes (all -1) are passed through. Otherwise empty ids
        // become "-1" so that Integer.parseInt gets a number. For example, the Central tab with no
        // chips gives filterRv(1, -1, -1). Ids must be numeric strings, or parseInt throws
        // NumberFormatException.
        if (selectedTab == 0 && selectedStateIndex == -1 && selectedCategoryIndex == -1) {
            viewModel.filterRv(selectedTab, selectedStateIndex, selectedCategoryIndex);
        } else {
            if (selectedStateId.equalsIgnoreCase("")) {
                selectedStateId = "-1";
            }
            if (selectedCategoryId.equalsIgnoreCase("")) {
                selectedCategoryId = "-1";
            }
            viewModel.filterRv(selectedTab, Integer.parseInt(selectedStateId), Integer.parseInt(selectedCategoryId));
        }

    }

    @Override
    public void isShowStateFilter(boolean isShow) {
        if (isShow) {
            binding.p.setVisibility(View.VISIBLE);
        } else {
            stateFilterAdapter.clearData();
            binding.p.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and navigator are set up before any view model call, so callbacks can reach
        // this activity.
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // The token is read once per creation. An empty value is treated as logged out in
        // onSearchResultItemClick.
        authToken = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
        // The token is also written to a static field on TorvoLinNavigator, shared by every
        // instance.
        TorvoLinNavigator.authToken = authToken;

        // This sheet is built once here, and onSearchResultItemClick builds a fresh one before
        // each showing.
        if (loginBottomSheet == null) {
            loginBottomSheet = ConfirmBottomSheet.newInstance(getString(R.string.login_required), "Login");
            loginBottomSheet.setOnBottomSheetItemListener(this);
        }

        // Focuses the search field and asks for the soft keyboard to be visible.
        binding.b.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setSupportActionBar(binding.a.l);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Trending keywords arrive later in onTrendingResult, which fills trendingAdapter.
        viewModel.getNewTrending();
        binding.a.a.setOnClickListener(new BackClickListener(this));
        binding.i.setOnClickListener(new ClearClickListener(this));

        binding.b.addTextChangedListener(searchTextWatcher);
        binding.b.setOnEditorActionListener(new EditorActionListener(this));

        recentSearchAdapter = new KeywordAdapter(new ArrayList<>(), 2);
        recentSearchAdapter.setOnKeywordListener(this);

        trendingAdapter = new KeywordAdapter(new ArrayList<>(), 3);
        trendingAdapter.setOnKeywordListener(this);

        // TorvoLinNavigator is used here as the adapter for the result list. It receives the
        // activity as its listener, context and view model holder.
        searchResultAdapter = new TorvoLinNavigator(new ArrayList<SearchResult>(), this);
        searchResultAdapter.setContext(this, this);
        searchResultAdapter.setSearchViewModel(viewModel);

        binding.t.setAdapter(trendingAdapter);
        binding.m.setAdapter(recentSearchAdapter);
        binding.q.setAdapter(searchResultAdapter);
        // The All/Central/State row and an empty state row are built now. The category adapter is
        // created only when onGetCategories is called.
        setAllFilterRv();
        setStateRv();
        viewModel.setCategories();
        // A searchText extra fills in the field and starts a search at once.
        if (getIntent().hasExtra("searchText")) {
            binding.b.setText(getIntent().getStringExtra("searchText"));
            performSearch();
        }
        binding.r.addOnTabSelectedListener(new TabSelectListener(this));

    }

    public final void performSearch() {
        // The query is the trimmed field text. The analytics event is sent before the request is
        // sent.
        GlobalSearchRequest apiRequest = new GlobalSearchRequest();
        apiRequest.init(this, viewModel.getDataManager());
        apiRequest.setQuery(binding.b.getText().toString().trim());
        AnalyticsUtils.sendSearchEventAnalytics(this, apiRequest.query);
        // An empty category becomes the wildcard "*". Worked examples: stateId "" with categoryId
        // "" gives fq "(cgid:* AND state:*)" and state id "*". stateId "12" with categoryId "5"
        // gives "(cgid:5 AND state:12)". stateId "-1" gives "(cgid:* AND -state:99)" and state id
        // "-99".
        String selectedCategory = categoryId.equalsIgnoreCase("") ? "*" : categoryId;
        String selectedState = "*";
        String selectedStateIdValue = "*";
        String statePrefix = "";
        if (!stateId.equalsIgnoreCase("")) {
            if (stateId.equalsIgnoreCase("-1")) {
                // "-1" excludes results whose state is 99
                statePrefix = "-";
                selectedState = "99";
                selectedStateIdValue = "-99";
            } else {
                selectedState = stateId;
                selectedStateIdValue = stateId;
            }
        }

        apiRequest.setFq("(cgid:" + selectedCategory + " AND " + statePrefix + "state:" + selectedState + ")");

        apiRequest.setType("json");
        apiRequest.setStateId(selectedStateIdValue);
        apiRequest.setCategoryId(selectedCategory);
        // Every filter-row selection is reset, so the rows start again from All for the new
        // results. The categoryId and stateId fields keep their values.
        isCurrentStateSelected = false;
        selectedTab = 0;
        selectedStateIndex = -1;
        selectedCategoryIndex = -1;
        selectedStateId = "";
        selectedCategoryId = "";

        viewModel.getSearchResult(apiRequest);
    }


    @Override
    public void onError(String errorMessage) {
        // Only the loading indicator is hidden; the error message is not shown.
        hideLoading();

    }

    @Override
    public void onGlobalDataSearchResult(List<SearchResult> result, String query) {
        // The callback may come off the main thread, so view updates are posted to the UI thread
        // through SearchResultRunnable.
        runOnUiThread(new SearchResultRunnable(this, query, result));
    }


    @Override
    public void onKeywordSearchItemClick(SearchResult result) {
        // The alias is saved to SEARCH_KEYWORD_VALUE, and onResume reloads it when the screen is
        // started with Is_from_pre_login.
        keywordClicked = true;
        binding.b.setText(result.getAlises());
        viewModel.insertRecentSearch(result.getAlises());
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.SEARCH_KEYWORD_VALUE, binding.b.getText().toString());
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Keyword Search Item Click", "clicked", "Global Search Screen");
        // A bbps URL that has a categoryName or stateName query parameter opens region selection
        // with those values preselected. Any other URL runs a normal search.
        if (result.getUrl() != null && result.getUrl().length() > 0 && result.getUrl().contains("bbps")) {
            Uri uri = Uri.parse(result.getUrl());
            // Uri.getQueryParameter returns null for a missing parameter. Calling length on it
            // then throws, the exception is caught here, and a normal search runs instead.
            try {
                if (uri.getQueryParameter("categoryName").length() > 0 || uri.getQueryParameter("stateName").length() > 0) {
                    Intent homeIntent = new Intent(this, BbpsSelectRegionActivity.class);
                    homeIntent.putExtra("for_filter", true);
                    if (uri.getQueryParameter("categoryName").length() > 0) {
                        homeIntent.putExtra("pre_select_category", uri.getQueryParameter("categoryName"));
                    }
                    if (uri.getQueryParameter("stateName").length() > 0) {
                        homeIntent.putExtra("pre_select_state", uri.getQueryParameter("stateName"));
                    }
                    startActivity(homeIntent);
                } else {
                    performSearch();
                }
            } catch (Exception e) {
                performSearch();
            }

        } else {
            performSearch();
        }
    }

    @Override
    public void onResume() {
        // This runs on every resume. With the Is_from_pre_login extra, it restores the saved
        // keyword with the cursor at the end, resets the selections, searches again and rebuilds
        // the All/Central/State row.
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Global Search Screen");
        if (getIntent().hasExtra("Is_from_pre_login")) {
            savedSearchKeyword = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.SEARCH_KEYWORD_VALUE, "");
            binding.b.setText("" + savedSearchKeyword);
            binding.b.setSelection(savedSearchKeyword.length());
            isCurrentStateSelected = false;
            selectedStateId = "";
            selectedCategoryId = "";
            performSearch();
            setAllFilterRv();

        }
    }

    @Override
    public void onKeywordResult(List<SearchResult> keywordItems) {
    }

    @Override
    public void onTrendingResult(List<TrendingSearchData> trendingItems) {
        // Each trending keyword is wrapped as a SearchResult that carries only the alias, which is
        // what KeywordAdapter displays.
        isCurrentStateSelected = false;
        selectedStateId = "";
        selectedCategoryId = "";
        ArrayList<SearchResult> trendResult = new ArrayList<>();
        for (int i = 0; i < trendingItems.size(); i++) {
            SearchResult sr = new SearchResult();
            sr.setAlises(trendingItems.get(i).getTrendingKeyword());
            trendResult.add(sr);
        }
        trendingAdapter.addData(trendResult);
    }

    @Override
    public void onGetRecentResult(List<RecentSearchData> recentItems) {
        // An empty recent list hides both the recent list and binding.v.
        if (recentItems.size() > 0) {
            ArrayList<SearchResult> result = new ArrayList<>();
            for (int i = 0; i < recentItems.size(); i++) {
                SearchResult sr = new SearchResult();
                sr.setAlises(recentItems.get(i).getSearchKeyword());
                result.add(sr);
            }
            recentSearchAdapter.addData(result);

        } else {
            binding.m.setVisibility(View.GONE);
            binding.v.setVisibility(View.GONE);
        }
    }


    public void setAllFilterRv() {
        // A new adapter is made on each call, with index 0 (All) preselected. The order of the
        // header items sets the indexes that onHeaderSelect checks.
        allFilterAdapter = new FilterAdapter();
        allFilterAdapter.setCurrentSelected(0);
        allFilterAdapter.setContext(this);
        allFilterAdapter.setType("all");
        allFilterAdapter.setOnHeaderSelectListener(this);
        binding.o.setAdapter(allFilterAdapter);
        ArrayList<FilterItem> allHeaders = new ArrayList<>();
        allHeaders.add(new FilterItem(getString(R.string.all), null, true));
        allHeaders.add(new FilterItem(getString(R.string.central), null, false));
        allHeaders.add(new FilterItem(getString(R.string.state), null, false));
        allFilterAdapter.addItem(allHeaders);
    }

    public void setStateRv() {
        // The state row stays empty until setStateFilterRv fills it from search results.
        stateFilterAdapter = new FilterAdapter();
        stateFilterAdapter.setContext(this);
        stateFilterAdapter.setType("state");
        stateFilterAdapter.setOnHeaderSelectListener(this);
        binding.p.setAdapter(stateFilterAdapter);
    }

    @Override
    public boolean onSearchResultItemClick(SearchResult result) {
        // An empty token is the logged-out case.
        if (authToken.equalsIgnoreCase("")) {
            if (serviceType == 0) {
                // The sheet is shown only if the activity is not finishing and the current sheet
                // is neither visible nor added. Pending fragment transactions are run before the
                // new sheet is shown. Exceptions are swallowed.
                if (!isFinishing() && !loginBottomSheet.isVisible() && !loginBottomSheet.isAdded()) {
                    try {
                        loginBottomSheet = ConfirmBottomSheet.newInstance(getString(R.string.login_required), "Login");
                        loginBottomSheet.setOnBottomSheetItemListener(this);
                        getSupportFragmentManager().executePendingTransactions();

                        loginBottomSheet.show(getSupportFragmentManager(), "Login");
                    } catch (Exception e) {
                    }
                }
            } else {
                try {
                    // For a logged-out user with a non-zero serviceType, the department id is
                    // passed as service_id along with pre-login markers.
                    Intent intent = new Intent(this, ServiceDirectoryDetailActiivty.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("service_id", result.getDepartmentId());
                    intent.putExtra("from_service_detail", "no");
                    intent.putExtra("from_pre_login", "true");
                    intent.putExtra("multicate", "");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With a token, true is returned only when the URL is handed to BBPS or TorvoLin;
            // any other URL gives false.
            if (AnalyticsUtils.checkIsBBPSUrl(result.getUrl())) {
                AnalyticsUtils.openBBPS(this, result.getDepartmentId(), result.getDepartmentName(), "notification", "", "", "", viewModel.getDataManager());
                return true;
            } else if (AnalyticsUtils.checkIsTorvolinUrl(result.getUrl())) {
                AnalyticsUtils.openTorvolin(this, result.getDepartmentId(), "notification", result.getDepartmentName(), "", "", viewModel.getDataManager());
                return true;
            } else {
                return false;
            }
        }
        // The logged-out paths always return false.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 19) {
                if (isNetworkConnected()) {
                    showLoading();
                    categoryId = data.getStringExtra("cat_id");
                    stateId = data.getStringExtra("state_id");
                    performSearch();
                } else {
                    showToast(getString(R.string.no_internet_connection));
                }
            }

        }
    }

    @Override
    public void onBottomItemSelected(String type, float request_code, String feedbackValue) {
        // The login screen opens for any type. request_code and feedbackValue are not read.
        if (type.equalsIgnoreCase("login")) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        } else {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        }
    }

    @Override
    public void onGetCategories(List<CategoryItem> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        categoryFilterAdapter = new FilterAdapter();
        categoryFilterAdapter.setContext(this);
        categoryFilterAdapter.setType("category");
        categoryFilterAdapter.setOnHeaderSelectListener(this);
        binding.n.setAdapter(categoryFilterAdapter);
    }

    @Override
    public void setCatFilterRv(List<SearchResult> result) {
        // An empty result clears the chips and sets the selection to -1.
        if (result.size() == 0) {
            categoryFilterAdapter.clearData();
            categoryFilterAdapter.setCurrentSelected(-1);
            return;
        }
        // Category ids are collected as distinct integers, and parseInt throws on a non-numeric
        // id. Only ids found in categories get a chip. For example, results with ids "5", "5" and
        // "7", where only 5 is a known category, give a single chip for 5.
        categoryIds.clear();
        for (int i = 0; i < result.size(); i++) {
            categoryIds.add(Integer.parseInt(result.get(i).getCategoryId()));
        }
        ArrayList<FilterItem> allHeaders = new ArrayList<>();
        Iterator<Integer> integerIterator = categoryIds.iterator();
        while (integerIterator.hasNext()) {
            Integer catId = integerIterator.next();
            for (int pos = 0; pos < categories.size(); pos++) {
                if (String.valueOf(catId).equalsIgnoreCase(categories.get(pos).getCategoryId())) {
                    FilterItem filterItem = new FilterItem(categories.get(pos).getCategoryName(), null, false);
                    filterItem.setId(categories.get(pos).getCategoryId());
                    allHeaders.add(filterItem);
                }
            }
        }

        categoryFilterAdapter.addItem(allHeaders);

    }

    @Override
    public void setStateFilterRv(List<SearchResult> result) {
        // An empty result clears the state chips. isCurrentStateSelected keeps its previous value.
        if (result.size() == 0) {
            stateFilterAdapter.clearData();
            return;
        }
        // For example, result states {7, 99, 12} with current_state "12" give chips [12
        // (selected), 7]. 99 is never shown, and the current state is always placed first,
        // whatever the set order.
        stateIds.clear();
        for (int i = 0; i < result.size(); i++) {
            stateIds.add(Integer.parseInt(result.get(i).getState()));
        }

        ArrayList<FilterItem> allHeaders = new ArrayList<>();
        Iterator<Integer> iterator = stateIds.iterator();
        while (iterator.hasNext()) {
            Integer stateId = iterator.next();
            if (stateId != 99) {
                // current_state is read again for each id, and state names come from StateUtils.
                String currentState = viewModel.getDataManager().getStringPreference("current_state", "");
                String stateName = StateUtils.getStateNameFromId(this, String.valueOf(stateId));
                if (currentState.equalsIgnoreCase(String.valueOf(stateId))) {
                    isCurrentStateSelected = true;
                    FilterItem filterItem = new FilterItem(stateName, null, true);
                    filterItem.setId(String.valueOf(stateId));
                    allHeaders.add(0, filterItem);
                } else {
                    FilterItem filterItem = new FilterItem(stateName, null, false);
                    filterItem.setId(String.valueOf(stateId));
                    allHeaders.add(filterItem);
                }
            }
        }
        // The finished chip list is handed to the adapter in one call, with any current-state chip
        // already at index 0.
        stateFilterAdapter.addItem(allHeaders);

    }
}

/*
 * Runs a search screen's data work: it fetches search results, keyword matches, recent searches,
 * trending items and categories through the DataManager, subscribes on the io scheduler, observes
 * on the ui scheduler and hands each outcome to the GlobalSearchNavigator. Each subscription is
 * added to the composite disposable from BaseViewModel. Encrypted search responses are parsed with
 * ResponseParser, and a successful full search is copied into originalList, sorted by
 * SearchResultNameComparator. Both filter methods later rebuild tempListFilter from originalList
 * by category id and state, so filtering has data only after a full search has succeeded.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search;

import androidx.databinding.ObservableField;

import com.androidnetworking.error.ANError;

import model.CategoryItem;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.global_search.GlobalSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.global_search.GlobalSearchResponse;
import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivityViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.AppLogger;
import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import util.CategoryOrdering;

import category.CategoryComparator;
import yj.GlobalSearchNavigator;
import globalsearch.SearchResultNameComparator;
import globalsearch.SearchResultStateComparator;

public class GlobalSearchViewModel extends BaseViewModel<GlobalSearchNavigator> {

    /**
     * Created fresh by setCategories and filled in onSetCategoriesResult; this same instance is
     * what the navigator receives in onGetCategories.
     */
    private List<CategoryItem> tempList;
    /**
     * Set to the static HomeNewActivityViewModel.list on every getCatName call, so it is a
     * reference to that shared list and not a separate copy.
     */
    private List<CategoryData> list;

    /**
     * Results of the last successful getSearchResult, in SearchResultNameComparator order, and the
     * only source both filter methods read. It is cleared only when a new matching response
     * arrives, so a failed search keeps the previous results.
     */
    public List<SearchResult> originalList = new ArrayList<>();
    /**
     * Shared scratch list that both filter methods clear and refill and then pass as the same
     * instance to the navigator. A later filter call therefore changes the contents of a list the
     * view may still hold.
     */
    private List<SearchResult> tempListFilter = new ArrayList<>();

    public ObservableField<String> totalResult = new ObservableField<>();

    public GlobalSearchViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The request comes fully built from the caller, unlike searchKeyword. The String result is
     * decrypted and parsed in onSearchResult.
     */
    public void getSearchResult(GlobalSearchRequest searchRequest) {
        getCompositeDisposable().add(getDataManager()
                .doGetSearchResult(searchRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> onSearchResult(result),
                        error -> onSearchResultError(error))
        );
    }

    /**
     * The result list is untyped and is passed to the navigator unchanged by
     * onTrendingSearchResult.
     */
    public void getTrendingSearch() {
        getCompositeDisposable().add(getDataManager()
                .getAllTrendingSearch()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> onTrendingSearchResult(result),
                        error -> onTrendingSearchError(error))
        );
    }

    /**
     * Stored recent searches go straight to the navigator's onGetRecentResult; a failure reports
     * onError with an empty message.
     */
    public void getRecentSearch() {
        getCompositeDisposable().add(getDataManager()
                .getAllRecentSearch()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> onRecentSearchResult(result),
                        error -> onRecentSearchError(error))
        );
    }

    private void onRecentSearchResult(List<RecentSearchData> recentSearchResult) throws Exception {
        getNavigator().onGetRecentResult(recentSearchResult);
    }

    private void onRecentSearchError(Throwable error) throws Exception {
        getNavigator().onError("");
    }

    private void onTrendingSearchResult(List trendingSearchResult) throws Exception {
        getNavigator().onTrendingResult(trendingSearchResult);
    }

    private static void onTrendingSearchError(Throwable error) throws Exception {
    }

    private static void onInsertRecentSearchResult(Integer value) throws Exception {
    }

    private static void onInsertRecentSearchError(Throwable error) throws Exception {
    }

    /**
     * Only the keyword is set on the new RecentSearchData before it is written on the io
     * scheduler. The navigator is not called for either outcome of the insert.
     */
    public void insertRecentSearch(String searchKeyword) {
        RecentSearchData recentSearchData = new RecentSearchData();
        recentSearchData.setSearchKeyword(searchKeyword);

        getCompositeDisposable().add(getDataManager()
                .insertRecentSearch(recentSearchData)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(value -> onInsertRecentSearchResult(value),
                        error -> onInsertRecentSearchError(error))
        );
    }

    /**
     * Builds its own request: init with context and the DataManager, an empty fq, the keyword as
     * query and "json" as type. Its results go to onKeywordResult and are never stored in
     * originalList, so the filter methods do not see them.
     */
    public void searchKeyword(String keyword) {
        GlobalSearchRequest searchRequest = new GlobalSearchRequest();
        searchRequest.init(context, getDataManager());
        searchRequest.setFq("");
        searchRequest.setQuery(keyword);
        searchRequest.setType("json");
        getCompositeDisposable().add(getDataManager()
                .doGetSearchKeyword(searchRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> onSearchKeywordResult(result),
                        error -> onSearchKeywordError(error))
        );
    }

    private void onSearchKeywordResult(String result) throws Exception {
        // The last argument 0 is passed through to ResponseParser as it stands. A null return
        // means nothing could be parsed.
        GlobalSearchResponse response = ResponseParser.getEncryptedResponseClass(result, GlobalSearchResponse.class, context, 0);
        if (response != null) {
            // Only a return code equal to "API0090", ignoring case, forwards results. Any other
            // code, or a null response, leaves the navigator uncalled, with no onError as in
            // onSearchResult.
            if (response.getRc().equalsIgnoreCase("API0090")) {
                try {
                    getNavigator().onKeywordResult(response.getPd().getResponse().getSearchResultList());
                } catch (Exception e) {
                }
            }
        }
    }

    private void onSearchKeywordError(Throwable error) throws Exception {
        try {
            // handleError in BaseViewModel takes an ANError, so the Throwable from the network
            // call is cast to that type first.
            handleError((ANError) error);
        } catch (Exception e) {
        }
    }

    /**
     * The single path that fills originalList. A null response or another return code reaches
     * onError with an empty message and keeps the old originalList. Any exception thrown while
     * parsing or sorting is caught here.
     */
    private void onSearchResult(String result) throws Exception {
        try {
            GlobalSearchResponse response = ResponseParser.getEncryptedResponseClass(result, GlobalSearchResponse.class, context, 0);
            if (response != null && response.getRc().equalsIgnoreCase("API0090")) {
                originalList.clear();
                // addAll copies the element references into originalList before either sort. The
                // two sorts below therefore order two separate lists.
                originalList.addAll(response.getPd().getResponse().getSearchResultList());
                // Example: the response holds items in order X, Y, Z. originalList takes the
                // SearchResultNameComparator order, while the response list shown below takes the
                // SearchResultStateComparator order. The view first shows the state order, and any
                // filter call then shows the name order.
                Collections.sort(originalList, new SearchResultNameComparator());
                Collections.sort(response.getPd().getResponse().getSearchResultList(), new SearchResultStateComparator());
                // The "normalSearch" tag separates these results from the "trendingSearch" list
                // built in onNewTrendingResult.
                getNavigator().onGlobalDataSearchResult(response.getPd().getResponse().getSearchResultList(), "normalSearch");
            } else {
                getNavigator().onError("");
            }
        } catch (Exception e) {
        }
    }

    private void onSearchResultError(Throwable error) throws Exception {
        try {
            getNavigator().onError("");
        } catch (Exception e) {
        }
    }

    /**
     * tempList is replaced before the async call, so a result from an earlier call, if it arrives
     * later, clears and fills the newer list.
     */
    public void setCategories() {
        tempList = new ArrayList<>();
        getCompositeDisposable().add(getDataManager()
                .getAllCategory()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> onSetCategoriesResult(result),
                        error -> onSetCategoriesError(error))
        );
    }

    private void onSetCategoriesResult(List<CategoryData> categoryData) throws Exception {
        // A null or empty category list returns without calling the navigator, so the view keeps
        // whatever categories it had.
        if (categoryData != null && categoryData.size() != 0) {

            // The comparator sort runs first and sets the base order. The fixed placements below
            // then override it for the matched ids only.
            Collections.sort(categoryData, new CategoryComparator());

            CategoryData topUsedCategory = null;
            CategoryData popularCategory = null;
            CategoryData governmentCategory = null;
            CategoryData welfareCategory = null;
            CategoryData serviceCategory = null;
            CategoryData myGovCategory = null;

            // Ids are matched as strings, ignoring case, and each id keeps the last element
            // carrying it. If an id occurs twice, only that last element is moved and the earlier
            // one stays where the sort put it.
            for (int i = 0; i < categoryData.size(); i++) {
                if (categoryData.get(i).getCategoryId().equalsIgnoreCase("4")) {
                    topUsedCategory = categoryData.get(i);
                } else if (categoryData.get(i).getCategoryId().equalsIgnoreCase("151")) {
                    popularCategory = categoryData.get(i);
                } else if (categoryData.get(i).getCategoryId().equalsIgnoreCase("1")) {
                    governmentCategory = categoryData.get(i);
                } else if (categoryData.get(i).getCategoryId().equalsIgnoreCase("6")) {
                    welfareCategory = categoryData.get(i);
                } else if (categoryData.get(i).getCategoryId().equalsIgnoreCase("144")) {
                    serviceCategory = categoryData.get(i);
                } else if (categoryData.get(i).getCategoryId().equalsIgnoreCase("148")) {
                    myGovCategory = categoryData.get(i);
                }
            }
            // Pin the found categories to fixed positions at the top; category 148 goes last
            if (topUsedCategory != null) {
                // The target indexes run 0 to 4 in this order. Id "144" is therefore requested at
                // index 3 and id "6" at index 4, even though the loop tests "6" before "144". A
                // category whose id was not found is skipped, and its slot is left to the sort
                // order.
                CategoryOrdering.moveToPosition(categoryData, topUsedCategory, 0, topUsedCategory);
            }
            if (popularCategory != null) {
                CategoryOrdering.moveToPosition(categoryData, popularCategory, 1, popularCategory);
            }
            if (governmentCategory != null) {
                CategoryOrdering.moveToPosition(categoryData, governmentCategory, 2, governmentCategory);
            }
            if (serviceCategory != null) {
                CategoryOrdering.moveToPosition(categoryData, serviceCategory, 3, serviceCategory);
            }
            if (welfareCategory != null) {
                CategoryOrdering.moveToPosition(categoryData, welfareCategory, 4, welfareCategory);
            }
            if (myGovCategory != null) {
                // Removing and re-appending puts category 148 last whatever the comparator sort
                // gave it. indexOf cannot miss here, since myGovCategory was taken from this list.
                int index = categoryData.indexOf(myGovCategory);
                categoryData.remove(index);
                categoryData.add(categoryData.size(), myGovCategory);
            }
            tempList.clear();
            // Each CategoryItem copies only name, id and image, in the final order built above.
            // Other CategoryData fields are not carried to the view.
            for (int i = 0; i < categoryData.size(); i++) {
                CategoryItem item = new CategoryItem();
                item.setCategoryName(categoryData.get(i).getCategoryName());
                item.setCategoryId(categoryData.get(i).getCategoryId());
                item.setCategoryImage(categoryData.get(i).getCategoryImage());
                tempList.add(item);
            }
            getNavigator().onGetCategories(tempList);
        }
    }

    private void onSetCategoriesError(Throwable error) throws Exception {
        // Only logs and clears the loading flag; the navigator is not told, so the category list
        // on screen stays unchanged.
        AppLogger.e(error, "Error in Category set...", "Error in Category set");
        setIsLoading(false);
    }

    public void getNewTrending() {
        // Reads service card data from the DataManager with the argument 3. onNewTrendingResult
        // turns it into SearchResult entries.
        getCompositeDisposable().add(getDataManager()
                .getServiceCardData(3)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> onNewTrendingResult(result),
                        error -> onNewTrendingError(error))
        );
    }

    /**
     * A null list returns without a navigator call. An empty list still sends an empty list tagged
     * "trendingSearch". These entries are never put into originalList, so the filters ignore them.
     */
    private void onNewTrendingResult(List<ServiceCardNewData> trendingResult) throws Exception {
        if (trendingResult != null) {
            ArrayList<SearchResult> list = new ArrayList<>();
            for (int i = 0; i < trendingResult.size(); i++) {
                SearchResult result = new SearchResult();
                result.setServiceName(trendingResult.get(i).getServiceName());
                // Fills search-result fields from service card fields. The service id goes into
                // departmentId, and the service name is also used as the department name below.
                result.setDepartmentId(trendingResult.get(i).getServiceId());
                result.setImage(trendingResult.get(i).getImage());
                result.setUrl(trendingResult.get(i).getUrl());
                // getCatName returns "" when no category matches multicatid or the shared list is
                // empty, and "General" if the lookup throws.
                result.setCategory(getCatName(trendingResult.get(i).getMulticatid()));
                result.setDepartmentName(trendingResult.get(i).getServiceName());
                result.setState("");
                result.setServiceType("D");
                // The language preference is read once per item, with "en" as the default when the
                // preference is unset.
                result.setLang(getDataManager().getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "en"));
                list.add(result);
            }
            getNavigator().onGlobalDataSearchResult(list, "trendingSearch");
        }
    }

    private void onNewTrendingError(Throwable error) throws Exception {
        AppLogger.e("Error in Getting Favorite", "Error in Favorite Services");
        setIsLoading(false);
    }

    /**
     * Filters originalList by tab index, state id and category id, where -1 means no selection.
     * Ids are compared as strings, ignoring case. Index 0 with no category and a state id set
     * matches no branch, so tempListFilter stays empty and the navigator is not called.
     */
    public void filterRv(int tagFilterIndex, int stateId, int catId) {
        tempListFilter.clear();
        // Nothing selected on tab 0, so the full originalList is copied and sent once.
        if (tagFilterIndex == 0 && stateId == -1 && catId == -1) {
            tempListFilter.addAll(originalList);
            getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
        } else
        if (tagFilterIndex == 0 && catId != -1) {
            for (int i = 0; i < originalList.size(); i++) {
                if (originalList.get(i).getCategoryId().equalsIgnoreCase(String.valueOf(catId)))
                {
                    tempListFilter.add(originalList.get(i));
                }
                getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
            }
        } else if (tagFilterIndex == 1) {
            if (catId == -1) {
                for (int i = 0; i < originalList.size(); i++) {
                    if (originalList.get(i).getState().equalsIgnoreCase("99")) {
                        tempListFilter.add(originalList.get(i));
                    }
                    getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                }
            } else {
                for (int i = 0; i < originalList.size(); i++) {
                    if (originalList.get(i).getState().equalsIgnoreCase("99") && originalList.get(i).getCategoryId().equalsIgnoreCase(String.valueOf(catId))) {
                        tempListFilter.add(originalList.get(i));
                    }
                    getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                }
            }
        } else if (tagFilterIndex == 2) {
            if (catId == -1 && stateId == -1) {
                for (int i = 0; i < originalList.size(); i++) {
                    // String.valueOf(99) gives "99", the same text the other branches compare
                    // against.
                    if (!originalList.get(i).getState().equalsIgnoreCase(String.valueOf(99))) {
                        tempListFilter.add(originalList.get(i));
                    }
                    getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                }
            } else if (catId != -1 && stateId != -1) {
                for (int i = 0; i < originalList.size(); i++) {
                    if (originalList.get(i).getState().equalsIgnoreCase(String.valueOf(stateId)) && originalList.get(i).getCategoryId().equalsIgnoreCase(String.valueOf(catId))) {
                        tempListFilter.add(originalList.get(i));
                    }
                    getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                }
            } else if (catId != -1 && stateId == -1) {
                for (int i = 0; i < originalList.size(); i++) {
                    if (originalList.get(i).getCategoryId().equalsIgnoreCase(String.valueOf(catId)) && !originalList.get(i).getState().equalsIgnoreCase("99")) {
                        tempListFilter.add(originalList.get(i));
                    }
                    getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                }
            } else if (catId == -1 && stateId != -1) {
                for (int i = 0; i < originalList.size(); i++) {
                    if (originalList.get(i).getState().equalsIgnoreCase(String.valueOf(stateId))) {
                        tempListFilter.add(originalList.get(i));
                    }
                    getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                }
            }
        }
    }

    /**
     * Same tab rules as filterRv, but it also sets state-filter visibility and passes
     * tempListFilter to setStateFilterRv and setCatFilterRv. Those calls often happen before the
     * list is filled, yet they pass the same instance, so they see the later contents. Tab indexes
     * other than 0, 1 and 2 change nothing.
     */
    public void filterRvNew(int tagFilterIndex, int stateId, int catId, List<SearchResult> searchResults) {
        if (tagFilterIndex == 0) {
                tempListFilter.clear();
                // Tabs 0 and 1 hide the state filter, and stateId plays no part in them.
                getNavigator().isShowStateFilter(false);
                getNavigator().setStateFilterRv(tempListFilter);
                if(catId!=-1) {
                    for (int i = 0; i < originalList.size(); i++) {
                        if (originalList.get(i).getCategoryId().equalsIgnoreCase(String.valueOf(catId))) {
                            tempListFilter.add(originalList.get(i));
                        }
                        getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                    }
                getNavigator().setCatFilterRv(tempListFilter);

                } else{
                    // With no category on tab 0, the list is filled with all of originalList, but
                    // onGlobalDataSearchResult is not called in this branch. Only the category
                    // filter receiver gets the list.
                    getNavigator().setCatFilterRv(tempListFilter);
                    tempListFilter.addAll(originalList);
                    getNavigator().setCatFilterRv(tempListFilter);
                }
        } else if (tagFilterIndex == 1) {
                tempListFilter.clear();
                getNavigator().isShowStateFilter(false);
                getNavigator().setStateFilterRv(tempListFilter);
                if(catId!=-1) {
                for (int i = 0; i < originalList.size(); i++) {
                    if (originalList.get(i).getCategoryId().equalsIgnoreCase(String.valueOf(catId)) && originalList.get(i).getState().equalsIgnoreCase("99")) {
                        tempListFilter.add(originalList.get(i));
                    }
                    getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                }
                    getNavigator().setCatFilterRv(tempListFilter);
                } else {
                    // Tab 1 with no category keeps the items whose state is "99". The navigator
                    // result call runs inside the loop, once per element of originalList.
                    getNavigator().setCatFilterRv(tempListFilter);
                    for (int i = 0; i < originalList.size(); i++) {
                        if (originalList.get(i).getState().equalsIgnoreCase("99")) {
                            tempListFilter.add(originalList.get(i));
                        }
                        getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                    }
                    getNavigator().setCatFilterRv(tempListFilter);
                }
        } else if (tagFilterIndex == 2) {
                tempListFilter.clear();
                // Only tab 2 shows the state filter. Its four branches match the tab 2 rules in
                // filterRv.
                getNavigator().isShowStateFilter(true);
                if (catId == -1 && stateId == -1) {
                    getNavigator().setStateFilterRv(tempListFilter);
                    getNavigator().setCatFilterRv(tempListFilter);
                    for (int i = 0; i < originalList.size(); i++) {
                        if (!originalList.get(i).getState().equalsIgnoreCase("99")) {
                            tempListFilter.add(originalList.get(i));
                        }
                        getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                    }
                    getNavigator().setStateFilterRv(tempListFilter);
                    getNavigator().setCatFilterRv(tempListFilter);
                } else if (catId != -1 && stateId != -1) {
                    for (int i = 0; i < originalList.size(); i++) {
                        if (originalList.get(i).getState().equalsIgnoreCase(String.valueOf(stateId)) && originalList.get(i).getCategoryId().equalsIgnoreCase(String.valueOf(catId))) {
                            tempListFilter.add(originalList.get(i));
                        }
                        getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                    }
                    getNavigator().setStateFilterRv(tempListFilter);
                    getNavigator().setCatFilterRv(tempListFilter);
                } else if (stateId == -1 && catId != -1) {
                    for (int i = 0; i < originalList.size(); i++) {
                        if (originalList.get(i).getCategoryId().equalsIgnoreCase(String.valueOf(catId)) && !originalList.get(i).getState().equalsIgnoreCase("99")) {
                            tempListFilter.add(originalList.get(i));
                        }
                        getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                    }
                    getNavigator().setStateFilterRv(tempListFilter);
                    getNavigator().setCatFilterRv(tempListFilter);
                } else if (catId == -1 && stateId != -1) {
                    for (int i = 0; i < originalList.size(); i++) {
                        if (originalList.get(i).getState().equalsIgnoreCase(String.valueOf(stateId))) {
                            tempListFilter.add(originalList.get(i));
                        }
                        getNavigator().onGlobalDataSearchResult(tempListFilter, "normalSearch");
                    }
                    getNavigator().setStateFilterRv(tempListFilter);
                    getNavigator().setCatFilterRv(tempListFilter);
                }
            }
    }

    /**
     * Scans the whole shared category list and keeps the last name whose id equals multicatid,
     * ignoring case. Example: an id of "7" returns the name of the final entry with id "7". No
     * match or an empty list gives "". A null list, or an entry with a null id, throws inside the
     * try and returns "General".
     */
    public String getCatName(String multicatid) {
        list = HomeNewActivityViewModel.list;
        try {
            if (list.size() > 0) {
                String catName = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCategoryId().equalsIgnoreCase(multicatid)) {
                        catName = list.get(i).getCategoryName();
                    }
                }
                return catName;
            } else {
                return "";
            }
        } catch (Exception e) {
            return "General";
        }
    }
}

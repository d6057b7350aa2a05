package yj;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;
import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;
import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;
import java.util.List;
import model.CategoryItem;

/** What the screen's view model reports to the screen. */
public interface GlobalSearchNavigator {

    void onGetRecentResult(List<RecentSearchData> recentItems);

    void onError(String errorMessage);

    void onTrendingResult(List<TrendingSearchData> trendingItems);

    void onKeywordResult(List<SearchResult> keywordItems);

    void onGlobalDataSearchResult(List<SearchResult> result, String query);

    void onGetCategories(List<CategoryItem> categories);

    void isShowStateFilter(boolean isShow);

    void setStateFilterRv(List<SearchResult> result);

    void setCatFilterRv(List<SearchResult> result);
}

package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;

import java.util.List;

/**
 * Access to RecentSearchTable: add a keyword, trim to the newest, clear, load. Room implements it in RecentSearchDao_Impl.
 */
public interface RecentSearchDao {

    Long insertTrendingSearch(RecentSearchData trendingSearch);

    void deleteAllRecentSearch();

    int setMaxRecentResult();

    List<RecentSearchData> getAllRecentSearch();
}

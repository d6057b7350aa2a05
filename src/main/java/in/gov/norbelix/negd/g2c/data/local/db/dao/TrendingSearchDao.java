package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;

import java.util.List;

/**
 * Access to TrendingSearchTable: bulk insert, trim, clear, load. Room implements it in TrendingSearchDao_Impl.
 */
public interface TrendingSearchDao {

    void insertTrendingSearch(List<TrendingSearchData> dataList);

    int setMaxTrendingResult();

    void deleteAllTrendingSearch();

    List<TrendingSearchData> getAllTrendingSearch();
}

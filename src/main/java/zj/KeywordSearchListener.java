package zj;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;

/** A keyword (recent or trending search) was tapped. */
public interface KeywordSearchListener {

    void onKeywordSearchItemClick(SearchResult result);
}

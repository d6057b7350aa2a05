package globalsearch;

import java.util.Comparator;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;

/** Search results alphabetically by service name (ignoring case); unnamed ones last. */
public final class SearchResultNameComparator implements Comparator<SearchResult> {

    @Override
    public int compare(SearchResult first, SearchResult second) {
        return compareText(first.getServiceName(), second.getServiceName());
    }

    static int compareText(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareToIgnoreCase(b);
    }
}

package globalsearch;

import java.util.Comparator;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;

/** Search results by state (central services, with no state, first), then by service name. */
public final class SearchResultStateComparator implements Comparator<SearchResult> {

    @Override
    public int compare(SearchResult first, SearchResult second) {
        String a = first.getState() == null ? "" : first.getState();
        String b = second.getState() == null ? "" : second.getState();
        int byState = a.compareToIgnoreCase(b);
        return byState != 0 ? byState : SearchResultNameComparator.compareText(first.getServiceName(), second.getServiceName());
    }
}

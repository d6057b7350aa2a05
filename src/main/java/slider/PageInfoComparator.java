/*
 * Sorts PageInfo records by ascending position, returning the difference of the two positions; the
 * raw overload casts both arguments and throws ClassCastException for any other type.
 */
package slider;

import java.util.Comparator;

public final class PageInfoComparator implements Comparator {
    public PageInfoComparator() {
    }

    @Override
    public int compare(Object first, Object second) {
        return compare((PageInfo) first, (PageInfo) second);
    }

    public int compare(PageInfo pageInfo, PageInfo pageInfo2) {
        return pageInfo.position - pageInfo2.position;
    }
}

package util;

import java.util.List;

/** Moves a list's item to a fixed position (the home screen's pinned categories). */
public final class CategoryOrdering {

    private CategoryOrdering() {
    }

    /**
     * Takes item out of the list and puts element at index (clamped to the list's end); item and
     * element are the same object for a plain move.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void moveToIndex(List list, Object item, int index, Object element) {
        if (!list.remove(item)) {
            return;
        }
        list.add(Math.min(Math.max(index, 0), list.size()), element);
    }

    /** The same move under the name the search screen calls it by. */
    @SuppressWarnings({"rawtypes"})
    public static void moveToPosition(List list, Object item, int index, Object element) {
        moveToIndex(list, item, index, element);
    }
}
